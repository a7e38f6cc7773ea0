/*
 * Runs a ContentServer over the default data directory, builds a DataLayer against it, and drives
 * a SoundpacksDownloader created from an import of tracks. Tests request or requeue downloads and
 * then poll database rows through DataLayer.waitUntil until a status string such as "ready" or
 * "failure" appears. Stopping and restarting the server on the same port simulates a network
 * outage. Teardown stops the downloader, if any, then the server, and then closes the database.
 */
package com.oblatro.drumpadapps.data

import android.app.Application
import com.oblatro.drumpadapps.database.entities.TrackDownloadableAssetEntity
import com.oblatro.drumpadapps.database.entities.TrackUpdateEntity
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
     * Nullable so that tearDown stops it only when a test created one.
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

    /**
     * Reads the track's soundpack asset row on data.io; the !! fails the test if the track has
     * none.
     */
    private fun soundpack(trackId: Long): TrackDownloadableAssetEntity = data.io { trackDao().getTrackSoundpackAsset(trackId)!! }

    @Test
    fun downloadFetchesReportsProgressUnpacksAndMarksReady() {
        val importer = data.importTracks()
        // The subscriber adds from the thread that emits while the test thread reads, so the list
        // is synchronized.
        val progress = Collections.synchronizedList(mutableListOf<SoundpackDownloadProgress>())
        downloader = data.newSoundpacksDownloader(importer).apply {
            // An empty Optional means no current download and is skipped.
            currentSoundpackDownloadProgress.subscribe { if (it.isPresent) progress.add(it.get()) }
            start()
            downloadSoundpack(101L)
        }

        // The request may cancel a transfer the queue already started, which then runs on for a moment.
        val dir = data.trackDir(101L)
        DataLayer.waitUntil("soundpack ready and unpacked") {
            // The status alone is not enough: the zip's removal is what marks the unpacking as
            // finished.
            soundpack(101L).status == "ready" && !File(dir, "soundpack.zip").exists()
        }

        assertTrue(File(dir, "sample24.mp3").isFile)
        assertTrue(File(dir, "lesson1011.mid").isFile)
        assertTrue(File(dir, "fulltrack.mid").isFile)
        // At least one report for track 101 must show a finished transfer, with progress equal to
        // a positive progressMax.
        assertTrue(progress.any { it.trackId == 101L && it.progressMax > 0 && it.progress == it.progressMax })
        assertTrue(data.database.trackDao().getTracksExtObservable(listOf(101L)).blockingFirst()
            .single().readyAssets.contains("soundpack"))
    }

    @Test
    fun downloadWithServerStoppedFailsAsNetworkAndIsRequeuedLater() {
        val importer = data.importTracks()
        // The port is kept so that the restarted server answers at the base URL the downloader
        // already uses.
        val port = URI(server.baseUrl).port
        // The server stops before the downloader starts, so the first request cannot connect.
        server.stop()
        downloader = data.newSoundpacksDownloader(importer).apply {
            start()
            downloadSoundpack(101L)
        }

        DataLayer.waitUntil("soundpack failed") { soundpack(101L).status == "failure" }
        assertEquals("network", soundpack(101L).failureType)

        server = ContentServer(dataDir, port).start()
        // Only this explicit requeue is awaited; the ready status after it shows that the failed
        // asset was fetched again.
        downloader!!.rescheduleFailedAssets()

        DataLayer.waitUntil("soundpack ready after requeue") { soundpack(101L).status == "ready" }
        assertTrue(File(data.trackDir(101L), "sample1.mp3").isFile)
    }

    @Test
    fun failedTrackUpdateWaitsForTheRequeueInsteadOfRetryingAtOnce() {
        // Serving a copy lets the test delete track 102 without touching dataDir, which later
        // supplies the files to restore.
        val serverData = DataLayer.serverDataCopy()
        val port = URI(server.baseUrl).port
        server.stop()
        server = ContentServer(serverData, port).start()
        val importer = data.importTracks()
        downloader = data.newSoundpacksDownloader(importer).apply { start() }
        // Waits for the initial queue to drain, so later status changes come only from the
        // inserted update.
        DataLayer.waitUntil("queued assets fetched") {
            data.io { trackDao().getPendingTrackDownloadableAssetsObservable().blockingFirst() }
                .none { it.status == "queued" || it.status == "downloading" }
        }

        // The server no longer serves track 102, so its update's download gets an error status.
        File(serverData, "tracks/102").deleteRecursively()
        val statuses = Collections.synchronizedList(mutableListOf<String>())
        val updates = data.database.trackDao().getTrackUpdatesObservable()
            .subscribe { list -> list.firstOrNull { it.trackId == 102L }?.let { statuses.add(it.status) } }
        data.io { trackDao().insertTrackUpdate(TrackUpdateEntity(trackId = 102L, updatedAt = "2026-12-18")) }
        DataLayer.waitUntil("update failed") { statuses.lastOrNull() == "failure" }
        // After the first failure, one more second must add only "failure" entries, so no retry
        // starts by itself.
        val seen = statuses.size
        Thread.sleep(1000)
        assertEquals(emptyList<String>(), statuses.drop(seen).filter { it != "failure" })

        // Requeued with the failed assets, it is fetched again once the server has it back.
        File(dataDir, "tracks/102").copyRecursively(File(serverData, "tracks/102"))
        downloader!!.rescheduleFailedAssets()
        DataLayer.waitUntil("update ready") { statuses.lastOrNull() == "ready" }
        updates.dispose()
    }
}
