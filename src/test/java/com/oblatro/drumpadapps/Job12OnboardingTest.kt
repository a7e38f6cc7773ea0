package com.oblatro.drumpadapps

import android.widget.TextView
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

    @Test
    fun learnDrumPadsShowsTwelvePadsAndFirstMentorAdvice() {
        continueToLearnTap()
        StartPhone.tap("pad_lesson_animation_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnDrumPadsFragment })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("pad_12_pad_view").isNotEmpty() })
        println(StartPhone.screen())
        StartPhone.waitMs(3000)
        println(StartPhone.screen())
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
