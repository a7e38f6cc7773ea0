/*
 * Runs the whole loop flow in one test because each step uses the state the last one left. The
 * steps are loop 1's playback, the saved loop2.mid, queuing it behind loop 1, the empty and
 * cancelled takes on slot 3, and deleting slot 2. Played pads are read from the Robolectric shadow
 * of the sound pool, and clearPlayed resets that history between steps. Loop states come by
 * reflection from the view model's loopsCoordinator.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.StartPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import android.widget.TextView
import java.io.File

/** Loops in free play: a built-in loop plays; an empty slot records a loop that is saved, queues behind a playing loop, plays back and is deleted; an empty take is refused; a cancelled take is discarded. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreePlayLoopsTest {

    @Test
    fun builtInLoopPlaysAndRecordedLoopIsSaved() {
        val activity = FreePlayStart.openFreePlay()
        val pool = FreePlayStart.loadSamples(activity)
        StartPhone.waitMs(500)
        val sounds = shadowOf(pool)
        // Lists the sample ids 1 to 24 whose paths the pool has played since the last clearPlayed.
        // The list is in id order, not play order, so later comparisons are about which pads
        // sounded.
        fun played() = (1L..24L).filter { sounds.wasPathPlayed(FreePlayStart.samplePath(activity, it)) }

        // The track's built-in loop 1 plays its MIDI notes on the pads.
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.find("loop_1_button").isNotEmpty() })
        StartPhone.tap("loop_1_button")
        StartPhone.waitMs(2500)
        // Within 2.5 s, loop 1 must have sounded exactly samples 1, 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), played())

        // Tapped again it stops at the next measure (2 s at 120 bpm) and plays no more.
        StartPhone.tap("loop_1_button")
        StartPhone.waitMs(2500)
        // The first wait lets the running measure finish. Only after clearing is silence checked,
        // so the tail of that measure is not counted.
        sounds.clearPlayed()
        StartPhone.waitMs(2500)
        assertEquals(emptyList<Long>(), played())

        // An empty slot records after the countdown: two pad taps, stop, save.
        StartPhone.tap("loop_2_button")
        recording(activity, 2)
        FreePlayStart.touch(StartPhone.find("pad_background_view")[3])
        FreePlayStart.touch(StartPhone.find("pad_background_view")[4])
        // The history was cleared while nothing played, so this holds just the samples of the two
        // pad taps.
        val recorded = played()
        StartPhone.tap("loop_2_button")
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.find("save_button").isNotEmpty() })
        StartPhone.tap("save_button")
        StartPhone.waitMs(500)
        // The saved loop lives under filesDir/loops/<track id>/ and is named by its slot number.
        val loopFile = File(activity.filesDir, "loops/${FreePlayStart.trackId(activity)}/loop2.mid")
        assertTrue(loopFile.isFile)

        // Tapped while loop 1 plays, the saved loop queues, then plays back the same pads once loop 1 ends its measure.
        StartPhone.tap("loop_1_button")
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 1) == LoopStatus.PLAYING })
        StartPhone.tap("loop_2_button")
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 2) == LoopStatus.QUEUED_TO_PLAY })
        // The status must pass through QUEUED_TO_PLAY before PLAYING while loop 1 finishes its
        // measure.
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 2) == LoopStatus.PLAYING })
        sounds.clearPlayed()
        // Clearing just as playback starts, then waiting until played() equals recorded, checks
        // that the same pads sound again.
        assertTrue(StartPhone.waitUntil(20_000) { played() == recorded })
        // The short pause lets the button bind the new state before the next tap, as recording()
        // does.
        StartPhone.waitMs(300)
        StartPhone.tap("loop_2_button")
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 2) == LoopStatus.STOPPED })
        // It plays on to the end of its measure (2 s at 120 bpm).
        StartPhone.waitMs(2500)

        // An empty take shows the empty-loop message.
        StartPhone.tap("loop_3_button")
        recording(activity, 3)
        StartPhone.tap("loop_3_button")
        assertTrue(StartPhone.waitUntil(20_000) { shownText("Nothing was recorded in the loop") })
        // button1 is the id Android gives an AlertDialog's positive button.
        StartPhone.tap("button1")

        // A take that is cancelled is discarded: no file, and the slot stays empty.
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 3) == LoopStatus.EMPTY })
        StartPhone.waitMs(300)
        StartPhone.tap("loop_3_button")
        recording(activity, 3)
        FreePlayStart.touch(StartPhone.find("pad_background_view")[5])
        StartPhone.tap("loop_3_button")
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.find("cancel_button").isNotEmpty() })
        StartPhone.tap("cancel_button")
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, 3) == LoopStatus.EMPTY })
        // loop3.mid is looked for in the same folder as loop2.mid.
        assertTrue(!File(loopFile.parentFile, "loop3.mid").exists())

        // A long press on the custom loop asks to delete it; confirming removes it.
        StartPhone.longTap("loop_2_button")
        assertTrue(StartPhone.waitUntil(20_000) { StartPhone.find("clear_button").isNotEmpty() })
        StartPhone.tap("clear_button")
        assertTrue(StartPhone.waitUntil(20_000) { !loopFile.exists() })
    }

    /** Waits for the loop to record, then lets the screen bind that state to its button (a tap reads the bound state). */
    private fun recording(activity: MainActivity, loopId: Int) {
        assertTrue(StartPhone.waitUntil(20_000) { status(activity, loopId) == LoopStatus.RECORDING })
        StartPhone.waitMs(300)
    }

    /**
     * Loop ids are 1-based, so slot n is index n - 1 in the first list getLoops emits.
     */
    private fun status(activity: MainActivity, loopId: Int): LoopStatus {
        val viewModel = FreePlayStart.viewModel(activity)
        val loops = viewModel.javaClass.getDeclaredField("loopsCoordinator").apply { isAccessible = true }.get(viewModel)
        return (loops as LoopsCoordinator).getLoops().blockingFirst()[loopId - 1].status
    }

    private fun shownText(text: String) =
        StartPhone.shownViews().any { it is TextView && it.text.toString() == text }
}
