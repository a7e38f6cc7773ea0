/*
 * Opens free play through a controller so that the test can pause the activity itself. The view
 * model's private metronome is read by reflection, and its started observable is polled for the on
 * and off state. field reads any private member by name, so renaming metronome or bpm breaks this
 * test.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.metronome.Metronome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The metronome button in free play starts and stops the click at the track's tempo; pausing stops it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreePlayMetronomeTest {

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @Test
    fun buttonTogglesClickAtTrackTempoAndPauseStopsIt() {
        val controller = FreePlayStart.openFreePlayController()
        val activity = controller.get()
        FreePlayStart.loadSamples(activity)
        val metronome = field(FreePlayStart.viewModel(activity), "metronome") as Metronome
        val started = metronome.getStartedObservable()

        // The first free play ever starts the metronome by itself.
        assertTrue(StartPhone.waitUntil(5_000) { started.blockingFirst() })
        // bpm must equal the tempo from the track's MIDI, boxed as an Int, for assertEquals to
        // pass.
        assertEquals(TRACK_BPM, field(metronome, "bpm"))

        StartPhone.tap("toggle_metronome_button")
        StartPhone.waitMs(200)
        assertFalse(started.blockingFirst())
        // The button shows the background the code sets for each state, untinted by the theme.
        assertNull(StartPhone.findOne("toggle_metronome_button").backgroundTintList)

        StartPhone.tap("toggle_metronome_button")
        StartPhone.waitMs(200)
        assertTrue(started.blockingFirst())

        // Pausing the activity, not tapping the button, must stop the click.
        controller.pause()
        StartPhone.waitMs(200)
        assertFalse(started.blockingFirst())
    }

    companion object {
        private const val TRACK_BPM = 120 // the tempo in the bundled track's MIDI (the default is 90)
    }
}
