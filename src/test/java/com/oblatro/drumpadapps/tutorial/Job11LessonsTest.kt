package com.oblatro.drumpadapps.tutorial

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.StartPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Lessons from the start: a track's preview, its tutorial (lesson list), a lesson. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Job11LessonsTest {

    /** A later start (onboarding done), then the first library track's preview, then its tutorial. */
    private fun openLessonList(): MainActivity {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        val activity = StartPhone.launch().get()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("cover_image_view").isNotEmpty() })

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
    }

    @Test
    fun explorePlay() {
        val activity = openLessonList()
        StartPhone.tap("play_button")
        StartPhone.waitMs(2000)
        println("SCREENP1\n" + StartPhone.screen())
        StartPhone.waitMs(5000)
        println("SCREENP2\n" + StartPhone.screen())
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
