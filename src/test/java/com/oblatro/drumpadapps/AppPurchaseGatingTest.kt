/*
 * Drives LibraryTrackConverter.convert with one fixed track whose pay, unlocked and bought flags
 * vary, under an inactive or active subscription, and checks the pay and bought badge flags on the
 * row it returns. The last test checks TrackUnlockState on its own: its unlockedTrackId stream
 * starts absent, reports an unlocked id, and falls back to absent after a reset.
 */
package com.oblatro.drumpadapps

import android.app.Application
import com.google.common.base.Optional
import com.oblatro.drumpadapps.configuration.TrackUnlockState
import com.oblatro.drumpadapps.library.LibraryTrackConverter
import com.oblatro.drumpadapps.library.TrackExtInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The purchase gating rule of the library rows: a paid track shows the paid badge until the user
 * subscribes, buys it or unlocks it; a bought track shows the bought badge while no subscription
 * is active. TrackUnlockState holds the one track unlocked for this preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPurchaseGatingTest {

    private val converter = LibraryTrackConverter()

    /**
     * Only pay, unlocked and bought vary between tests; every other constructor argument is fixed,
     * including the trailing string under which the first test expects soundpackReady.
     */
    private fun track(pay: Boolean, unlocked: Boolean = false, bought: Boolean = false) =
        TrackExtInfo(7L, 1L, "Track", 1, 2, pay, unlocked, bought, false, "cover,soundpack")

    @Test
    fun unpaidUserSeesPaidBadgeOnLockedPaidTrack() {
        val libraryTrack = converter.convert(track(pay = true), null, subcriptionActive = false)

        assertTrue(libraryTrack.pay)
        assertFalse(libraryTrack.bought)
        assertTrue(libraryTrack.soundpackReady)
    }

    @Test
    fun freeTrackHasNoBadgeForUnpaidUser() {
        val libraryTrack = converter.convert(track(pay = false), null, subcriptionActive = false)

        assertFalse(libraryTrack.pay)
        assertFalse(libraryTrack.bought)
    }

    @Test
    fun boughtTrackShowsBoughtBadgeInsteadOfPaidBadge() {
        // Worked case: pay true and bought true with no subscription give pay false and bought
        // true, so the row shows one badge rather than both.
        val libraryTrack = converter.convert(track(pay = true, bought = true), null, subcriptionActive = false)

        assertFalse(libraryTrack.pay)
        assertTrue(libraryTrack.bought)
    }

    @Test
    fun unlockedTrackLosesPaidBadgeWithoutBoughtBadge() {
        val libraryTrack = converter.convert(track(pay = true, unlocked = true), null, subcriptionActive = false)

        assertFalse(libraryTrack.pay)
        assertFalse(libraryTrack.bought)
    }

    @Test
    fun activeSubscriptionHidesBothBadges() {
        // The subscription overrides every flag: the paid track and the bought track both come
        // back with pay false, and the bought one also comes back with bought false.
        val paid = converter.convert(track(pay = true), null, subcriptionActive = true)
        val bought = converter.convert(track(pay = true, bought = true), null, subcriptionActive = true)

        assertFalse(paid.pay)
        assertFalse(bought.pay)
        assertFalse(bought.bought)
    }

    @Test
    fun trackUnlockStateHoldsTheUnlockedTrackUntilReset() {
        val trackUnlockState = TrackUnlockState()
        // Subscribing before any change records the current value first, which is why absent leads
        // the expected values.
        val observer = trackUnlockState.unlockedTrackId.test()

        trackUnlockState.unlockTrack(7L)
        trackUnlockState.resetTrackUnlock()

        observer.assertValues(Optional.absent(), Optional.of(7L), Optional.absent())
        // A new subscriber after the reset also gets absent at once, so the stream holds its
        // latest value rather than only forwarding changes.
        assertEquals(Optional.absent<Long>(), trackUnlockState.unlockedTrackId.blockingFirst())
    }
}
