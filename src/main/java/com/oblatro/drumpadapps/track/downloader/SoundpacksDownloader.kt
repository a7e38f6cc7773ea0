/*
 * Runs a one-at-a-time download queue for per-track assets and track updates, driven by database
 * observables. Once the tracks import reports completion, start() combines the pending asset and
 * track-update lists, and each combined emission goes to processQueue. processQueue picks at most
 * one item when none is active and transfers it on a single-thread scheduler. Status and progress
 * are written back to the database, and that write produces the emission that selects the next
 * item. activeDownloadItem and downloadResumed are shared between the synchronized entry points
 * and the download thread. Soundpack progress is also exposed through a BehaviorSubject, and
 * failed items are requeued periodically or on request.
 */
package com.oblatro.drumpadapps.track.downloader

import android.app.Application
import android.util.Log

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.TrackDownloadableAssetEntity
import com.oblatro.drumpadapps.database.entities.TrackUpdateEntity
import com.oblatro.drumpadapps.track.importer.SoundpackUtils
import com.oblatro.drumpadapps.track.importer.TracksImporter
import com.oblatro.drumpadapps.webapi.WebApiService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Response

@Singleton
class SoundpacksDownloader @Inject constructor(
        private val application: Application,
        private val tracksDatabase: TracksDatabase,
        private val webApiService: WebApiService,
        private val tracksImporter: TracksImporter
) {

    /**
     * A single thread means at most one transfer body runs at a time; stop() shuts this executor
     * down.
     */
    private val downloadScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Serialized so onNext may come from any caller thread; each value makes the reschedule stream
     * requeue failed items.
     */
    private val rescheduleTriggerSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()

    /**
     * Holds the running soundpack's progress, or absent when no soundpack is transferring; being a
     * BehaviorSubject, a new subscriber gets the latest value at once.
     */
    private val currentSoundpackDownloadProgressSubject = BehaviorSubject.createDefault(Optional.absent<SoundpackDownloadProgress>()).toSerialized()
    val currentSoundpackDownloadProgress: Observable<Optional<SoundpackDownloadProgress>> = currentSoundpackDownloadProgressSubject

    /**
     * Track ids whose soundpack asset is waiting to be fetched; starts empty and is replaced on
     * every asset-list emission.
     */
    private val queuedSoundpackTrackIdSetSubject = BehaviorSubject.createDefault(emptySet<Long>()).toSerialized()
    val queuedSoundpackTrackIdSetObservable: Observable<Set<Long>> = queuedSoundpackTrackIdSetSubject

    /**
     * Each field keeps only the latest subscription of its kind, so that stop() can dispose it;
     * calling the same method again overwrites the reference.
     */
    private var monitorPendingAssetsDisposable: Disposable? = null
    private var rescheduleFailedSoundpacksDisposable: Disposable? = null
    private var downloadAssetDisposable: Disposable? = null
    private var prioritizeTrackDownloadDisposable: Disposable? = null
    private var downloadSoundpackDisposable: Disposable? = null
    private var enqueueSoundpackDisposable: Disposable? = null

    /**
     * While non-null, selectDownloadItem starts nothing. It is cleared when the transfer body
     * finishes or fails, or when prioritizeSoundpackDownload puts the item back in the queue.
     */
    private var activeDownloadItem: DownloadItemWrapper? = null
    /**
     * False until the first transfer after construction or stop(), which lets an asset row already
     * marked downloading be picked up exactly once.
     */
    private var downloadResumed: Boolean = false

    @Synchronized
    fun start() {
        // Nothing is observed until the import completes. combineLatest emits after both DAO
        // streams have emitted, then again on every change to either one. An error is only logged,
        // and it ends this stream.
        monitorPendingAssetsDisposable = getImportComplete()
                .andThen(Observable.combineLatest(
                        tracksDatabase.trackDao().getPendingTrackDownloadableAssetsObservable().doOnNext {
                            // Example: soundpack A queued, soundpack B failure, cover C queued and
                            // soundpack D downloading give {A, B}, so failed soundpacks count as
                            // waiting.
                            val soundpackTrackIds = it.asSequence()
                                    .filter { it.type == "soundpack" }
                                    .filter { it.status != "ready" }
                                    .filter { it.status != "postponed" }
                                    .filter { it.status != "downloading" }
                                    .map { it.trackId }
                                    .toSet()
                            queuedSoundpackTrackIdSetSubject.onNext(soundpackTrackIds)
                        },
                        tracksDatabase.trackDao().getPendingTrackUpdatesObservable(),
                        { assetList, trackUpdateList -> DownloadQueue(assetList, trackUpdateList) }
                ))
                .subscribeOn(Schedulers.io())
                .doOnNext { downloadQueue -> processQueue(downloadQueue) }
                .doOnError { throwable -> Log.d("ida_ntwrk", "SoundpacksDownloader.processQueue error: $throwable") }
                .subscribe()

        // Failed assets and track updates are requeued at start, then every 5 minutes, and
        // whenever rescheduleFailedAssets is called, but only after the import has completed.
        rescheduleFailedSoundpacksDisposable = getImportComplete()
                .andThen(Observable.merge(
                        Observable.interval(0, 5, TimeUnit.MINUTES).map { Unit },
                        rescheduleTriggerSubject))
                .observeOn(Schedulers.io())
                .subscribe {
                    // Runs on the io scheduler at each tick, including the immediate first one:
                    // failed assets are handed to the DAO for requeueing, then track updates go
                    // from failure to queued.
                    tracksDatabase.trackDao().enqueueFailedTrackAssets()
                    tracksDatabase.trackDao().updateTrackUpdatesStatus("failure", "queued")
                }
    }

    private fun getImportComplete(): Completable {
        // Completes on the first true value and skips any false ones; if true never arrives,
        // nothing chained after it with andThen ever starts.
        return tracksImporter.importCompleteObservable.filter { it }.take(1).ignoreElements()
    }

    @Synchronized
    fun stop() {
        // Resetting downloadResumed lets a row left in downloading be resumed once after the next
        // start().
        monitorPendingAssetsDisposable?.dispose()
        downloadAssetDisposable?.dispose()
        downloadSoundpackDisposable?.dispose()
        enqueueSoundpackDisposable?.dispose()
        prioritizeTrackDownloadDisposable?.dispose()
        rescheduleFailedSoundpacksDisposable?.dispose()
        downloadScheduler.shutdown()
        downloadResumed = false
    }

    @Synchronized
    fun rescheduleFailedAssets() {
        // A PublishSubject drops values that have no subscriber, and the subscription only begins
        // after the import completes, so a call made earlier has no effect.
        rescheduleTriggerSubject.onNext(Unit)
    }

    @Synchronized
    fun prioritizeTrackDownload(trackId: Long) {
        // In one transaction, other tracks' covers and previews get priority 1, their soundpacks
        // priority 2, and all of this track's assets priority 0. Errors are swallowed by
        // onErrorComplete.
        prioritizeTrackDownloadDisposable = Completable.fromRunnable {
            tracksDatabase.runInTransaction {
                tracksDatabase.trackDao().updateOtherTracksDownloadableAssetPriority(trackId, "cover", 1)
                tracksDatabase.trackDao().updateOtherTracksDownloadableAssetPriority(trackId, "preview", 1)
                tracksDatabase.trackDao().updateOtherTracksDownloadableAssetPriority(trackId, "soundpack", 2)
                tracksDatabase.trackDao().updateTrackDownloadableAssetPriority(trackId, 0)
                val soundpackStatus = tracksDatabase.trackDao().getTrackSoundpackAsset(trackId)?.status
                // Ready and downloading soundpacks are left alone; any other status, failure or
                // postponed included, is set back to queued.
                if (soundpackStatus != "ready" && soundpackStatus != "downloading")
                    tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(trackId, "soundpack", "queued", null)
            }
        }
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    @Synchronized
    fun downloadSoundpack(trackId: Long) {
        // Returns if this track's soundpack is the item already transferring. Otherwise the
        // current transfer's subscription is disposed before requeueing.
        if (activeDownloadItem?.asset?.let { it.trackId == trackId && it.type == "soundpack" } == true)
            return

        downloadAssetDisposable?.dispose()
        downloadSoundpackDisposable = Completable.fromRunnable {
            prioritizeSoundpackDownload(trackId)
        }
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    @Synchronized
    fun enqueueSoundpackDownload(trackId: Long) {
        // Only postponed or failure rows move to queued; rows in any other status are left as they
        // are.
        enqueueSoundpackDisposable = Completable.fromRunnable {
            val trackSoundpackAsset = tracksDatabase.trackDao().getTrackSoundpackAsset(trackId)
            if (trackSoundpackAsset?.status == "postponed" || trackSoundpackAsset?.status == "failure")
                tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(trackId, "soundpack", "queued", null)
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    @Synchronized
    private fun prioritizeSoundpackDownload(trackId: Long) {
        // Does nothing if the track has no soundpack row or it is already ready.
        val trackSoundpackAsset = tracksDatabase.trackDao().getTrackSoundpackAsset(trackId) ?: return

        if (trackSoundpackAsset.status == "ready") return

        // The soundpack is reset to queued with priority 0 and cleared progress and failure type.
        // In the same transaction, any interrupted item goes back to queued. Example: if track 7's
        // cover is transferring when track 9's soundpack is requested, soundpack 9 becomes queued
        // at priority 0, cover 7 becomes queued at priority 1, and activeDownloadItem becomes
        // null, so the next emission can select again.
        tracksDatabase.runInTransaction {
            tracksDatabase.trackDao().updateTrackDownloadableAsset(trackSoundpackAsset.copy(
                    progressBytes = 0,
                    progressBytesMax = 0,
                    status = "queued",
                    failureType = null,
                    priority = 0
            ))

            activeDownloadItem?.let {
                val assetToEnqueue = it.asset
                val trackUpdateToEnqueue = it.update
                when {
                    assetToEnqueue != null -> {
                        tracksDatabase.trackDao().updateTrackDownloadableAsset(assetToEnqueue.copy(
                                progressBytes = 0,
                                progressBytesMax = 0,
                                status = "queued",
                                priority = if (assetToEnqueue.type == "soundpack") 2 else 1
                        ))
                    }
                    trackUpdateToEnqueue != null -> {
                        tracksDatabase.trackDao().updateTrackUpdate(trackUpdateToEnqueue.copy(
                                progressBytes = 0,
                                progressBytesMax = 0,
                                status = "queued"
                        ))
                    }
                }

                activeDownloadItem = null
            }
        }
    }

    @Synchronized
    private fun processQueue(downloadQueue: DownloadQueue) {
        Log.d("ida_ntwrk", "SoundpacksDownloader.processQueue")
        // Synchronized with downloadSoundpack and the transfer callbacks, so selection never
        // interleaves with a requeue or a completion.
        val downloadItem = selectDownloadItem(downloadQueue) ?: return
        startItemDownload(downloadItem)
    }

    private fun selectDownloadItem(downloadQueue: DownloadQueue): DownloadItemWrapper? {
        // Selection order: a leftover downloading asset, then the first queued asset in the DAO's
        // list order, then the first queued track update.
        if (activeDownloadItem != null) return null

        // An asset left in "downloading" state is resumed only once
        val downloadingAsset = downloadQueue.assetList.firstOrNull { it.status == "downloading" }
        if (downloadingAsset != null) {
            // Once a transfer has run, nothing is chosen while any asset row still reads
            // downloading, even if queued rows follow it; a later emission, after that row
            // changes, makes the next pick.
            return if (downloadResumed)
                null
            else
                DownloadItemWrapper(asset = downloadingAsset)
        }

        val queuedAsset = downloadQueue.assetList.firstOrNull { it.status == "queued" }
        if (queuedAsset != null)
            return DownloadItemWrapper(asset = queuedAsset)

        // Track updates come after all assets. A failed update waits, as a failed asset does,
        // until the failed items are requeued.
        val queuedTrackUpdate = downloadQueue.trackUpdateList
                .firstOrNull { it.status == "queued" }
        if (queuedTrackUpdate != null)
            return DownloadItemWrapper(update = queuedTrackUpdate)

        return null
    }

    private fun startItemDownload(downloadItem: DownloadItemWrapper) {
        Log.d("ida_ntwrk", "SoundpacksDownloader.startItemDownload: $downloadItem")
        // Set before setItemDownloading writes to the database, so the emission that write
        // triggers finds an active item and selects nothing.
        activeDownloadItem = downloadItem
        // From the first transfer on, a "downloading" row is this run's own (perhaps a late
        // emission of a finished one), not one left from before, so it is not resumed.
        downloadResumed = true
        setItemDownloading(downloadItem)

        // Runs on the single download thread. A non-success HTTP response throws, and so becomes a
        // network failure.
        downloadAssetDisposable = Completable.fromRunnable {
            try {
                // Download file
                val response = executeDownloadRequest(downloadItem)
                if (!response.isSuccessful) throw Exception("Bad response")

                val file = getDownloadFile(downloadItem)
                // Creates downloaded_tracks/<trackId> or track_updates/<trackId> under filesDir.
                file.parentFile?.mkdirs()
                downloadToDisk(downloadItem, file, response)

                // Additional action
                postProcessDownloadedFile(downloadItem, file)

                // Announce finish
                synchronized(this) {
                    // Same lock as the @Synchronized methods, so clearing the item and writing
                    // ready happen together with respect to selection.
                    activeDownloadItem = null
                    setItemReady(downloadItem)
                }
            } catch (e: Throwable) {
                synchronized(this) {
                    activeDownloadItem = null
                    // Only a write failure in downloadToDisk raises DiskException; anything else,
                    // including an install error, is recorded as network.
                    val failureType = if (e is DiskException) "disk" else "network"
                    setItemFailed(downloadItem, failureType)
                }
            }
        }
                .subscribeOn(downloadScheduler)
                .onErrorComplete()
                .subscribe()
    }

    private fun setItemDownloading(item: DownloadItemWrapper) {
        val asset = item.asset
        val update = item.update
        when {
            asset != null -> {
                if (asset.type == "soundpack")
                    // Shows 0 of 100 until downloadToDisk reads Content-Length and publishes real
                    // values.
                    currentSoundpackDownloadProgressSubject.onNext(Optional.of(SoundpackDownloadProgress(progress = 0, progressMax = 100, trackId = asset.trackId)))

                tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(asset.trackId, asset.type, "downloading", null)
            }
            update != null ->
                tracksDatabase.trackDao().updateTrackUpdateStatus(update.trackId, "downloading")
        }
    }

    private fun setItemReady(item: DownloadItemWrapper) {
        val asset = item.asset
        val update = item.update
        when {
            asset != null -> {
                if (asset.type == "soundpack")
                    currentSoundpackDownloadProgressSubject.onNext(Optional.absent())

                tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(asset.trackId, asset.type, "ready", null)
            }
            update != null ->
                tracksDatabase.trackDao().updateTrackUpdateStatus(update.trackId, "ready")
        }
    }

    /**
     * Only assets store a failure type; a track update just becomes failure.
     */
    private fun setItemFailed(item: DownloadItemWrapper, failureType: String) {
        Log.d("ida_ntwrk", "SoundpacksDownloader.setItemFailed($failureType): $item")
        val asset = item.asset
        val update = item.update
        when {
            asset != null -> {
                if (asset.type == "soundpack")
                    currentSoundpackDownloadProgressSubject.onNext(Optional.absent())

                tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(asset.trackId, asset.type, "failure", failureType)
            }
            update != null ->
                tracksDatabase.trackDao().updateTrackUpdateStatus(update.trackId, "failure")
        }
    }

    private fun executeDownloadRequest(item: DownloadItemWrapper): Response<ResponseBody> {
        val asset = item.asset
        val update = item.update
        // Soundpack assets and track updates both fetch by trackId through downloadSoundpackSync;
        // other asset types need a non-null downloadUrl, or the !! throws.
        val call = when {
            asset != null ->
                if (asset.type == "soundpack")
                    webApiService.downloadSoundpackSync(asset.trackId)
                else
                    webApiService.downloadFileSync(asset.downloadUrl!!)
            update != null ->
                webApiService.downloadSoundpackSync(update.trackId)
            else ->
                throw IllegalStateException("Wrapper is empty!")
        }

        // A blocking call on the download thread; the body is streamed afterwards by
        // downloadToDisk.
        return call.execute()
    }

    /**
     * Example: track 42's cover goes to filesDir/downloaded_tracks/42/cover.jpg, an unlisted type
     * such as lyrics is saved under its type name, and an update for track 42 goes to
     * filesDir/track_updates/42/soundpack.zip.
     */
    private fun getDownloadFile(item: DownloadItemWrapper): File {
        val asset = item.asset
        val update = item.update
        return when {
            asset != null ->
                File(File(application.filesDir, "downloaded_tracks/${asset.trackId}"),
                        when (asset.type) {
                            "soundpack" -> "soundpack.zip"
                            "cover" -> "cover.jpg"
                            "preview" -> "track.aac"
                            else -> asset.type
                        })
            update != null ->
                File(application.filesDir, "track_updates/${update.trackId}/soundpack.zip")
            else ->
                throw IllegalStateException("Wrapper is empty!")
        }
    }

    private fun downloadToDisk(item: DownloadItemWrapper, downloadFile: File, response: Response<ResponseBody>) {
        // A missing or non-numeric Content-Length gives -1, which is published as progressMax.
        val contentLength = response.headers().get("Content-Length")?.toLongOrNull() ?: -1
        publishProgress(item, 0, contentLength)
        var lastPublishedMillis = System.currentTimeMillis()

        var progress: Long = 0
        response.body()!!.byteStream().buffered().use { inputStream ->
            downloadFile.outputStream().buffered().use { outputStream ->
                val bytes = ByteArray(8_192)
                var bytesRead: Int
                while (true) {
                    bytesRead = inputStream.read(bytes)
                    if (bytesRead == -1) break

                    progress += bytesRead

                    // Only output IOExceptions become DiskException; read errors from the network
                    // stream propagate unchanged and are treated as network failures.
                    try {
                        outputStream.write(bytes, 0, bytesRead)
                    } catch (e: IOException) {
                        throw DiskException()
                    }

                    val currentMillis = System.currentTimeMillis()
                    // Publishes at most about once per 300 ms, which limits database writes; the
                    // call after the loop always records the final byte count.
                    if (currentMillis - lastPublishedMillis > 300) {
                        publishProgress(item, progress, contentLength)
                        lastPublishedMillis = currentMillis
                    }
                }
            }
        }
        publishProgress(item, progress, contentLength)
    }

    @Synchronized
    private fun publishProgress(item: DownloadItemWrapper, progress: Long, progressMax: Long) {
        val asset = item.asset
        val update = item.update
        when {
            asset != null -> {
                if (asset.type == "soundpack")
                    currentSoundpackDownloadProgressSubject.onNext(
                            Optional.of(
                                    SoundpackDownloadProgress(
                                            progress = progress,
                                            progressMax = progressMax,
                                            trackId = asset.trackId
                                    )
                            )
                    )

                // Progress is stored for every asset type, but only soundpacks reach the progress
                // subject.
                tracksDatabase.trackDao().updateTrackDownloadableAssetProgress(asset.trackId, asset.type, progress, progressMax)
            }
            update != null ->
                tracksDatabase.trackDao().updateTrackUpdateProgress(update.trackId, progress, progressMax)
        }
    }

    private fun postProcessDownloadedFile(item: DownloadItemWrapper, downloadFile: File) {
        val asset = item.asset
        if (asset != null && "soundpack" == asset.type)
            // Unpacks the zip into its own track folder. The asset is marked ready only after this
            // returns; track updates are not installed here.
            SoundpackUtils.installSoundpack(downloadFile, downloadFile.parentFile!!)
    }


    /**
     * Lets the catch block in startItemDownload tell disk write errors apart from every other
     * failure.
     */
    private class DiskException : Exception()

    private class NetworkException : Exception()

    /**
     * One snapshot of both DAO lists, taken from a single combineLatest emission.
     */
    private class DownloadQueue(
            val assetList: List<TrackDownloadableAssetEntity>,
            val trackUpdateList: List<TrackUpdateEntity>
    )

    /**
     * Every construction in this file sets exactly one of the two; with both null,
     * executeDownloadRequest and getDownloadFile throw IllegalStateException.
     */
    private data class DownloadItemWrapper(
            val asset: TrackDownloadableAssetEntity? = null,
            val update: TrackUpdateEntity? = null
    )
}
