package com.oblatro.drumpadapps

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Issue 9's jobs from the start: library, track preview, my music and settings, each reached
 * from MainActivity by tapping the views a user would.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Job9JobsTest {

    private lateinit var activity: MainActivity

    /** A later start (onboarding ran on the first), landing on main's library tab. */
    private fun startOnMain() {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        activity = StartPhone.launch().get()
        assertTrue(waitForScreen("MainFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view").contains(TRACK) })
    }

    private fun waitForScreen(screen: String) =
        StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == screen }

    private fun texts(id: String) = StartPhone.find(id).map { (it as TextView).text.toString() }

    /** A finger down and up on [view]. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** A touch on a library item, which opens its track on the lift. */
    private fun touchTrack() {
        touch(StartPhone.find("name_text_view").first { (it as TextView).text == TRACK }.parent as View)
        assertTrue(waitForScreen("TrackPreviewFragment"))
    }

    private fun tapText(text: String) {
        StartPhone.shownViews().first { it is TextView && it.text.toString() == text }.let { it.parent as View }.performClick()
        StartPhone.waitMs(SETTLE_MS)
    }

    private fun nextIntent(): Intent? {
        StartPhone.waitUntil(TIMEOUT_MS) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun job1LibraryListsGenreOpensMoreAndShowsLastOpenedTrack() {
        startOnMain()
        assertTrue(texts("genre_text_view").contains(GENRE))

        (StartPhone.findOne("background_view").parent as View).performClick()
        assertTrue(waitForScreen("TrackListFragment"))
        assertTrue(StartPhone.shownViews().any { it is TextView && it.text == GENRE })
        assertTrue(texts("name_text_view").contains(TRACK))
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        touchTrack()
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("track_name_text_view") == listOf(TRACK) })

        touch(StartPhone.findOne("banner_looping_view_pager"))
        assertTrue(waitForScreen("TrackListFragment"))
        assertTrue(StartPhone.shownViews().any { it is TextView && it.text == "Tracks with video lessons" })
    }

    @Test
    fun job4TrackPreviewFavoritesAndOpensFreePlay() {
        startOnMain()
        touchTrack()
        assertEquals(listOf(TRACK), texts("name_text_view"))

        StartPhone.tap("favorite_toggle_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { (StartPhone.findOne("favorite_toggle_button") as CompoundButton).isChecked })
        StartPhone.tap("favorite_toggle_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { !(StartPhone.findOne("favorite_toggle_button") as CompoundButton).isChecked })

        StartPhone.tap("action_1_constraint_layout")
        assertTrue(waitForScreen("TrackLessonListFragment"))
        StartPhone.back()
        assertTrue(waitForScreen("TrackPreviewFragment"))
        StartPhone.tap("action_2_constraint_layout")
        assertTrue(waitForScreen("TrackPlayerFragment"))
    }

    @Test
    fun job7SettingsSupportPrivacyRateAndSocial() {
        startOnMain()
        StartPhone.tap("action_settings")
        StartPhone.waitMs(SETTLE_MS)
        assertTrue(StartPhone.find("banner_constraint_layout").isNotEmpty())
        assertTrue(StartPhone.find("active_subscription_constraint_layout").isEmpty())

        StartPhone.tap("support_constraint_layout")
        assertEquals(Intent.ACTION_SENDTO, nextIntent()!!.action)
        StartPhone.tap("facebook_image_view")
        assertEquals(Intent.ACTION_VIEW, nextIntent()!!.action)

        StartPhone.tap("terms_of_use_constraint_layout")
        assertTrue(waitForScreen("WebViewFragment"))
        assertTrue(StartPhone.shownViews().any { it is TextView && it.text == "Terms of Use" })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        StartPhone.tap("rate_app_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rate_positive_animation_view").isNotEmpty() })
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
        private const val SETTLE_MS = 1_000L
        private const val GENRE = "Hip Hop"
        private const val TRACK = "First Beat"
    }
}
