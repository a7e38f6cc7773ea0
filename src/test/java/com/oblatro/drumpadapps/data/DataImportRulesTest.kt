/*
 * Checks how track imports treat a newer published version, using a private copy of the server
 * data so that a test can rewrite track.json files. A track whose assets were downloaded gets its
 * update queued, fetched by the soundpack downloader and installed on the next import. A track
 * that was never downloaded is replaced at once. setUp starts a ContentServer over the copy and
 * builds a DataLayer on it; tearDown stops the server, closes the database and deletes the copy.
 */
package com.oblatro.drumpadapps.data

import android.app.Application
import com.google.gson.JsonParser
import com.oblatro.drumpadapps.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DataAssetListingShadow::class])
class DataImportRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own copy.
     */
    private val dataDir = DataLayer.serverDataCopy()
    private lateinit var server: ContentServer
    private lateinit var data: DataLayer

    @Before
    fun setUp() {
        server = ContentServer(dataDir).start()
        data = DataLayer(server)
    }

    @After
    fun tearDown() {
        server.stop()
        data.database.close()
        dataDir.deleteRecursively()
    }

    /** The server publishes a new version of a track: newer updatedAt and a new name. */
    private fun publishNewVersion(trackId: Long, name: String) {
        val file = File(dataDir, "tracks/$trackId/track.json")
        val track = JsonParser.parseString(file.readText()).asJsonObject
        track.addProperty("updatedAt", "2026-06-01T00:00:00.000Z")
        track.addProperty("name", name)
        file.writeText(track.toString())
    }

    @Test
    fun newerVersionOfDownloadedTrackIsQueuedDownloadedAndInstalledOnNextStart() {
        publishNewVersion(1L, "First Beat II")
        val importer = data.importTracks()

        // After the first import the new version is only queued, one attempt is counted, and the
        // stored track keeps its old name.
        val update = data.io { trackDao().getTrackUpdate(1L) }.get()
        assertEquals("queued", update.status)
        assertEquals(1, update.attempts)
        assertEquals("First Beat", data.io { trackDao().getTrack(1L)!!.name })

        val downloader = data.newSoundpacksDownloader(importer).apply { start() }
        // "ready" means the update's files are fetched; the row may be absent, hence orNull.
        DataLayer.waitUntil("update downloaded") { data.io { trackDao().getTrackUpdate(1L) }.orNull()?.status == "ready" }
        downloader.stop()

        // The next import installs the update: name and updatedAt come from the new file, the
        // update row is removed and every asset is ready.
        data.importTracks()

        val track = data.io { trackDao().getTrack(1L)!! }
        assertEquals("First Beat II", track.name)
        assertEquals("2026-06-01T00:00:00.000Z", track.updatedAt)
        assertFalse(data.io { trackDao().getTrackUpdate(1L) }.isPresent)
        assertTrue(data.io { trackDao().getTrackAssets(1L) }.all { it.status == "ready" })
    }

    @Test
    fun newerVersionOfTrackNotDownloadedReplacesItAndRequeuesItsAssets() {
        data.importTracks()
        // A failed soundpack makes track 101 count as not downloaded.
        data.io { trackDao().updateTrackDownloadableAssetStatus(101L, "soundpack", "failure", "network") }

        publishNewVersion(101L, "Deep Space II")
        data.importTracks()

        assertEquals("Deep Space II", data.io { trackDao().getTrack(101L)!!.name })
        val assets = data.io { trackDao().getTrackAssets(101L) }.associateBy { it.type }
        // On replacement the failed soundpack becomes "postponed", the cover is queued again, and
        // no update row is kept.
        assertEquals("postponed", assets.getValue("soundpack").status)
        assertEquals("queued", assets.getValue("cover").status)
        assertFalse(data.io { trackDao().getTrackUpdate(101L) }.isPresent)
    }
}
