/*
 * Checks that DataLayer's importTracks, backed by a ContentServer started on the default data
 * directory, fills both the database and the track folders. Bundled tracks 1 to 3 arrive with
 * their cover, preview and soundpack ready and their samples on disk. Server tracks 101 and 102
 * are listed with no ready assets, a postponed soundpack, and download URLs under the server's
 * base URL. Each test gets a fresh server and DataLayer, and tearDown stops the server and closes
 * the database.
 */
package com.oblatro.drumpadapps.data

import android.app.Application
import com.oblatro.drumpadapps.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DataAssetListingShadow::class])
class DataTrackImportTest {
    private lateinit var server: ContentServer
    private lateinit var data: DataLayer

    @Before
    fun setUp() {
        server = ContentServer(File(ContentServer.DEFAULT_DATA_DIR)).start()
        data = DataLayer(server)
    }

    @After
    fun tearDown() {
        server.stop()
        data.database.close()
    }

    @Test
    fun firstStartImportsBundledTracksWithAssetsReady() {
        data.importTracks()

        val tracks = data.database.trackDao().allTracksExtObservable.blockingFirst().associateBy { it.id }
        for (id in listOf(1L, 2L, 3L)) {
            val track = tracks.getValue(id)
            // readyAssets is a comma-separated list, and passing it as the message shows its
            // actual value when an asset is missing.
            assertTrue(track.readyAssets, track.readyAssets.split(",").containsAll(listOf("cover", "preview", "soundpack")))
            assertTrue(File(data.trackDir(id), "sample24.mp3").isFile)
        }
        assertEquals("First Beat", tracks.getValue(1L).name)
        assertEquals(3, data.io { lessonDao().getTrackLessons(1L) }.size)
        assertEquals(24, data.database.sampleDao().getAllTrackSamples(1L).blockingFirst().size)
    }

    @Test
    fun importAddsServerTracksNotDownloaded() {
        data.importTracks()

        val tracks = data.database.trackDao().getTracksExtObservable(listOf(101L, 102L)).blockingFirst()
        assertEquals(listOf(101L, 102L), tracks.map { it.id }.sorted())
        tracks.forEach { assertEquals("", it.readyAssets) }
        val soundpack = data.io { trackDao().getTrackSoundpackAsset(101L) }!!
        assertEquals("postponed", soundpack.status)
        val cover = data.io { trackDao().getTrackAssets(101L) }.first { it.type == "cover" }
        // The expected URL joins baseUrl and the path with nothing between them, so it matches
        // only if the stored URL was built the same way.
        assertEquals("${server.baseUrl}files/101/cover.jpg", cover.downloadUrl)
    }
}
