/*
 * Counts fragments whose class name contains Rate in the activity's fragment manager to tell
 * whether the rate dialog was requested. The remote config is changed partway through with
 * setDefaultsAsync, so later closes read the new location and type. The two closes after that
 * change differ only in how many such closes came before them.
 */
package com.oblatro.drumpadapps.track

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.StartPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Leaving free play asks for the rate dialog only where the remote config names it, from the second such close on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreePlayRateOnLeaveTest {

    @Test
    fun closingFreePlayOpensRateDialog() {
        val activity = FreePlayStart.openFreePlay()
        FreePlayStart.loadSamples(activity)

        // With the remote-config defaults the dialog belongs to lesson success: closing asks nothing.
        StartPhone.tap("close_image_button")
        StartPhone.waitMs(1000)
        assertEquals("TrackPreviewFragment", StartPhone.currentScreen(activity))
        assertTrue(rateDialogs(activity).isEmpty())

        // Fetched config naming the drum pad close: the first such close only records the request.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("rate_app_location" to "drum_pad_close", "rate_us_type" to "regular"))
        // Goes from the preview back into the player and closes it, awaiting each screen.
        reopenAndClose(activity)
        StartPhone.waitMs(1000)
        assertTrue(rateDialogs(activity).isEmpty())

        // A later close asks for the rate dialog (unpaid, not rated, not shown today).
        reopenAndClose(activity)
        // This close is the second under the new config, and it must produce the dialog.
        assertTrue(StartPhone.waitUntil(5_000) { rateDialogs(activity).isNotEmpty() })
    }

    private fun reopenAndClose(activity: MainActivity) {
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.currentScreen(activity) == "TrackPreviewFragment" })
        StartPhone.tapWhenClickable("action_2_constraint_layout")
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.currentScreen(activity) == "TrackPlayerFragment" })
        StartPhone.tapWhenClickable("close_image_button")
    }

    /**
     * Matches by class name, so any fragment with Rate in its name counts as the dialog.
     */
    private fun rateDialogs(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filter { it.javaClass.simpleName.contains("Rate") }
}
