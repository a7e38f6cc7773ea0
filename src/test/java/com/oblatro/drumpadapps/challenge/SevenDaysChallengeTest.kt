/*
 * Runs the seven days challenge end to end on a real MainActivity with the content server running.
 * The first launch reaches onboarding and is destroyed, so the second launch is the one that opens
 * main. From there the fourth banner opens the challenge and accepting it makes day 1 openable.
 * The Joda clock is then moved a day ahead and the app's notification worker is run by hand to
 * check the day-2 notification. dayButton scrolls the day list until the wanted row is laid out.
 * runWorker builds the worker through the app's own factory. resetClock puts the system clock back
 * after each test.
 */
package com.oblatro.drumpadapps.challenge

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.common.util.concurrent.Futures
import com.oblatro.drumpadapps.DrumPadApplication
import com.oblatro.drumpadapps.MainActivity
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.StartContentServer
import com.oblatro.drumpadapps.StartPhone
import com.oblatro.drumpadapps.view.LoopingViewPager
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Job: the seven days challenge, from the library's banner to a later day's notification and track. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SevenDaysChallengeTest {

    private lateinit var activity: MainActivity

    /**
     * setCurrentMillisOffset changes Joda's clock for the whole JVM; without this reset a later
     * test would run a day ahead.
     */
    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    private fun screenIs(name: String) = StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == name }

    /** The shown button of day [day]'s row; while the list has not laid that row out, the finger drags the list up. */
    private fun dayButton(day: Int): TextView? {
        // A row is found by the text of its day number ("2" for day 2), and the parent of that
        // text view is the row.
        val row = StartPhone.find("day_line_1_text_view").firstOrNull { (it as TextView).text == "$day" }?.parent as View?
        if (row == null && StartPhone.find("days_recycler_view").isNotEmpty()) StartPhone.swipe("days_recycler_view", "up")
        // Returns null while the row is not laid out or the button is hidden, so a waitUntil
        // around it keeps polling and, above, keeps swiping.
        return row?.findViewById<TextView>(R.id.cover_button)?.takeIf { it.isShown }
    }

    /** The app's notification worker, built by its own factory for the enqueued work, run once. */
    private fun runWorker(): ListenableWorker.Result {
        val app = activity.application as DrumPadApplication
        // single() fails unless exactly one work item is enqueued under the worker's class name as
        // its tag.
        val info = WorkManager.getInstance(app).getWorkInfosByTag(UpdateChallengeNotificationWorker::class.java.name).get().single()
        val factory = app.workManagerConfiguration.workerFactory
        // The parameters carry the enqueued item's id and tags, and the two trailing lambdas
        // answer progress and foreground updates with finished futures, so the worker never waits
        // on them.
        val params = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerImpl.getInstance(app).workTaskExecutor, factory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        // doWork runs synchronously on the test thread instead of through WorkManager's
        // scheduling, so its result and notifications can be checked right after it returns.
        return (factory.createWorker(app, UpdateChallengeNotificationWorker::class.java.name, params) as UpdateChallengeNotificationWorker).doWork()
    }

    private fun previewTrackId(): Long {
        assertTrue(screenIs("TrackPreviewFragment"))
        // The shown fragment's "track_id" argument tells which track the tapped day opened.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.requireArguments().getLong("track_id")
    }

    @Test
    fun bannerAcceptOpenTrackWorkerNotifiesNextDayOnceGetForFreeAndClose() {
        val server = StartContentServer.start()
        try {
            val first = StartPhone.launch()
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
            first.pause().stop().destroy()
            activity = StartPhone.launch().get()
            // The second open may offer the challenge by itself; closing it returns to main.
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity).let { it == "MainFragment" || it == "SevendDaysChallengeFragment" } })
            if (StartPhone.currentScreen(activity) == "SevendDaysChallengeFragment") {
                StartPhone.tapWhenClickable("close_image_button")
                assertTrue(screenIs("MainFragment"))
            }

            // The fourth banner (after video lessons, top 10, subscription) is the challenge's.
            val pager = { StartPhone.find("banner_looping_view_pager").firstOrNull() as LoopingViewPager? }
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { pager()?.adapter?.count == 4 })
            // Each poll swipes left once unless the pager is on page 3 (zero-based, the fourth
            // banner), then checks again, so several swipes may happen before the timeout.
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { pager()!!.let { if (it.currentPage != 3) StartPhone.swipe("banner_looping_view_pager", "left"); it.currentPage == 3 } })
            StartPhone.tap("banner_looping_view_pager")
            assertTrue(screenIs("SevendDaysChallengeFragment"))

            StartPhone.tapWhenClickable("accept_challenge_button")
            // Accepting removes the accept button, and day 1's button then reads "OPEN TRACK".
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("accept_challenge_button").isEmpty() && dayButton(1)?.text == "OPEN TRACK" })
            dayButton(1)!!.performClick()
            val dayOneTrackId = previewTrackId()
            StartPhone.back()
            assertTrue(screenIs("SevendDaysChallengeFragment"))

            // A day later the worker posts the day-2 notification, and only once that day.
            DateTimeUtils.setCurrentMillisOffset(TimeUnit.DAYS.toMillis(1))
            val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            assertEquals(ListenableWorker.Result.success(), runWorker())
            assertEquals(1, notifications.allNotifications.size)
            assertTrue(shadowOf(notifications.allNotifications[0]).contentText.toString().startsWith("Day 2:"))
            // The user dismisses it; a second run the same day posts nothing.
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            runWorker()
            assertTrue(notifications.allNotifications.isEmpty())

            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { dayButton(2)?.text == "GET FOR FREE" })
            dayButton(2)!!.performClick()
            val dayTwoTrackId = previewTrackId()
            // Day 2 must give a different track than day 1.
            assertNotEquals(dayOneTrackId, dayTwoTrackId)
            StartPhone.back()
            assertTrue(screenIs("SevendDaysChallengeFragment"))
            // Once its track has been opened, day 2's button changes from "GET FOR FREE" to "OPEN
            // TRACK".
            assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { dayButton(2)?.text == "OPEN TRACK" })

            StartPhone.tap("close_image_button")
            assertTrue(screenIs("MainFragment"))
        } finally {
            server?.close()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
