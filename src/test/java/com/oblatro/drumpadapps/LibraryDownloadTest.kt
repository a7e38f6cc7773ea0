/*
 * Runs MainActivity under Robolectric's paused looper against a local content server and drives
 * the download of one track's soundpack from its library row. To make a transfer fail partway, the
 * server is swapped for a bare socket on the same port that accepts connections but never answers.
 * That socket is then closed and the real server is started again on the port. The row's state is
 * read from its views: the cloud icon, the progress ring, or no status at all once the track is
 * playable.
 */
package com.oblatro.drumpadapps

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblatro.drumpadapps.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI

/**
 * A track the content server added downloads its soundpack from the library, by
 * the cloud icon or through the download progress dialog, and a failed download is retried.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LibraryDownloadTest {

    /**
     * Set by startOnLibraryAtTrack from the second launch; waitForScreen and the retry test read
     * it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private var server: Closeable? = null

    @After
    fun tearDown() {
        server?.close()
    }

    /**
     * With the content server up, a later start (onboarding ran on the first) on the library, past
     * the challenge the server's locked tracks may offer; the server's track shows the cloud icon.
     */
    private fun startOnLibraryAtTrack() {
        server = StartContentServer.start()
        val first = StartPhone.launch()
        // The first launch must reach onboarding and is then torn down, so the second launch
        // starts past it.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        controller = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(controller.get()) in listOf("MainFragment", CHALLENGE) })
        // The challenge screen may or may not appear, so its close button is tapped only when it
        // is current; MainFragment is awaited next.
        if (StartPhone.currentScreen(controller.get()) == CHALLENGE) StartPhone.tap("close_image_button")
        assertTrue(waitForScreen("MainFragment"))
        // The user scrolls the genres down to the server's track, once the library shows them.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("genre_list_recycler_view").isNotEmpty() })
        val genres = StartPhone.findOne("genre_list_recycler_view") as RecyclerView
        // Each miss scrolls the list 100 pixels down and returns false, so waitUntil keeps
        // scrolling until the row for TRACK is bound.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { item() != null || run { genres.scrollBy(0, 100); false } })
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { cloudShown() })
    }

    private fun waitForScreen(screen: String) =
        StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(controller.get()) == screen }

    /**
     * Takes the parent of the name text as the row root; returns null while no row with TRACK is
     * bound.
     */
    private fun item(): View? =
        StartPhone.find("name_text_view").firstOrNull { (it as TextView).text == TRACK }?.parent as View?

    /** The item offers the download: the cloud icon, no progress. */
    private fun cloudShown(): Boolean {
        val status = item()?.findViewById<ImageView>(R.id.soundpack_status_image_view) ?: return false
        // isShown also requires every ancestor to be visible; the drawable is identified through
        // the Robolectric shadow by the resource it was created from.
        return status.isShown && shadowOf(status.drawable).createdFromResId == R.drawable.ic_cloud && !progressShown()
    }

    private fun progressShown() = item()?.findViewById<View>(R.id.soundpack_progress_circular_progress_bar)?.isShown == true

    /** Playable: the item shows no soundpack status at all. */
    private fun playable() = item()?.let {
        // Playable means the status background is hidden; the row layout must contain that view,
        // or the not-null assertion throws.
        !it.findViewById<View>(R.id.soundpack_status_background_view)!!.isShown && !progressShown()
    } == true

    /**
     * The app's content base URL comes from this system property; the stall socket and the
     * restarted server both reuse its port.
     */
    private fun port() = URI(System.getProperty("drumpad.content.baseUrl")).port

    /** The network stalls: the server's port takes connections and never answers. */
    private fun stallNetwork(): ServerSocket {
        server!!.close()
        // With a backlog of 50 on loopback, the kernel completes the app's connections but nothing
        // reads them, so requests hang until this socket closes.
        return ServerSocket(port(), 50, InetAddress.getLoopbackAddress())
    }

    private fun restartServer() {
        // Serves DEFAULT_DATA_DIR again on the same port, wrapped so that the close call in
        // tearDown stops it.
        server = ContentServer(File(ContentServer.DEFAULT_DATA_DIR), port()).start().let { Closeable { it.stop() } }
    }

    /**
     * Joins the texts of all views with this id, so a check such as endsWith still works when
     * several views match.
     */
    private fun text(id: String) = StartPhone.find(id).joinToString { (it as TextView).text }

    @Test
    fun dialogShowsDownloadOfTappedTrackAndOpensItsPreview() {
        startOnLibraryAtTrack()
        val stall = stallNetwork()
        val time = SystemClock.uptimeMillis()
        // A tap on the row itself, not on its cloud, opens the download dialog; down and up come
        // at point (5, 5), 50 ms apart.
        item()!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        item()!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("progress_text_view").endsWith("% downloading") && progressShown() })

        // The stalled transfer breaks off; the dialog offers to try again, which the server now answers.
        stall.close()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("error_text_view") == "No internet connection" })
        restartServer()
        StartPhone.tapWhenClickable("try_again_button")
        assertTrue(waitForScreen("TrackPreviewFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { text("name_text_view") == TRACK })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { playable() })
    }

    @Test
    fun cloudTapQueuesDownloadAndFailedOneIsRetriedOnReturn() {
        startOnLibraryAtTrack()
        val stall = stallNetwork()
        // Clicking the cloud's click area starts the download inside the row, shown by the row's
        // progress ring.
        item()!!.findViewById<View>(R.id.download_click_area_view)!!.performClick()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { progressShown() })

        // The transfer breaks off with the server stopped; the item offers the download again.
        stall.close()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { cloudShown() })
        restartServer()
        // The user leaves the app and comes back.
        controller.pause().stop().restart().resume()
        // Pausing, stopping, restarting and resuming the activity runs its return path, which is
        // what retries the failed download in this test.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { playable() })
    }

    companion object {
        /**
         * One limit for every wait; the stalled transfer must break off, and the retry must
         * finish, within it.
         */
        private const val TIMEOUT_MS = 20_000L
        private const val TRACK = "First Steps"
        private const val CHALLENGE = "SevendDaysChallengeFragment"
    }
}
