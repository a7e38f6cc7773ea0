/*
 * Tests the SoundpacksDownloader against a ContentServer serving the shipped data folder. A
 * requested soundpack downloads, reports progress, is unpacked and is marked ready. With the
 * server stopped it fails as "network" instead. rescheduleFailedAssets fetches it again once a
 * server listens on the same port. Each test imports tracks first so the asset rows exist;
 * tearDown stops the downloader before the server.
 */
package com.oblatro.drumpadapps.data

import android.app.Application
import com.oblatro.drumpadapps.database.entities.TrackDownloadableAssetEntity
import com.oblatro.drumpadapps.stubs.ContentServer
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgress
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DataAssetListingShadow::class])
class DataSoundpackDownloadTest {
    private val dataDir = File(ContentServer.DEFAULT_DATA_DIR)
    private lateinit var server: ContentServer
    private lateinit var data: DataLayer
    /**
     * Nullable so tearDown stops it only when a test created one.
     */
    private var downloader: SoundpacksDownloader? = null

    @Before
    fun setUp() {
        server = ContentServer(dataDir).start()
        data = DataLayer(server)
    }

    @After
    fun tearDown() {
        downloader?.stop()
        server.stop()
        data.database.close()
    }

    private fun soundpack(trackId: Long): TrackDownloadableAssetEntity = data.io { trackDao().getTrackSoundpackAsset(trackId)!! }

    @Test
    fun downloadFetchesReportsProgressUnpacksAndMarksReady() {
        val importer = data.importTracks()
        // The subscriber adds from the downloader's threads while the test thread reads, hence a
        // synchronized list.
        val progress = Collections.synchronizedList(mutableListOf<SoundpackDownloadProgress>())
        downloader = data.newSoundpacksDownloader(importer).apply {
            currentSoundpackDownloadProgress.subscribe { if (it.isPresent) progress.add(it.get()) }
            start()
            downloadSoundpack(101L)
        }

        // The request may cancel a transfer the queue already started, which then runs on for a moment.
        val dir = data.trackDir(101L)
        DataLayer.waitUntil("soundpack ready and unpacked") {
            // Ready together with soundpack.zip gone means the archive has been unpacked and
            // removed.
            soundpack(101L).status == "ready" && !File(dir, "soundpack.zip").exists()
        }

        assertTrue(File(dir, "sample24.mp3").isFile)
        assertTrue(File(dir, "lesson1011.mid").isFile)
        assertTrue(File(dir, "fulltrack.mid").isFile)
        // At least one progress event for track 101 must show progress equal to a progressMax
        // above zero.
        assertTrue(progress.any { it.trackId == 101L && it.progressMax > 0 && it.progress == it.progressMax })
        assertTrue(data.database.trackDao().getTracksExtObservable(listOf(101L)).blockingFirst()
            .single().readyAssets.contains("soundpack"))
    }

    @Test
    fun downloadWithServerStoppedFailsAsNetworkAndIsRequeuedLater() {
        val importer = data.importTracks()
        // The port is kept so the restarted server answers at the base URL the Retrofit service
        // was built with.
        val port = URI(server.baseUrl).port
        server.stop()
        downloader = data.newSoundpacksDownloader(importer).apply {
            start()
            downloadSoundpack(101L)
        }

        DataLayer.waitUntil("soundpack failed") { soundpack(101L).status == "failure" }
        assertEquals("network", soundpack(101L).failureType)

        server = ContentServer(dataDir, port).start()
        downloader!!.rescheduleFailedAssets()

        DataLayer.waitUntil("soundpack ready after requeue") { soundpack(101L).status == "ready" }
        assertTrue(File(data.trackDir(101L), "sample1.mp3").isFile)
    }
}
