/*
 * Launches MainActivity through StartPhone with the main looper paused, and checks which screen is
 * current by its fragment name and which views are found by their id names. Waits poll up to
 * TIMEOUT_MS. Tests that need the main screen first go through one full start that reaches
 * onboarding and is then destroyed, and then launch again. Tab and back checks look at the main
 * fragment's child fragment managers and at the activity's own container.
 */
package com.oblatro.drumpadapps

import android.widget.TextView
import com.oblatro.drumpadapps.mymusic.MyMusicFragment
import com.oblatro.drumpadapps.settings.SettingsFragment
import com.oblatro.drumpadapps.settings.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode

/**
 * The start's jobs, each launching MainActivity through the real DrumPadApplication.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartAppTest {

    private fun launch(): ActivityController<MainActivity> = StartPhone.launch()

    /**
     * Returns false rather than failing when the screen's name is not current within 20 s, so each
     * caller asserts on the result.
     */
    private fun waitForScreen(activity: MainActivity, screen: String): Boolean =
        StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == screen }

    /** A first start leaves the app on main: onboarding runs once, so the next start skips it. */
    private fun launchLaterStart(): MainActivity {
        val first = launch()
        assertTrue(waitForScreen(first.get(), "OnboardingFragment"))
        // The first activity is driven through pause, stop and destroy in lifecycle order before
        // the second launch starts.
        first.pause().stop().destroy()
        val later = launch()
        assertTrue(waitForScreen(later.get(), "MainFragment"))
        return later.get()
    }

    @Test
    fun firstStartShowsSplashThenOnboardingFirstScreen() {
        val activity = launch().get()
        // Checked at once after launch, before any wait, so the splash must be the first screen.
        assertEquals("SplashFragment", StartPhone.currentScreen(activity))

        assertTrue(waitForScreen(activity, "OnboardingFragment"))
        // The legal notice is waited for, but the accept layout is then checked once, with no
        // wait.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("legal_notice_text_view").isNotEmpty() })
        assertTrue(StartPhone.find("accept_constraint_layout").isNotEmpty())
    }

    @Test
    fun splashLeavesWhenItsAnimationEndedWhileTheAppWasPaused() {
        // The activity is paused right after launch and kept paused for 3000 ms, so the splash's
        // time runs out in the background; the resume must still move it on.
        val controller = launch().pause()
        StartPhone.waitMs(3000)
        controller.resume()
        assertTrue(waitForScreen(controller.get(), "OnboardingFragment"))
    }

    @Test
    fun laterStartShowsMainWithLibraryTabAndBundledTracks() {
        val activity = launchLaterStart()

        // The library tab is selected without any tap.
        assertTrue(StartPhone.findOne("action_library").isSelected)
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            // Tracks count as listed once any row's name text is non-empty.
            StartPhone.find("name_text_view").any { (it as TextView).text.isNotEmpty() }
        })
        assertEquals("MainFragment", StartPhone.currentScreen(activity))
    }

    @Test
    fun tabsSwitchToMyMusicAndSettings() {
        val activity = launchLaterStart()
        // The main fragment is read once; the later checks use its child manager, so the tabs must
        // switch inside main rather than replace it.
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!

        StartPhone.tap("action_my_music")
        StartPhone.waitMs(500)
        assertTrue(main.childFragmentManager.findFragmentById(R.id.my_music_fragment_container_view) is MyMusicFragment)
        assertTrue(StartPhone.find("tab_layout").isNotEmpty())
        // The library's genre list must be gone once My Music shows.
        assertTrue(StartPhone.find("genre_list_recycler_view").isEmpty())

        StartPhone.tap("action_settings")
        StartPhone.waitMs(500)
        assertTrue(main.childFragmentManager.findFragmentById(R.id.settings_fragment_container_view) is SettingsFragment)
        assertTrue(StartPhone.find("privacy_constraint_layout").isNotEmpty())
        // The absence of My Music's tab layout shows that its views were removed on the switch to
        // settings.
        assertTrue(StartPhone.find("tab_layout").isEmpty())
    }

    @Test
    fun backFromScreenOnTopOfMainReturnsToMainAndBackOnMainLeaves() {
        val activity = launchLaterStart()
        StartPhone.tap("action_settings")
        StartPhone.waitMs(500)

        StartPhone.tap("privacy_constraint_layout")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            // The web view replaces main in the activity's own container, not in main's children.
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is WebViewFragment
        })

        StartPhone.back()
        assertTrue(waitForScreen(activity, "MainFragment"))
        // Main comes back still on the settings tab, so its privacy row is found again.
        assertTrue(StartPhone.find("privacy_constraint_layout").isNotEmpty())
        assertFalse(activity.isFinishing)

        StartPhone.back()
        StartPhone.waitMs(100)
        // A back press on main finishes the activity; there is no other screen to return to.
        assertTrue(activity.isFinishing)
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
