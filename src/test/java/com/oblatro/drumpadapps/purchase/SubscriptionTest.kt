/*
 * Drives the app through StartPhone from launch to the subscription screen, checking the prices,
 * the trial switch, subscribe, restore, terms and close. Launches within a test build on each
 * other. laterStart runs a first launch that reaches onboarding and destroys it, so the next
 * launch reaches the main screen, and the third-open test adds one more launch on top. Billing
 * answers set by a test are reset after it. Every wait goes through waitUntil, whose result is
 * asserted so a timeout fails the test.
 */
package com.oblatro.drumpadapps.purchase

import android.widget.TextView
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaSubscriptionStatus
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.StartPhone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode

/** Job: the subscription screen opened from settings and as the discount screen on the third open, unpaid. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionTest {

    /**
     * Called with no arguments after every test, so answers a test sets, such as the active
     * subscription, apply to that test alone.
     */
    @After
    fun resetBilling() {
        Caltalia.setTestAnswers()
    }

    private fun launchLaterStart(): MainActivity = laterStart().get()

    /**
     * Returns the controller rather than the activity, so the third-open test can destroy this
     * launch before opening again.
     */
    private fun laterStart(): ActivityController<MainActivity> {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        // The first launch is fully torn down before the relaunch, which then must land on
        // MainFragment instead of onboarding.
        first.pause().stop().destroy()
        val later = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(later.get()) == "MainFragment" })
        return later
    }

    @Test
    fun settingsOpensSubscriptionScreenWithCataloguePricesSubscribeLeavesItUnpaidAndCloseReturns() {
        val activity = launchLaterStart()
        StartPhone.tap("action_settings")
        StartPhone.tapWhenClickable("purchase_button")
        // The trial offer's price line is shown before the switch is touched, and it is matched
        // exactly.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("price_text_view") == "Then $4.99 / week. Cancel anytime." })

        StartPhone.tap("trial_switch")
        // Turning the trial switch off swaps the shown offer to the monthly price.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("price_text_view") == "$9.99 / month subscription" })
        StartPhone.tap("subscribe_constraint_layout")
        // With the default answers, subscribing leaves the user unpaid, so after a fixed wait the
        // screen must still be open.
        StartPhone.waitMs(1000)
        assertEquals("PurchaseSubscriptionFragment", StartPhone.currentScreen(activity))

        StartPhone.tap("terms_of_service_text_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "WebViewFragment" })
        // Back from the terms page must return to the subscription screen, recognised by its close
        // button.
        StartPhone.back()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("close_image_button").isNotEmpty() })

        StartPhone.tap("close_image_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "MainFragment" })
        // After closing, the trial offer text and the missing active-subscription block show that
        // the subscribe tap granted nothing.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("price_text_view") == "Free 7-day trial, then $4.99/week" })
        assertTrue(StartPhone.find("active_subscription_constraint_layout").isEmpty())
    }

    /**
     * Yields null when no view matches, so waitUntil keeps polling instead of throwing.
     */
    private fun text(id: String): String? = (StartPhone.find(id).firstOrNull() as TextView?)?.text?.toString()

    @Test
    fun restoreWithTestSetActiveSubscriptionClosesScreenAndSettingsShowSubscribed() {
        val activity = launchLaterStart()
        StartPhone.tap("action_settings")
        StartPhone.tapWhenClickable("purchase_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("restore_text_view").isNotEmpty() })

        // The answers change only once the screen is up, so restore is the first call that sees
        // the active yearly subscription.
        Caltalia.setTestAnswers(subscriptions = listOf(
            CaltaliaSubscription("pro_yearly", true, CaltaliaSubscriptionStatus.ACTIVE)))
        StartPhone.tap("restore_text_view")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == "MainFragment" })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("active_subscription_constraint_layout").isNotEmpty() })
        // Once subscribed, settings hide the purchase button.
        assertTrue(StartPhone.find("purchase_button").isEmpty())
    }

    @Test
    fun thirdOpenShowsDiscountScreenUnpaidSubscribeKeepsItOpenAndCloseReturns() {
        // laterStart already made two launches. The fixed wait confirms the second one stays on
        // MainFragment.
        val second = laterStart()
        StartPhone.waitMs(1000)
        assertEquals("MainFragment", StartPhone.currentScreen(second.get()))
        second.pause().stop().destroy()

        // The third open of an unpaid user offers the discount (remote-config default: type A).
        val third = StartPhone.launch().get()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(third) == "PurchaseSubscriptionFragment" })
        // The last fragment in the activity's manager is taken as the subscription screen, and its
        // single child must be the type A discount variant.
        val screen = third.supportFragmentManager.fragments.last()
        assertTrue(screen.childFragmentManager.fragments.single() is PurchaseSubscriptionUIVariant2DiscountTypeAFragment)

        StartPhone.tapWhenClickable("subscribe_constraint_layout")
        StartPhone.waitMs(1000)
        // Subscribing without a granted purchase keeps the discount screen open until close is
        // tapped.
        assertEquals("PurchaseSubscriptionFragment", StartPhone.currentScreen(third))
        StartPhone.tap("close_image_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(third) == "MainFragment" })
    }

    companion object {
        /**
         * Upper bound for each waitUntil, in milliseconds.
         */
        private const val TIMEOUT_MS = 20_000L
    }
}
