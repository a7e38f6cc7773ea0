package com.oblatro.drumpadapps.tutorial

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblatro.drumpadapps.MainActivity
import android.media.SoundPool
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.track.TrackPlayerFragment
import com.oblatro.drumpadapps.track.TrackUtils
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Lessons from the start: a track's preview, its tutorial (lesson list), a lesson, the full track. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Job11LessonsTest {

    /** A later start (onboarding done), then the first library track's preview, then its tutorial. */
    private fun openLessonList(fullTrackEnabled: Boolean = false): MainActivity {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        val activity = StartPhone.launch().get()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("cover_image_view").isNotEmpty() })
        if (fullTrackEnabled) {
            // The server's remote config enables the full-track card (the app's defaults do not).
            val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (defaults.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, Any>)["full_track_enabled"] = "true"
        }

        // A library row opens on touch (its item view takes the touches, not clicks).
        var item: View = StartPhone.findOne("cover_image_view")
        while (item.parent !is RecyclerView) item = item.parent as View
        val time = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackPreviewFragment" })

        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.find("action_1_text_view").any { (it as TextView).text == "Tutorial" }
        })
        StartPhone.tap("action_1_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("lesson_name_text_view").isNotEmpty() })
        return activity
    }

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** The phone's decoder: every sample of the lesson's track reports loaded. */
    private fun loadSamples(activity: MainActivity) {
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackLessonWrapperFragment" })
        val wrapper = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            wrapper.childFragmentManager.fragments.any { it is TrackPlayerFragment }
        })
        val playerFragment = wrapper.childFragmentManager.fragments.first { it is TrackPlayerFragment } as TrackPlayerFragment
        val player = field(playerFragment.viewModel, "drumPadPlayer")!!
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { field(player, "trackSamplesPlayer") != null })
        val samplesPlayer = field(player, "trackSamplesPlayer")!!
        val pool = field(samplesPlayer, "soundPool") as SoundPool
        val trackId = field(samplesPlayer, "trackSamples")!!.let { field(it, "trackId") } as Long
        for (pad in 1L..24L) {
            shadowOf(pool).notifyPathLoaded(
                TrackUtils.getDownloadedTrackSampleFile(activity.application, trackId, pad).absolutePath, true
            )
        }
        StartPhone.waitMs(200)
    }

    private fun text(id: String) = (StartPhone.findOne(id) as TextView).text.toString()

    @Test
    fun tutorialListsLessonsWithTheFirstOpenAndLaterOnesLocked() {
        val activity = openLessonList()

        assertEquals("TrackLessonListFragment", StartPhone.currentScreen(activity))
        assertEquals("Lesson 1", text("lesson_name_text_view#1"))
        assertEquals("Lesson 2", text("lesson_name_text_view#2"))
        // One play button (lesson 1), one lock (lesson 2): a lesson opens once the one before passed.
        assertEquals(1, StartPhone.find("play_button").size)
        assertEquals(1, StartPhone.find("lock_image_view").size)
        assertEquals("0", text("earned_stars_count_text_view"))
        assertEquals("/ 3", text("total_lessons_count_text_view"))
        // The remote config's defaults do not enable the full-track card.
        assertTrue(StartPhone.find("banner_image_view").isEmpty())
    }

    @Test
    fun lessonPlayModeScoresTheTapsOnHintedPadsAndShowsTheResult() {
        val activity = openLessonList()
        StartPhone.tap("play_button")
        loadSamples(activity)
        StartPhone.waitMs(1000)
        assertEquals("Lesson 1", text("title_text_view"))

        // The first play shows the how-to-play dialog; "Try it" starts play mode.
        StartPhone.tap("play_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("try_button").isNotEmpty() })
        StartPhone.tap("try_button")
        var taps = 0
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && StartPhone.find("lesson_progress_constraint_layout").isNotEmpty()) {
            val finger = StartPhone.find("finger_text_view").firstOrNull()
            if (finger != null) {
                var pad: View = finger
                while (pad !is com.oblatro.drumpadapps.view.PadView) pad = pad.parent as View
                touch(pad)
                taps++
            } else {
                StartPhone.waitMs(20)
            }
        }
        assertTrue(taps > 0)
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("result_percent_text_view").isNotEmpty() })
        assertTrue(text("result_percent_text_view").endsWith("%"))
        assertTrue(StartPhone.find("replay_constraint_layout").isNotEmpty())
        assertTrue(StartPhone.find("lessons_constraint_layout").isNotEmpty())
    }

    @Test
    fun fullTrackPlaysWithScoreAndShowsItsResult() {
        val activity = openLessonList(fullTrackEnabled = true)
        // The card shows the banner until the full track has a best score.
        StartPhone.tap("banner_image_view")
        loadSamples(activity)

        // Full-track mode starts at once: the hinted pads are tapped until the result shows.
        val scores = mutableSetOf<String>()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && StartPhone.find("best_score_text_view").isEmpty()) {
            val finger = StartPhone.find("finger_text_view").firstOrNull()
            if (finger != null) {
                var pad: View = finger
                while (pad !is com.oblatro.drumpadapps.view.PadView) pad = pad.parent as View
                touch(pad)
                StartPhone.find("score_text_view").forEach { scores.add((it as TextView).text.toString()) }
            } else {
                StartPhone.waitMs(20)
            }
        }
        assertTrue(scores.any { it.toIntOrNull() != null })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("best_score_text_view") == text("score_text_view") })
        val score = text("score_text_view")
        assertTrue(score.toInt() > 0)

        // "Lessons" goes back to the lesson list, where the card now shows the stored best score.
        StartPhone.tap("action_1_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackLessonListFragment" })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.find("best_score_text_view").any { (it as TextView).text == "Best score: $score" }
        })
    }

    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        StartPhone.waitMs(20)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
