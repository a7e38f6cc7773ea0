/*
 * Drives MainActivity under Robolectric's paused looper through the StartPhone helpers. Each test
 * launches twice so that the second start lands on MainFragment, then touches or clicks views
 * found by their id names and waits for screens and texts. Saved records are written straight into
 * the app's database through DatabaseModule's DAO, with a file under filesDir/records/<id>/.
 * Started intents are taken from the activity's Robolectric shadow, one per nextIntent call. The
 * loaded library must list GENRE containing TRACK, and OTHER_TRACK in another genre.
 */
package com.oblatro.drumpadapps

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import com.oblatro.drumpadapps.database.entities.RecordEntity
import com.oblatro.drumpadapps.di.DatabaseModule
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The main tabs' jobs from the start: library, track preview, my music and settings, each reached
 * from MainActivity by tapping the views a user would.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainTabsTest {

    /**
     * Assigned by startOnMain; waitForScreen and nextIntent read it, so every test calls
     * startOnMain first.
     */
    private lateinit var activity: MainActivity

    /** A later start (onboarding ran on the first), landing on main's library tab. */
    private fun startOnMain() {
        val first = StartPhone.launch()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(first.get()) == "OnboardingFragment" })
        first.pause().stop().destroy()
        activity = StartPhone.launch().get()
        assertTrue(waitForScreen("MainFragment"))
        // Waiting for the name of TRACK ensures the library rows are bound before any test touches
        // them.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view").contains(TRACK) })
    }

    private fun waitForScreen(screen: String) =
        StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.currentScreen(activity) == screen }

    /**
     * Each match is cast to TextView, so an id that names another type of view throws.
     */
    private fun texts(id: String) = StartPhone.find(id).map { (it as TextView).text.toString() }

    /** A finger down and up on [view]. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        // The touch lands at (5, 5) within the view, with down and up 50 ms apart, a short tap
        // rather than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** A finger dragged up across half of [view]. */
    private fun swipeUp(view: View) {
        val time = SystemClock.uptimeMillis()
        // Worked example for a view 800 pixels high: the finger starts at 600, moves up 40 pixels
        // every 20 ms for ten steps to reach 200, and lifts there at 400 ms; the 300 ms wait then
        // lets the scroll play out.
        val x = view.width / 2f
        val top = view.height * 0.75f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, top, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, top - step * view.height / 20f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, x, top - view.height / 2f, 0))
        StartPhone.waitMs(300)
    }

    /** A touch on a library item, which opens its track on the lift. */
    private fun touchTrack() {
        // After a back the library may still be binding its rows.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { item(TRACK) != null })
        touch(item(TRACK)!!)
        assertTrue(waitForScreen("TrackPreviewFragment"))
    }

    /**
     * Taps the tab with this text and waits until the pager has settled on its page. Under
     * Robolectric a pager's smooth scroll now and then never starts (pager settling, its list
     * idle); a user would then tap another tab and this one again, and so does this.
     */
    private fun tapText(text: String) {
        assertTrue(waitForText(text))
        // True only when every ViewPager2 found is idle; it does not look at which page is
        // current.
        val settled = { StartPhone.find("view_pager").all { (it as ViewPager2).scrollState == ViewPager2.SCROLL_STATE_IDLE } }
        for (attempt in 0 until 3) {
            if (attempt > 0) {
                // Later attempts first go to Purchases and let the pager settle, so the next click
                // on the target is a real page change.
                clickText("Purchases")
                StartPhone.waitUntil(TIMEOUT_MS) { settled() }
            }
            clickText(text)
            // Each attempt gets half the timeout: at most three attempts, each waiting up to 10 s
            // for the pager to settle after the target click.
            if (StartPhone.waitUntil(TIMEOUT_MS / 2) { settled() }) {
                return
            }
        }
        fail("the pager did not settle on $text")
    }

    /**
     * The click goes to the TextView's parent, which is the clickable tab; first throws if no
     * shown TextView has exactly this text.
     */
    private fun clickText(text: String) =
        StartPhone.shownViews().first { it is TextView && it.text.toString() == text }.let { (it.parent as View).performClick() }

    private fun nextIntent(): Intent? {
        // Peeking waits without consuming; nextStartedActivity then removes the intent, so each
        // call yields the next started intent, or null after the timeout.
        StartPhone.waitUntil(TIMEOUT_MS) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun libraryListsGenreOpensMoreAndShowsLastOpenedTrack() {
        startOnMain()
        assertTrue(texts("genre_text_view").contains(GENRE))

        (StartPhone.findOne("background_view").parent as View).performClick()
        // The parent of the first background_view, clicked above, opens that genre's full list
        // here.
        assertTrue(waitForScreen("TrackListFragment"))
        // The title and the rows come with the loaded list.
        assertTrue(waitForText(GENRE))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view").contains(TRACK) })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        touchTrack()
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))
        // After the preview, the library's last-opened slot names exactly TRACK.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("track_name_text_view") == listOf(TRACK) })

        // A touch on the banner pager opens a TrackListFragment titled after the banner's list.
        touch(StartPhone.findOne("banner_looping_view_pager"))
        assertTrue(waitForScreen("TrackListFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.shownViews().any { it is TextView && it.text == "Tracks with video lessons" } })
    }

    private fun waitForText(text: String) =
        StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.shownViews().any { it is TextView && it.text.toString() == text } }

    /** A saved record as recording leaves it: its row (through the app's own DAO) and its file. */
    private fun saveRecord(name: String): Long {
        val app = RuntimeEnvironment.getApplication()
        // The id that insertRecord returns names the record's directory, and the file inside that
        // directory is named after the record.
        val id = DatabaseModule().provideTrackDatabase(app).recordDao()
            .insertRecord(RecordEntity(name = name, status = 1, trackName = TRACK)).blockingGet()
        File(app.filesDir, "records/$id").mkdirs()
        File(app.filesDir, "records/$id/$name.aac").writeBytes(ByteArray(64))
        return id
    }

    /** My Music opens on Purchases (none for an unpaid user); then the tab with this text. */
    private fun openMyMusic(tab: String) {
        StartPhone.tap("action_my_music")
        // Purchases is the first tab, and for an unpaid user it shows this empty text, which marks
        // My Music as open.
        assertTrue(waitForText("No purchased tracks yet"))
        // The library fades out as My Music fades in.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("genre_text_view").isEmpty() })
        tapText(tab)
    }

    private fun openSavedTracks() {
        openMyMusic("Saved tracks")
        // The options button appears once the saved record's row is bound.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("options_image_button").isNotEmpty() })
    }

    @Test
    fun recordOptionsRenameShareDelete() {
        startOnMain()
        val id = saveRecord("My take")
        openSavedTracks()
        StartPhone.tap("options_image_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rename_button").isNotEmpty() })

        StartPhone.tap("rename_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("done_edit_name_button").isNotEmpty() })
        // A single space counts as no name and gets the empty-name message.
        StartPhone.type("name_edit_text", " ")
        StartPhone.tap("done_edit_name_button")
        assertTrue(waitForText("Please enter track name"))
        // A name another record (here a draft) holds is refused.
        DatabaseModule().provideTrackDatabase(RuntimeEnvironment.getApplication()).recordDao()
            .insertRecord(RecordEntity(name = "Other take", trackName = TRACK)).blockingGet()
        // The rename checks uniqueness against the record that was just inserted straight into the
        // database.
        StartPhone.type("name_edit_text", "Other take")
        StartPhone.tap("done_edit_name_button")
        assertTrue(waitForText("Entered track name is not unique"))
        // A name the file cannot take keeps the stored name, so the next rename still moves the file.
        StartPhone.type("name_edit_text", "AC/DC take")
        // A slash cannot appear in a file name, so this rename must leave both the stored name and
        // the file untouched.
        StartPhone.tap("done_edit_name_button")
        // The fixed one-second wait gives the refused rename time to finish before the stored name
        // is read back.
        StartPhone.waitMs(1000)
        assertEquals("My take", DatabaseModule().provideTrackDatabase(RuntimeEnvironment.getApplication()).recordDao()
            .getRecordInfo(id).blockingFirst().get().name)
        StartPhone.type("name_edit_text", "Night take")
        StartPhone.tap("done_edit_name_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view").contains("Night take") && StartPhone.find("rename_button").isNotEmpty() })
        // The file has moved to the new name inside the same id directory.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "records/$id/Night take.aac").exists())

        StartPhone.tap("share_button")
        // Share starts a chooser, and the wrapped intent carries the record as a stream Uri from
        // the app's FileProvider authority.
        val chooser = nextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.oblatro.drumpadapps.fileprovider", stream.authority)

        StartPhone.tap("delete_button")
        // button1 is the id of an alert dialog's positive button, so tapping it confirms the
        // delete.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("button1").isNotEmpty() })
        StartPhone.tap("button1")
        assertTrue(waitForText("No saved tracks yet"))
        // Deleting removes the record's whole directory as well as its row.
        assertTrue(!File(RuntimeEnvironment.getApplication().filesDir, "records/$id").exists())
    }

    @Test
    fun trackPreviewFavoritesAndOpensFreePlay() {
        startOnMain()
        touchTrack()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view") == listOf(TRACK) })

        StartPhone.tap("favorite_toggle_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { (StartPhone.findOne("favorite_toggle_button") as CompoundButton).isChecked })
        // The stored favorite comes back to the toggle before the second tap.
        StartPhone.waitMs(SETTLE_MS)
        StartPhone.tap("favorite_toggle_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { !(StartPhone.findOne("favorite_toggle_button") as CompoundButton).isChecked })

        // The first action opens the lesson list and the second opens the player; back from the
        // lessons must return to the preview.
        StartPhone.tap("action_1_constraint_layout")
        assertTrue(waitForScreen("TrackLessonListFragment"))
        StartPhone.back()
        assertTrue(waitForScreen("TrackPreviewFragment"))
        StartPhone.tap("action_2_constraint_layout")
        assertTrue(waitForScreen("TrackPlayerFragment"))
    }

    /** The shown list item (its root) whose name is [name], if any. */
    private fun item(name: String) =
        StartPhone.find("name_text_view").firstOrNull { (it as TextView).text == name }?.parent as View?

    /** Whether [name]'s item shows its preview playing: the stop icon and the progress ring. */
    private fun previewPlaying(name: String): Boolean {
        val item = item(name) ?: return false
        // requireViewById throws if the row lacks either view, so a row bound to another layout
        // fails the test instead of returning false.
        val icon = item.requireViewById<ImageView>(R.id.play_preview_image_view).drawable
        return shadowOf(icon).createdFromResId == R.drawable.ic_preview_stop &&
            item.requireViewById<View>(R.id.circular_progress_bar).visibility == View.VISIBLE
    }

    /**
     * Clicks the row's preview area directly; the not-null assertion requires the row to be bound.
     */
    private fun tapPreview(name: String) = item(name)!!.requireViewById<View>(R.id.preview_click_area_view).performClick()

    @Test
    fun previewFromLibraryPlaysAndStops() {
        startOnMain()
        // The finger drags the library up until the other genre's row shows.
        val list = StartPhone.findOne("genre_list_recycler_view")
        // Up to five swipes, stopping as soon as the row for OTHER_TRACK is bound; the next line
        // then requires both rows at once.
        for (i in 0 until 5) { if (item(OTHER_TRACK) == null) swipeUp(list) }
        assertTrue(item(TRACK) != null && item(OTHER_TRACK) != null)
        tapPreview(TRACK)
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { previewPlaying(TRACK) })
        // Another track's play button stops this one and plays its own.
        tapPreview(OTHER_TRACK)
        // Only one preview plays at a time: starting the other one must turn off this row's stop
        // icon and ring.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { previewPlaying(OTHER_TRACK) && !previewPlaying(TRACK) })
        // A second tap stops it well before its two-second clip would end.
        tapPreview(OTHER_TRACK)
        // The limit is SETTLE_MS, one second, shorter than the clip, so only the tap can have
        // stopped the preview.
        assertTrue(StartPhone.waitUntil(SETTLE_MS) { !previewPlaying(OTHER_TRACK) })
    }

    @Test
    fun favoritesListOpenAndUnfavorite() {
        startOnMain()
        touchTrack()
        StartPhone.tapWhenClickable("favorite_toggle_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { (StartPhone.findOne("favorite_toggle_button") as CompoundButton).isChecked })
        // No view shows when the favorite is stored; leaving earlier would drop the write.
        val favorites = DatabaseModule().provideTrackDatabase(RuntimeEnvironment.getApplication()).favoriteTrackDao()
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) {
            // Room refuses queries on the main thread, which runs this test, so the read goes
            // through Schedulers.io() and blocks for its result.
            Single.fromCallable { favorites.getAllFavoriteTrackEntities() }.subscribeOn(Schedulers.io()).blockingGet().isNotEmpty()
        })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        openMyMusic("Favorites")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { item(TRACK) != null })
        // A click on the root of the favorites row opens its preview.
        item(TRACK)!!.performClick()
        assertTrue(waitForScreen("TrackPreviewFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { texts("name_text_view") == listOf(TRACK) })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        // Back on MainFragment, My Music still shows the Favorites tab, with TRACK's row and its
        // unfavorite button.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { item(TRACK) != null && StartPhone.find("unfavorite_image_button").isNotEmpty() })
        StartPhone.tap("unfavorite_image_button")
        // Unfavoriting the only favorite leaves the empty text.
        assertTrue(waitForText("No favorite tracks yet"))
    }

    @Test
    fun savedTrackPlaysStopsAndOpensOptions() {
        startOnMain()
        saveRecord("My take")
        openSavedTracks()
        // True only while the view with this id in the My take row is visible; false while that
        // row is not bound.
        val shown = { id: Int -> item("My take")?.requireViewById<View>(id)?.visibility == View.VISIBLE }
        StartPhone.tap("cover_image_view")
        // The first cover tap starts playback, shown by the play icon and the progress ring being
        // visible.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { shown(R.id.play_image_view) && shown(R.id.circular_progress_bar) })
        StartPhone.tap("cover_image_view")
        // The second tap must stop playback within SETTLE_MS: the small play icon returns and the
        // ring is hidden.
        assertTrue(StartPhone.waitUntil(SETTLE_MS) { shown(R.id.play_small_image_view) && !shown(R.id.circular_progress_bar) })

        StartPhone.tap("options_image_button")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rename_button").isNotEmpty() })
    }

    @Test
    fun settingsSupportPrivacyRateAndSocial() {
        startOnMain()
        StartPhone.tap("action_settings")
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("banner_constraint_layout").isNotEmpty() })

        StartPhone.tapWhenClickable("support_constraint_layout")
        // Each tap is checked by the action of the intent it started, and nextIntent takes those
        // intents in order.
        assertEquals(Intent.ACTION_SENDTO, nextIntent()!!.action)
        StartPhone.tap("facebook_image_view")
        assertEquals(Intent.ACTION_VIEW, nextIntent()!!.action)

        StartPhone.tap("terms_of_use_constraint_layout")
        // Terms of use opens an in-app WebViewFragment whose title reads Terms of Use.
        assertTrue(waitForScreen("WebViewFragment"))
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.shownViews().any { it is TextView && it.text == "Terms of Use" } })
        StartPhone.back()
        assertTrue(waitForScreen("MainFragment"))

        StartPhone.tapWhenClickable("rate_app_button")
        // Rating from settings shows the positive rating animation view.
        assertTrue(StartPhone.waitUntil(TIMEOUT_MS) { StartPhone.find("rate_positive_animation_view").isNotEmpty() })
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
        /**
         * A short wait for changes that must happen quickly, such as playback stopping after a
         * tap.
         */
        private const val SETTLE_MS = 1_000L
        private const val GENRE = "Hip Hop"
        /**
         * OTHER_TRACK lies in a different genre from TRACK and is reached by swiping the library
         * up.
         */
        private const val TRACK = "First Beat"
        private const val OTHER_TRACK = "Night Drive"
    }
}
