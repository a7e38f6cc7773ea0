package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.StartPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File

/** Loops in free play: a built-in loop plays its notes on the pads; an empty slot records a loop and saves it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Job10LoopsTest {

    @Test
    fun builtInLoopPlaysAndRecordedLoopIsSaved() {
        val activity = Job10Start.openFreePlay()
        val pool = Job10Start.loadSamples(activity)
        StartPhone.waitMs(500)
        val sounds = shadowOf(pool)
        fun played() = (1L..24L).filter { sounds.wasPathPlayed(Job10Start.samplePath(activity, it)) }

        // The track's built-in loop 1 plays its MIDI notes on the pads.
        StartPhone.tap("loop_1_button")
        StartPhone.waitMs(2500)
        assertEquals(listOf(1L, 2L, 3L), played())

        // Tapped again it stops at the next measure (2 s at 120 bpm) and plays no more.
        StartPhone.tap("loop_1_button")
        StartPhone.waitMs(2500)
        sounds.clearPlayed()
        StartPhone.waitMs(2500)
        assertEquals(emptyList<Long>(), played())

        // An empty slot records after the countdown: two pad taps, stop, save.
        StartPhone.tap("loop_2_button")
        StartPhone.waitMs(4000)
        Job10Start.touch(StartPhone.find("pad_background_view")[3])
        Job10Start.touch(StartPhone.find("pad_background_view")[4])
        StartPhone.tap("loop_2_button")
        assertTrue(StartPhone.waitUntil(5_000) { StartPhone.find("save_button").isNotEmpty() })
        StartPhone.tap("save_button")
        StartPhone.waitMs(500)
        val trackId = Job10Start.trackId(activity)
        assertTrue(File(activity.filesDir, "loops/$trackId/loop2.mid").isFile)

    }
}
