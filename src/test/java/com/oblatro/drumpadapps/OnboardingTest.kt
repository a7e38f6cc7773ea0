/*
 * Drives a fresh install's onboarding through MainActivity under Robolectric's paused looper, one
 * slide at a time, tapping views by id name through StartPhone and polling until each expected
 * slide appears. The helpers chain, each calling the one before: startAtLegalSlide,
 * acceptToGenreSelection, continueToLearnTap, openLearnDrumPads and skipToTutorialEnd. So every
 * test replays the earlier steps from a new launch. The current slide is read from the onboarding
 * fragment's child fragment manager, and each slide's arguments carry the tutorial track id that
 * the tests check. Tests that use the content server start it before launching, which sets the
 * server field that startAtLegalSlide reads, and close it in finally.
 */
package com.oblatro.drumpadapps

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment
import java.io.Closeable
import com.oblatro.drumpadapps.database.TracksDatabase
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode

/** Onboarding on a fresh install, step by step from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnboardingTest {

    /**
     * Set by startAtLegalSlide; the skip test destroys this controller to model the app closing
     * before its second launch.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Non-null only after startContentServerWithOnboardingTrack found a server class; while it is
     * null, startAtLegalSlide skips the track-list wait and the finally blocks close nothing.
     */
    private var server: Closeable? = null

    /**
     * Gives null both when the activity's container is empty and when the fragment there has no
     * child in the slide container, so callers test with `is` rather than casting.
     */
    private fun slide(): Any? {
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) ?: return null
        return onboarding.childFragmentManager.findFragmentById(R.id.slide_fragment_container_view)
    }

    private fun startAtLegalSlide() {
        controller = StartPhone.launch()
        activity = controller.get()
        // The accept button being shown marks the legal slide; each wait here is bounded by
        // TIMEOUT_MS, 20 s.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("accept_constraint_layout").isNotEmpty() })
        // With the content server up, the user reads the legal slide while the server's track list arrives.
        if (server != null) assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { onboardingTrackListed() })
    }

    /** Whether the app's database holds backend track 23's soundpack row, from the server's track list. */
    private fun onboardingTrackListed(): Boolean {
        // Opens a separate Room handle on the app's database file by its NAME. Main-thread queries
        // are allowed because the poll runs on the test's main thread, and the handle is closed in
        // finally on every poll.
        val database = Room.databaseBuilder(activity, TracksDatabase::class.java, TracksDatabase.NAME).allowMainThreadQueries().build()
        return try { database.trackDao().getTrackSoundpackAsset(23) != null } finally { database.close() }
    }

    /**
     * Leaves the test on the genre slide; the genre test and continueToLearnTap start from here.
     */
    private fun acceptToGenreSelection() {
        startAtLegalSlide()
        StartPhone.tap("accept_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialGenreSelectionFragment })
    }

    /**
     * Uses the first shown view with this id name; findOne throws when none is shown, and the cast
     * fails for a view that is not a TextView.
     */
    private fun text(id: String): String = (StartPhone.findOne(id) as TextView).text.toString()

    @Test
    fun legalSlideAcceptOpensGenreSelection() {
        startAtLegalSlide()
        assertTrue(StartPhone.find("intro_texture_view").isNotEmpty())
        assertTrue(text("legal_notice_text_view").contains("Terms of Use"))

        StartPhone.tap("accept_constraint_layout")
        // Waiting for the continue button, not only the slide type, makes sure the genre slide's
        // views are shown before slide() is asserted.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("continue_constraint_layout").isNotEmpty() })
        assertTrue(slide() is OnboardingTutorialGenreSelectionFragment)
    }

    @Test
    fun genreChoiceContinuesToLearnTapOfItsTutorialTrack() {
        acceptToGenreSelection()
        // Choosing dance before continuing is expected to give tutorial track id 3, while the
        // default path, with no choice, shows "Tutorial 1" and passes id 1 on.
        StartPhone.tap("dance_genre_choice_view")
        StartPhone.tap("continue_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnTapFragment })
        assertEquals(3L, (slide() as OnboardingTutorialLearnTapFragment).requireArguments().getLong("tutorial_track_id"))
    }

    /**
     * Continues without tapping a genre, so whichever genre the slide preselects decides the
     * tutorial track.
     */
    private fun continueToLearnTap() {
        acceptToGenreSelection()
        StartPhone.tap("continue_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnTapFragment })
    }

    @Test
    fun learnTapShowsDefaultTutorialTrackAndPadTapGoesOn() {
        continueToLearnTap()
        // The name is polled because the track's data may bind after the slide appears; the author
        // is then read once.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("name_text_view") == "Tutorial 1" })
        assertEquals("Demo Band", text("author_text_view"))

        StartPhone.tap("pad_lesson_animation_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialLearnDrumPadsFragment })
        // On the default path the drum-pads slide is expected to carry tutorial track 1.
        assertEquals(1L, (slide() as OnboardingTutorialLearnDrumPadsFragment).requireArguments().getLong("tutorial_track_id"))
    }

    private fun openLearnDrumPads() {
        continueToLearnTap()
        StartPhone.tap("pad_lesson_animation_view")
        // Pad 12 is the highest index playHintedPadsUntil touches, so the pad grid is awaited
        // until it is shown.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("pad_12_pad_view").isNotEmpty() })
    }

    /** A finger touching the screen at the middle of [view]: down, then up. */
    private fun touch(view: View) {
        // Unlike StartPhone.tap, this always sends raw touch events, even to a pad with a click
        // listener, so the pad's touch handling runs. For example, a 100×80 pad whose top-left is
        // at (10, 200) in the window is touched at (60, 240).
        val root = view.rootView
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up share one downTime, 30 ms apart, so the platform treats them as a single
        // gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Plays along: touches each pad that shows its hint circle, until [done]. Collects the advice shown. */
    private fun playHintedPadsUntil(advice: MutableSet<String>, done: () -> Boolean) {
        // Each poll checks done, records any non-empty mentor message, touches every pad whose
        // inner animation view is visible, then reports done again. waitUntil repeats this every
        // 50 ms of clock for up to 30 s.
        val ok = StartPhone.waitUntil(PLAY_TIMEOUT_MS) {
            if (done()) return@waitUntil true
            // A message stays on screen across many polls, but the set keeps it once and in the
            // order first seen; the final assertion in the lessons test depends on that order.
            StartPhone.find("head_message_1_text_view").map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }.forEach { advice.add(it) }
            (1..12).flatMap { StartPhone.find("pad_${it}_pad_view") }
                .filter { it.findViewById<View>(R.id.pad_lesson_animation_view)?.visibility == View.VISIBLE }
                .forEach { touch(it) }
            done()
        }
        // The advice collected so far becomes the failure message, showing how far the lessons
        // got.
        assertTrue(advice.toString(), ok)
    }

    @Test
    fun learnDrumPadsThreeLessonsWithMentorAdviceThenEnd() {
        openLearnDrumPads()
        val advice = mutableSetOf<String>()
        // Each wait ends at the next lesson's prompt, and the last one at the end slide; the
        // expected list holds the six messages in the order they first appeared.
        playHintedPadsUntil(advice) { "Now tap Drum Pads when the circle is full" in advice }
        playHintedPadsUntil(advice) { "And finally let’s play both parts" in advice }
        playHintedPadsUntil(advice) { slide() is OnboardingTutorialEnd2Fragment }
        assertEquals(listOf("Tap Instrumental Pads when the circle is full", "Great job!", "Now tap Drum Pads when the circle is full",
            "Not bad!", "And finally let’s play both parts", "Congrats!"), advice.toList())
    }

    /** The content server with its data (backend track 23 is the hip-hop onboarding track free play opens), as the start runs it. */
    private fun startContentServerWithOnboardingTrack() {
        // Stores the Closeable, or null when the build has no server class; it must run before the
        // launch, because startAtLegalSlide reads this field.
        server = StartContentServer.start()
    }

    /** Lessons 1 and 2, then lesson 3's first pad, which lets the skip button show; skip. */
    private fun skipToTutorialEnd(afterStart: () -> Unit = {}) {
        openLearnDrumPads()
        // Runs once the pads are shown and before any lesson is played.
        afterStart()
        val advice = mutableSetOf<String>()
        playHintedPadsUntil(advice) { "And finally let’s play both parts" in advice }
        // Stops on the first poll where the skip text is shown, so lesson 3 is not played to its
        // end.
        playHintedPadsUntil(advice) { StartPhone.find("skip_text_view").isNotEmpty() }
        StartPhone.tap("skip_text_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is OnboardingTutorialEnd2Fragment })
        // The end slide's continue button may show later than the slide itself, so it is awaited
        // separately before tapping.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("continue_constraint_layout").isNotEmpty() })
        StartPhone.tap("continue_constraint_layout")
    }

    private fun assertFreePlayOfOnboardingTrack() {
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "TrackPlayerFragment" })
        // The !! fails the test if the container is empty; the expected arguments are track_id 23
        // and from_onboarding true.
        val freePlay = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.requireArguments()
        assertEquals(23L, freePlay.getLong("track_id"))
        assertTrue(freePlay.getBoolean("from_onboarding"))
    }

    @Test
    fun skipThenTutorialEndOpensMainWithFreePlayAndNextStartGoesToMain() {
        startContentServerWithOnboardingTrack()
        try {
            skipToTutorialEnd()
            assertFreePlayOfOnboardingTrack()
            // Free play fills the container, yet main is expected to stay in the fragment manager
            // under its tag.
            assertTrue(activity.supportFragmentManager.findFragmentByTag(MainActivity.SCREEN_MAIN) is MainFragment)

            // The first activity is taken through pause, stop and destroy, then a new launch
            // models a second start with the same server and stored state.
            controller.pause().stop().destroy()
            activity = StartPhone.launch().get()
            // Main, perhaps under a screen the second open shows (the server's locked tracks offer the challenge).
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { activity.supportFragmentManager.findFragmentByTag(MainActivity.SCREEN_MAIN) is MainFragment })
        } finally {
            // Runs even when an assertion fails, and does nothing when no server class was found.
            server?.close()
        }
    }

    @Test
    fun onboardingPaywallWhenRemoteConfigAsksAndUserUnpaid() {
        startContentServerWithOnboardingTrack()
        try {
            skipToTutorialEnd {
                // The server's remote config asks for the onboarding paywall (the app's default does not).
                val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                (defaults.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, Any>)["onboarding_subscription"] = "true"
            }
            // The paywall counts as shown only once its close button is present, so the tap below
            // finds it.
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { slide() is PurchaseSubscriptionFragment && StartPhone.find("close_image_button").isNotEmpty() })
            StartPhone.tap("close_image_button")
            // Closing the paywall is expected to lead on to free play of the same onboarding
            // track.
            assertFreePlayOfOnboardingTrack()
        } finally {
            server?.close()
        }
    }

    companion object {
        /**
         * Bounds the single-step waits; PLAY_TIMEOUT_MS is longer because one of its waits covers
         * a whole lesson.
         */
        private const val TIMEOUT_MS = 20_000L
        private const val PLAY_TIMEOUT_MS = 30_000L
    }
}
