/*
 * Holds three recording tests: a full take from start to its listing in My Music, a take whose
 * save step fails, and the subscription offer for an unpaid user with three saved records. Private
 * view model fields (metronome, tracksDatabase, canCreateNewRecord) are read by reflection, so
 * renaming any of them breaks these tests. The top bar's second button starts and stops recording,
 * and its label reading Recording marks the start.
 */
package com.oblatro.drumpadapps.track

import android.widget.TextView
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.RecordEntity
import com.oblatro.drumpadapps.metronome.Metronome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File

/** Recording a track in free play: countdown, metronome restarted, pad taps, stop → the encoded draft → save → My Music lists it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreePlayRecordTest {

    @Test
    fun recordedTrackIsEncodedSavedAndListed() {
        val activity = FreePlayStart.openFreePlay()
        FreePlayStart.loadSamples(activity)
        val viewModel = FreePlayStart.viewModel(activity)
        // Each blockingFirst call on this observable is polled as the metronome's current started
        // state.
        val metronome = (viewModel.javaClass.getDeclaredField("metronome").apply { isAccessible = true }.get(viewModel) as Metronome)
            .getStartedObservable()

        // The metronome, turned off by the user, restarts with the recording.
        StartPhone.tapWhenClickable("toggle_metronome_button")
        // The metronome is switched off first, so that its restart by the recording can be seen.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { !metronome.blockingFirst() })
        StartPhone.tap("top_bar_action_2_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("top_bar_action_2_button") == "Recording" })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { metronome.blockingFirst() })
        FreePlayStart.touch(StartPhone.find("pad_background_view")[0])
        StartPhone.waitMs(300)
        FreePlayStart.touch(StartPhone.find("pad_background_view")[1])
        StartPhone.tap("top_bar_action_2_button")

        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("save_button").isNotEmpty() })
        val name = text("name_text_view")
        // The draft is looked up anywhere under filesDir/records by the shown name plus .aac, and
        // it must not be empty.
        assertTrue(File(activity.filesDir, "records").walk().any { it.name == "$name.aac" && it.length() > 0 })
        StartPhone.tap("save_button")
        // The save button disappearing marks the save as done.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("save_button").isEmpty() })

        StartPhone.tap("close_image_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackPreviewFragment" })
        StartPhone.back()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "MainFragment" })
        StartPhone.tap("action_my_music")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.shownViews().any { it is TextView && it.text.toString() == "Saved tracks" } })
        // The saved take must then be listed by the same name under Saved tracks.
        StartPhone.tapText("Saved tracks")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.find("records_recycler_view").isNotEmpty() && StartPhone.find("name_text_view").any { (it as TextView).text == name }
        })
    }

    @Test
    fun aTakeThatCannotBeSavedEndsTheEncoding() {
        val activity = FreePlayStart.openFreePlay()
        FreePlayStart.loadSamples(activity)
        // The track's downloaded cover is gone, so saving the encoded take fails.
        TrackUtils.getDownloadedTrackCoverFile(activity, FreePlayStart.trackId(activity)).delete()
        StartPhone.tap("top_bar_action_2_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("top_bar_action_2_button") == "Recording" })
        FreePlayStart.touch(StartPhone.find("pad_background_view")[0])
        StartPhone.tap("top_bar_action_2_button")

        // The .aac is still written; only the save step afterwards fails.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { File(activity.filesDir, "records").walk().any { it.name.endsWith(".aac") } })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("preloader_frame_layout").isEmpty() })
        // The preloader must clear and no save button may appear, so the screen is not left
        // waiting on the failed save.
        assertTrue(StartPhone.find("save_button").isEmpty())
    }

    @Test
    fun unpaidUserWithThreeSavedRecordsIsOfferedTheSubscription() {
        val activity = FreePlayStart.openFreePlay()
        // The first free play offers the tutorial once its pads load; the user declines.
        StartPhone.tapWhenClickable("redirect_action_2_constraint_layout")
        val viewModel = FreePlayStart.viewModel(activity)
        val database = viewModel.javaClass.getDeclaredField("tracksDatabase").apply { isAccessible = true }
            .get(viewModel) as TracksDatabase
        // Three records are inserted straight into the database, and the view model must then turn
        // canCreateNewRecord false.
        repeat(3) { database.recordDao().insertRecord(RecordEntity(name = "Take $it", status = 1, trackName = "T")).blockingGet() }
        val canRecord = viewModel.javaClass.getDeclaredField("canCreateNewRecord").apply { isAccessible = true }
        // The flag is polled because the view model updates it after the inserts rather than at
        // once.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { canRecord.get(viewModel) == false })

        // With the flag false, the record button opens the subscription screen instead of starting
        // a take.
        StartPhone.tap("top_bar_action_2_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "PurchaseSubscriptionFragment" })
    }

    private fun text(id: String) = (StartPhone.findOne(id) as TextView).text.toString()

    companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
