/*
 * Starts one soundpack download per ViewModel and turns the track's database row into progress
 * snapshots for the dialog. The progress stream reads trackId when the getter is called, so it
 * must be requested after downloadSoundpack has stored the id. When a row with status ready
 * arrives, the stream itself emits the close and preview events, so those fire only while
 * something subscribes.
 */
package com.oblatro.drumpadapps.track.downloader

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.track.OpenTrackPreviewInfo
import io.reactivex.Observable
import javax.inject.Inject

class SoundpackDownloadProgressDialogFragmentViewModel @Inject constructor(
    private val soundpacksDownloader: SoundpacksDownloader,
    private val tracksDatabase: TracksDatabase
) : ViewModel() {

    private val onCloseEmitter = RxEventEmitter<Unit>()
    private val onOpenTrackPreviewEmitter = RxEventEmitter<OpenTrackPreviewInfo>()

    private var trackId: Long = 0L
    private var loadCalled = false

    val onClose: Observable<Unit>
        get() = onCloseEmitter.observe()
    val onOpenTrackPreview: Observable<OpenTrackPreviewInfo>
        get() = onOpenTrackPreviewEmitter.observe()
    val soundpackDownloadProgress: Observable<SoundpackDownloadProgress>
        get() = tracksDatabase.trackDao()
                .getTrackSoundpackAssetObservable(trackId)
                // Room reads the row again on every write to its table; an unchanged ready row
                // would open the preview once more.
                .distinctUntilChanged()
                .doOnNext {
                    Log.d("ida_ntwrk", "getTrackSoundpackAssetObservable(id=$trackId): $it")
                }
                .map {
                    // A missing row maps to 0 of 100, shown as 0%.
                    val trackSoundpackAsset = it.orNull()
                    if (trackSoundpackAsset?.status == "ready") {
                        onCloseEmitter.onNext(Unit)
                        onOpenTrackPreviewEmitter.onNext(OpenTrackPreviewInfo(trackId, soundpackReady = true))
                    }
                    trackSoundpackAsset?.let { SoundpackDownloadProgress(
                        progress = it.progressBytes,
                        progressMax = it.progressBytesMax,
                        failureType = it.failureType
                    ) } ?: SoundpackDownloadProgress(progress = 0, progressMax = 100)
                }

    @Synchronized
    fun downloadSoundpack(trackId: Long) {
        // Later calls, even with another id, are ignored, so the first id stays in use.
        if (loadCalled) {
            return
        }
        loadCalled = true
        this.trackId = trackId

        soundpacksDownloader.downloadSoundpack(trackId)
    }

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    /**
     * Reuses the stored id and bypasses the loadCalled guard, so each tap requests the download
     * again.
     */
    fun tryAgain() {
        soundpacksDownloader.downloadSoundpack(trackId)
    }
}
