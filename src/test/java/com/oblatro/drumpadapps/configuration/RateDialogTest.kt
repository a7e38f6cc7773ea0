/*
 * Tests the rate flow on a real MainActivity. openRateDialog launches once to reach onboarding,
 * destroys that activity, and relaunches to main. It then opens settings and the rate button and
 * waits until the rating bar shows. The controller is kept in a field so a test can pause and
 * restart that activity. rate taps a star and then the action button twice. The tests check the
 * next started intent, the stored configuration, or whether the sheet is gone. The unlock test
 * also runs the content server, writes remote config defaults by reflection, and checks the
 * unlocked_tracks table.
 */
package com.oblatro.drumpadapps.configuration

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.oblatro.drumpadapps.BuildConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.StartContentServer
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.database.TracksDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Jobs: the rate dialog opened from settings; the unlock-track rate dialog on the first open of main. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RateDialogTest {

    private lateinit var controller: ActivityController<MainActivity>

    private fun openRateDialog(): MainActivity {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        controller = StartPhone.launch()
        val activity = controller.get()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "MainFragment" })
        StartPhone.tap("action_settings")
        StartPhone.tapWhenClickable("rate_app_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rating_bar").isNotEmpty() })
        return activity
    }

    private fun rate(stars: Int) {
        (StartPhone.findOne("rating_bar") as ViewGroup).getChildAt(stars - 1).performClick()
        StartPhone.tap("action_constraint_layout")
        StartPhone.waitMs(300)
        StartPhone.tap("action_constraint_layout")
        StartPhone.waitMs(1000)
    }

    @Test
    fun fiveStarsLeadToStorePageAndStoreRatedVersion() {
        val activity = openRateDialog()
        rate(5)

        // Takes, from the shadow's queue, the intent the activity started as the outcome of the
        // rating.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Five stars open the store's details page for the app.
        assertTrue(started.data.toString().startsWith("market://details?id="))
        // A second Room instance on the same database name reads what the app wrote; main-thread
        // queries are allowed because the check runs on the test's main thread.
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), TracksDatabase::class.java, TracksDatabase.NAME)
            .allowMainThreadQueries().build()
        assertEquals(BuildConfig.VERSION_NAME, database.configurationDao().getConfigurationEntry("rated_in_version").get().value)
        database.close()
        // Both views gone means the sheet has closed after sending the user to the store.
        assertTrue(StartPhone.find("rating_bar").isEmpty() && StartPhone.find("action_constraint_layout").isEmpty())
    }

    @Test
    fun twoStarsLeadToFeedbackEmail() {
        val activity = openRateDialog()
        rate(2)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        // Two stars lead to an email composer instead of the store.
        assertEquals("mailto", started.data!!.scheme)
    }

    @Test
    fun closeAsksToConfirmAndNoCloseDismisses() {
        openRateDialog()
        StartPhone.tap("close_image_button")
        // button2 is the negative button of an Android alert dialog; while that confirmation is
        // up, the rating sheet stays open.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("button2").isNotEmpty() })
        assertTrue(StartPhone.find("rating_bar").isNotEmpty())

        StartPhone.tap("button2")
        StartPhone.waitMs(1000)
        assertTrue(StartPhone.find("rating_bar").isEmpty())
    }

    @Test
    fun sheetStaysWhenTheUserLeavesTheAppAndComesBack() {
        openRateDialog()
        // Leaving and coming back without destroying: the same activity is paused and stopped,
        // then restarted and resumed, and the sheet must still be shown.
        controller.pause().stop()
        controller.restart().resume()
        StartPhone.waitMs(1000)
        assertTrue(StartPhone.find("rating_bar").isNotEmpty())
    }

    @Test
    fun unlockTrackByRatingUnlocksALockedPaidTrackAndOpensItsPreview() {
        StartContentServer.start().use {
            val first = StartPhone.launch()
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
            first.pause().stop().destroy()
            val activity = StartPhone.launch().get()
            // Fetched config: the unlock-track rate dialog on the first open of main, no challenge.
            val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (defaults.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, Any>).putAll(
                mapOf("rate_app_location" to "first_open", "rate_us_type" to "unlock_track", "FreeTrackEveryDay" to 0L))

            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { dialog(activity) != null })
            // The dialog's "track_id" argument names the locked track, checked against
            // unlocked_tracks at the end.
            val trackId = dialog(activity)!!.requireArguments().getLong("track_id")
            StartPhone.tapWhenClickable("action_1_constraint_layout")
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rating_bar").isNotEmpty() })
            (StartPhone.findOne("rating_bar") as ViewGroup).getChildAt(4).performClick()
            // The first tap sends the five-star rating, action_1_image_view then appears, and a
            // second tap opens the unlocked track.
            StartPhone.tap("action_1_constraint_layout")
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("action_1_image_view").isNotEmpty() })
            StartPhone.tap("action_1_constraint_layout")

            // The track opens unlocked: its preview offers playing.
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackPreviewFragment" })
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
                StartPhone.find("action_2_text_view").any { (it as TextView).text == activity.getString(R.string.start_playing) }
            })
            val database = Room.databaseBuilder(activity, TracksDatabase::class.java, TracksDatabase.NAME).allowMainThreadQueries().build()
            // moveToFirst is false on an empty cursor, so this holds only if the track's id is in
            // unlocked_tracks.
            assertTrue(database.query("SELECT 1 FROM unlocked_tracks WHERE id = ?", arrayOf(trackId)).use { it.moveToFirst() })
            database.close()
        }
    }

    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<UnlockTrackRateAppDialogFragment>().firstOrNull()

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
