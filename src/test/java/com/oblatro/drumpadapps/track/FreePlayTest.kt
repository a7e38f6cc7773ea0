/*
 * Drives the app through a real start in Robolectric with a paused main looper. A first launch
 * reaches onboarding and is torn down. A second launch lands on the main screen, a library cover
 * opens the track preview, and its second action opens the track player. FreePlayStart reaches
 * into the player's view model by reflection to find the DrumPadPlayer, its samples player and its
 * SoundPool, then reports all 24 pad samples loaded on the shadow pool so the loading overlay
 * clears. The test then touches the first pad and asks the shadow pool which sample file was
 * played, before and after a top bar action.
 */
package com.oblatro.drumpadapps.track

import android.media.SoundPool
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Free play from the start: library track → preview → start playing → the pads load and play. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreePlayTest {

    @Test
    fun previewOpensFreePlayWherePadsLoadAndPlay() {
        // openFreePlay must come first: loadSamples reads a player that only exists once
        // TrackPlayerFragment is on screen.
        val activity = FreePlayStart.openFreePlay()
        val pool = FreePlayStart.loadSamples(activity)

        // The overlay only goes once the samples report loaded, so this wait relies on loadSamples
        // having notified every pad.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.find("pad_loading_overlay_view").isEmpty()
        })
        // The first pad background view on screen plays pad 1's sample, which is checked by its
        // file path.
        FreePlayStart.touch(StartPhone.find("pad_background_view")[0])
        // Gives the looper time to run the playback before the shadow pool is asked.
        StartPhone.waitMs(200)
        assertTrue(shadowOf(pool).wasPathPlayed(FreePlayStart.samplePath(activity, 1)))

        // After the third top bar action and a second's wait, the same first pad plays pad 13's
        // sample instead of pad 1's.
        StartPhone.tap("top_bar_action_3_button")
        StartPhone.waitMs(1000)
        FreePlayStart.touch(StartPhone.find("pad_background_view")[0])
        StartPhone.waitMs(200)
        assertTrue(shadowOf(pool).wasPathPlayed(FreePlayStart.samplePath(activity, 13)))
    }

    companion object {
        /**
         * Upper bound in milliseconds for the overlay to clear.
         */
        const val TIMEOUT_MS = 20_000L
    }
}

/** The start path to free play and the phone's sample decoder, shared by the free play tests. */
object FreePlayStart {

    /**
     * Drops the controller for callers that need only the activity.
     */
    fun openFreePlay(): MainActivity = openFreePlayController().get()

    fun openFreePlayController(): ActivityController<MainActivity> {
        // The first launch only has to reach onboarding. Its wait is not checked, and destroying
        // it makes the second launch a later start that goes to MainFragment.
        val first = StartPhone.launch()
        StartPhone.waitUntil(20_000) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" }
        first.pause().stop().destroy()
        val controller = StartPhone.launch()
        val activity = controller.get()
        // check throws IllegalStateException on a timeout, so the test fails at the step where the
        // path stops.
        check(StartPhone.waitUntil(20_000) { StartPhone.currentScreen(activity) == "MainFragment" })
        check(StartPhone.waitUntil(20_000) { StartPhone.find("cover_image_view").isNotEmpty() })
        // The touch goes to the cover image's parent, the row that handles it.
        touch(StartPhone.find("cover_image_view")[0].parent as View)
        check(StartPhone.waitUntil(20_000) { StartPhone.currentScreen(activity) == "TrackPreviewFragment" })
        StartPhone.tapWhenClickable("action_2_constraint_layout")
        // The lazy message calls StartPhone.screen() only when the check fails, so a timeout
        // carries its result.
        check(StartPhone.waitUntil(20_000) { StartPhone.currentScreen(activity) == "TrackPlayerFragment" }) {
            StartPhone.screen()
        }
        return controller
    }

    /**
     * Sends a down, then an up 50 ms later at point (1, 1), both with the same down time so they
     * form one gesture. It then waits 100 ms so the looper handles it.
     */
    fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        StartPhone.waitMs(100)
    }

    /**
     * getDeclaredField only sees fields declared on the runtime class itself, not inherited ones,
     * and throws NoSuchFieldException when the name is absent.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /**
     * Valid only while TrackPlayerFragment sits in fragment_container_view; the cast throws
     * otherwise.
     */
    fun viewModel(activity: MainActivity): TrackPlayerFragmentViewModel =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as TrackPlayerFragment).viewModel

    fun drumPadPlayer(activity: MainActivity): DrumPadPlayer =
        field(viewModel(activity), "drumPadPlayer") as DrumPadPlayer

    /**
     * trackIdInfo must already be set; the !! throws on null.
     */
    fun trackId(activity: MainActivity): Long =
        (field(drumPadPlayer(activity), "trackIdInfo")!!.let { field(it, "trackId") }) as Long

    /**
     * Builds the path of a pad's downloaded sample for the open track, which is the key the shadow
     * SoundPool records loads and plays by.
     */
    fun samplePath(activity: MainActivity, padNumber: Long): String {
        val trackId = trackId(activity)
        return TrackUtils.getDownloadedTrackSampleFile(activity.application, trackId, padNumber).absolutePath
    }

    /** The phone's decoder: every sample of the open track reports loaded. */
    fun loadSamples(activity: MainActivity): SoundPool {
        val player = drumPadPlayer(activity)
        // The samples player is set some time after the screen opens, so this polls until the
        // field is non-null.
        check(StartPhone.waitUntil(20_000) { field(player, "trackSamplesPlayer") != null })
        val pool = field(field(player, "trackSamplesPlayer")!!, "soundPool") as SoundPool
        // Pads 1 to 24 each report their sample path as loaded successfully.
        for (pad in 1L..24L) {
            shadowOf(pool).notifyPathLoaded(samplePath(activity, pad), true)
        }
        // Lets the load callbacks reach the player before the pool is returned.
        StartPhone.waitMs(300)
        return pool
    }
}
