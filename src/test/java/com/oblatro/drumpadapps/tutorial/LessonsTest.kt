package com.oblatro.drumpadapps.tutorial

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.view.PadView
import com.oblatro.drumpadapps.track.LessonUtils
import com.oblatro.leff.midi.MidiFile
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Lessons from the start: a track's preview, its tutorial (lesson list), a lesson, the full track. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LessonsTest {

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

        // With the pulse on lesson 1's play button (lesson id 1), its row rebound to another
        // lesson stops pulsing.
        val adapter = TrackLessonAdapter().apply {
            setLessonList(listOf(1L, 2L).map { TrackLessonWrapper(TrackLessonRegular(1L, it, "Lesson $it", listOf(1L), null, false)) })
            firstLessonAdAnimationActive = true
        }
        val row = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as TrackLessonAdapter.LessonViewHolder
        adapter.onBindViewHolder(row, 0)
        assertTrue(row.playButtonAnimator.isStarted)
        adapter.onBindViewHolder(row, 1)
        assertFalse(row.playButtonAnimator.isStarted)
    }

    /** The lesson screen with [title], its pads loaded. */
    private fun waitLesson(activity: MainActivity, title: String) {
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.currentScreen(activity) == "TrackLessonWrapperFragment" &&
                StartPhone.find("title_text_view").any { (it as TextView).text == title } &&
                StartPhone.find("pad_background_view").isNotEmpty() && StartPhone.find("pad_loading_overlay_view").isEmpty()
        })
    }

    /**
     * Plays lesson [n] in play mode as a player who learned it (the first play passes the
     * how-to-play dialog): once the first pad is hinted, each note's pad is touched on its beat,
     * timed from the touch before it. The bundled tracks' lesson N all hold the same notes.
     */
    private fun playLesson(n: Int, done: () -> Boolean) {
        val notes = LessonUtils.toNoteList(MidiFile(RuntimeEnvironment.getApplication().assets.open("tracks_initial/1/lesson1$n.mid")))
        StartPhone.tap("play_button")
        StartPhone.waitMs(300)
        if (StartPhone.find("try_button").isNotEmpty()) StartPhone.tap("try_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("finger_text_view").isNotEmpty() })
        var last = 0L
        notes.forEachIndexed { i, note ->
            val pad = StartPhone.findOne("pad_${note.padNumber}_pad_view")
            if (i > 0) Thread.sleep(maxOf(0L, last + note.startTime - notes[i - 1].startTime - System.currentTimeMillis()))
            last = System.currentTimeMillis()
            touch(pad)
        }
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS, done))
    }

    private fun resultShown() = StartPhone.find("result_percent_text_view").isNotEmpty()

    @Test
    fun lessonResultShowsScoreAndStarsAndOffersReplayAndTheNextLesson() {
        val activity = openLessonList()
        StartPhone.tap("play_button")
        waitLesson(activity, "Lesson 1")
        playLesson(1, ::resultShown)

        // Taps on time pass the lesson: its percent, a passing phrase, and the next lesson offered.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("lesson_name_text_view") == "Lesson 1" })
        val percent = text("result_percent_text_view").removeSuffix("%").toInt()
        assertTrue("percent $percent", percent >= 51)
        assertEquals(if (percent >= 98) "Fantastic!" else "Complete", text("result_phrase_text_view"))
        assertTrue(StartPhone.find("next_lesson_constraint_layout").isNotEmpty())
        assertTrue(StartPhone.find("average_percent_title_text_view").isEmpty())

        // "Lessons" goes back to the list, which counts lesson 1's stars and opens lesson 2.
        StartPhone.tap("lessons_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackLessonListFragment" })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("play_button").size == 2 })
        assertTrue(text("earned_stars_count_text_view").toInt() > 0)
        StartPhone.tap("play_button#1")
        waitLesson(activity, "Lesson 1")
        playLesson(1, ::resultShown)

        // Replay opens the same lesson again.
        StartPhone.tap("replay_constraint_layout")
        waitLesson(activity, "Lesson 1")
        playLesson(1, ::resultShown)
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("result_percent_text_view").endsWith("%") })

        // Next lesson opens lesson 2, unlocked by the stored best of lesson 1.
        StartPhone.tap("next_lesson_constraint_layout")
        waitLesson(activity, "Lesson 2")
    }

    @Test
    fun listenModePlaysTheLessonOnThePadsWithHintsThenPlayStarts() {
        val activity = openLessonList()
        StartPhone.tap("play_button")
        waitLesson(activity, "Lesson 1")
        val pads = (1..12).map { StartPhone.findOne("pad_${it}_pad_view") as PadView }
        val listen = StartPhone.findOne("listen_text_view") as TextView
        StartPhone.tap("listen_button")

        // The main looper runs task by task on the real clock, so each state on screen is seen:
        // the lesson's notes light pads 1 and 2 in turn while the button reads "Listening".
        val looper = shadowOf(Looper.getMainLooper())
        val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
        val texts = mutableSetOf<String>()
        val hinted = mutableSetOf<Int>()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && listen.text != "Listened") {
            texts.add(listen.text.toString())
            pads.forEachIndexed { i, pad -> if (pad.binding.padLessonAnimationView.visibility == View.VISIBLE) hinted.add(i + 1) }
            val behind = System.currentTimeMillis() - offset - SystemClock.uptimeMillis()
            if (behind > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(behind))
            if (looper.isIdle) Thread.sleep(2) else looper.runOneTask()
        }
        assertTrue(texts.contains("Listening"))
        assertEquals(setOf(1, 2), hinted)
        // Listening to the end starts play mode: the first play shows the how-to-play dialog.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("try_button").isNotEmpty() })
    }

    @Test
    fun passingTheLastLessonOpensTutorialCompleteWhichLeadsToFreePlay() {
        val activity = openLessonList()
        StartPhone.tap("play_button")
        for (lesson in 1..3) {
            waitLesson(activity, "Lesson $lesson")
            playLesson(lesson) { resultShown() || StartPhone.find("play_track_constraint_layout").isNotEmpty() }
            if (lesson < 3) {
                assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("next_lesson_constraint_layout").isNotEmpty() })
                StartPhone.tap("next_lesson_constraint_layout")
            }
        }
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("best_percent_value_text_view").endsWith("%") })
        assertTrue(StartPhone.find("title_text_view").any { (it as TextView).text == "Tutorial complete" })
        StartPhone.tap("play_track_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackPlayerFragment" })
    }

    @Test
    fun fullTrackPlaysWithScoreAndShowsItsResult() {
        val activity = openLessonList(fullTrackEnabled = true)
        // The card shows the banner until the full track has a best score.
        StartPhone.tap("banner_image_view")

        val score = playFullTrack()
        assertEquals(score, text("best_score_text_view"))

        // Replay plays the full track again; its result keeps the best score.
        StartPhone.tap("action_2_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("best_score_text_view").isEmpty() })
        val again = playFullTrack()
        val best = text("best_score_text_view")
        assertEquals(maxOf(score.toInt(), again.toInt()).toString(), best)

        // "Lessons" goes back to the lesson list, where the card now shows the stored best score.
        StartPhone.tap("action_1_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackLessonListFragment" })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            StartPhone.find("best_score_text_view").any { (it as TextView).text == "Best score: $best" }
        })
    }

    /** Full-track mode starts at once: the hinted pads are tapped until the result shows its score. */
    private fun playFullTrack(): String {
        val scores = mutableSetOf<String>()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && StartPhone.find("best_score_text_view").isEmpty()) {
            val finger = StartPhone.find("finger_text_view").firstOrNull()
            if (finger != null) {
                var pad: View = finger
                while (pad !is PadView) pad = pad.parent as View
                touch(pad)
                StartPhone.waitMs(20)
                StartPhone.find("score_text_view").forEach { scores.add((it as TextView).text.toString()) }
            } else {
                StartPhone.waitMs(20)
            }
        }
        assertTrue(scores.any { it.toIntOrNull() != null })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("score_text_view").toIntOrNull() != null })
        val score = text("score_text_view")
        assertTrue(score.toInt() > 0)
        // The mentor's advice plays out (2.9 s) while the player reads the result.
        StartPhone.waitMs(3000)
        return score
    }

    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
