package com.oblatro.drumpadapps

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import android.media.SoundPool
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Onboarding on a fresh install, step by step from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Job12OnboardingTest {

    private lateinit var activity: MainActivity

    private fun slide(): Any? {
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) ?: return null
        return onboarding.childFragmentManager.findFragmentById(R.id.slide_fragment_container_view)
    }

    private fun startAtLegalSlide() {
        activity = StartPhone.launch().get()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("accept_constraint_layout").isNotEmpty() })
    }

    private fun acceptToGenreSelection() {
        startAtLegalSlide()
        StartPhone.tap("accept_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialGenreSelectionFragment })
    }

    private fun text(id: String): String = (StartPhone.findOne(id) as TextView).text.toString()

    @Test
    fun legalSlideAcceptOpensGenreSelection() {
        startAtLegalSlide()
        assertTrue(StartPhone.find("intro_texture_view").isNotEmpty())
        assertTrue(text("legal_notice_text_view").contains("Terms of Use"))

        StartPhone.tap("accept_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("continue_constraint_layout").isNotEmpty() })
        assertTrue(slide() is OnboardingTutorialGenreSelectionFragment)
    }

    @Test
    fun genreChoiceContinuesToLearnTapOfItsTutorialTrack() {
        acceptToGenreSelection()
        StartPhone.tap("dance_genre_choice_view")
        StartPhone.tap("continue_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnTapFragment })
        assertEquals(3L, (slide() as OnboardingTutorialLearnTapFragment).requireArguments().getLong("tutorial_track_id"))
    }

    private fun continueToLearnTap() {
        acceptToGenreSelection()
        StartPhone.tap("continue_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnTapFragment })
    }

    @Test
    fun learnTapShowsDefaultTutorialTrackAndPadTapGoesOn() {
        continueToLearnTap()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("name_text_view") == "Tutorial 1" })
        assertEquals("Demo Band", text("author_text_view"))

        StartPhone.tap("pad_lesson_animation_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnDrumPadsFragment })
        assertEquals(1L, (slide() as OnboardingTutorialLearnDrumPadsFragment).requireArguments().getLong("tutorial_track_id"))
    }

    private fun openLearnDrumPads() {
        continueToLearnTap()
        StartPhone.tap("pad_lesson_animation_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("pad_12_pad_view").isNotEmpty() })
    }

    private fun field(owner: Any?, name: String): Any? =
        owner?.javaClass?.getDeclaredField(name)?.apply { isAccessible = true }?.get(owner)

    /** The phone's decoder reports each tutorial sample the pads' SoundPool was given as loaded. */
    private fun decodeTutorialSamples() {
        val player = field(field(field(slide(), "viewModel"), "drumPadPlayer"), "trackSamplesPlayer")
        val soundPool = field(player, "soundPool") as? SoundPool ?: return
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "tracks_tutorial/1")
        dir.listFiles { f -> f.name.endsWith(".mp3") }?.forEach { shadowOf(soundPool).notifyPathLoaded(it.absolutePath, true) }
    }

    /** A finger touching the screen at the middle of [view]: down, then up. */
    private fun touch(view: View) {
        val root = view.rootView
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Plays along: every 40 ms each of the 12 pads is touched, until [done]. Collects the advice texts shown. */
    private fun playPadsUntil(advice: MutableSet<String>, done: () -> Boolean) {
        val pads = (1..12).map { StartPhone.findOne("pad_${it}_pad_view") }
        val ok = (StartPhone.waitUntil(PLAY_TIMEOUT_MS) {
            decodeTutorialSamples()
            StartPhone.find("head_message_1_text_view").forEach { advice.add((it as TextView).text.toString()) }
            if (!done()) pads.forEach { if (it.isAttachedToWindow) touch(it) }
            done()
        })
        assertTrue(advice.toString(), ok)
    }

    @Test
    fun learnDrumPadsFirstLessonScoredThenMentorLeadsToSecond() {
        openLearnDrumPads()
        val advice = mutableSetOf<String>()
        playPadsUntil(advice) { "Now tap Drum Pads when the circle is full" in advice }
        assertTrue(advice.toString(), advice.containsAll(listOf("Tap Instrumental Pads when the circle is full", "Great job!")))
        assertTrue(slide() is OnboardingTutorialLearnDrumPadsFragment)
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
        private const val PLAY_TIMEOUT_MS = 40_000L
    }
}
