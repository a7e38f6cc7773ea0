/*
 * Builds the track list for a library screen from one of three sources: a genre's tracks, a
 * configured top-10 set, or tracks with video lessons. Each row is merged with preview playback
 * progress, subscription state and soundpack download state. One load call picks the mode once,
 * and getTrackList then follows that mode's database stream, rebuilding the list whenever any
 * input changes. Preview playback, soundpack queueing and the close event all go through this view
 * model, and the media player is released when the view model is cleared.
 */
package com.oblatro.drumpadapps.library

import android.app.Application

import androidx.lifecycle.ViewModel

import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.configuration.Configuration
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class TrackListFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val mediaPlayerAdapter: MediaPlayerAdapter,
    private val libraryTrackConverter: LibraryTrackConverter,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getGenreNameInteractor: GetGenreNameInteractor,
    private val soundpacksDownloader: SoundpacksDownloader) : ViewModel() {

    /**
     * Serialized so that load calls from different threads can emit safely; as a BehaviorSubject
     * it replays the chosen mode to subscribers that arrive after the load call.
     */
    private val modeInfoSubject = BehaviorSubject.create<ModeInfo>().toSerialized()
    private val onCloseEmitter = RxEventEmitter<Unit>()

    /**
     * Only the first load call of any kind takes effect; later calls return without emitting, even
     * ones for a different genre.
     */
    private var loadCalled = AtomicBoolean(false)

    override fun onCleared() {
        super.onCleared()

        mediaPlayerAdapter.release()
    }

    fun loadGenre(genreId: Int) {
        if (!loadCalled.compareAndSet(false, true)) return

        modeInfoSubject.onNext(ModeInfo(Mode.GENRE, genreId))
    }

    fun loadTop10Tracks() {
        if (!loadCalled.compareAndSet(false, true)) return

        modeInfoSubject.onNext(ModeInfo(Mode.TOP_10_TRACKS, null))
    }

    fun loadVideoLessons() {
        if (!loadCalled.compareAndSet(false, true)) return

        modeInfoSubject.onNext(ModeInfo(Mode.VIDEO_LESSONS, null))
    }

    fun getTrackList(): Observable<TrackList> {
        // switchMap drops the previous mode's combined stream when a new mode arrives, but the
        // load guard means only one mode is ever emitted.
        return modeInfoSubject.switchMap { getTrackList(it) }
    }

    private fun getTrackList(modeInfo: ModeInfo): Observable<TrackList> {
        // combineLatest emits nothing until all five sources have emitted at least once; after
        // that, a change in any one of them rebuilds the whole list.
        return Observable.combineLatest(
                when (modeInfo.mode) {
                    // Only loadGenre emits GENRE, and it always supplies a genre id, so the
                    // non-null assertion holds.
                    Mode.GENRE -> getGenreTrackList(modeInfo.genreId!!)
                    Mode.TOP_10_TRACKS -> getTop10TrackList()
                    Mode.VIDEO_LESSONS -> getVideoLessonsTrackList()
                },
                mediaPlayerAdapter.getAudioProgressInfo(),
                getCurrentSubscriptionInfoInteractor.get(),
                soundpacksDownloader.currentSoundpackDownloadProgress,
                soundpacksDownloader.queuedSoundpackTrackIdSetObservable) {
            trackEntities, trackPreviewInfoOptional, subscriptionInfo, soundpackDownloadProgressOptional, queuedSoundpackTrackIdSet ->

            val trackPreviewInfo = trackPreviewInfoOptional.orNull() as PreviewAudioProgressInfo?

            val trackList = trackEntities.map {
                libraryTrackConverter.convert(
                        trackExtInfo = it,
                        audioProgressInfo = trackPreviewInfo,
                        subcriptionActive = subscriptionInfo.isActive,
                        currentSoundpackDownloadProgress = soundpackDownloadProgressOptional.orNull(),
                        queuedSoundpackTrackIdSet = queuedSoundpackTrackIdSet)
            }

            val title = when (modeInfo.mode) {
                Mode.GENRE -> getGenreNameInteractor.get(modeInfo.genreId!!)
                Mode.TOP_10_TRACKS -> "Top 10 Tracks"
                Mode.VIDEO_LESSONS -> "Tracks with video lessons"
            }

            // The third field is true only for a genre list viewed without an active subscription.
            TrackList(title, trackList, modeInfo.mode == Mode.GENRE && !subscriptionInfo.isActive)
        }
    }

    private fun getGenreTrackList(genreId: Int): Observable<List<TrackExtInfo>> {
        return tracksDatabase.trackDao().getGenreTracks(genreId)
    }

    private fun getTop10TrackList(): Observable<List<TrackExtInfo>> {
        // The database rows are sorted back into the configured order by each id's position; ids
        // missing from the map get a null key and sort first. For example, with a configured list
        // of [7, 3], the map is {7→0, 3→1}, so rows 3 and 7 come back as 7, 3.
        return tracksDatabase.trackDao().getTracksExtObservable(Configuration.TOP10_TRACK_ID_LIST)
                .map { it.sortedBy { top10TrackPositionByIdMap[it.id] } }
    }

    private fun getVideoLessonsTrackList(): Observable<List<TrackExtInfo>> {
        return tracksDatabase.trackDao().getVideoLessonsTracks()
    }

    fun startTrackPreview(trackId: Long) {
        // Playback progress comes back through getAudioProgressInfo, which feeds the combined list
        // so that the previewed row updates.
        mediaPlayerAdapter.start(PreviewAudioDataSource(application, trackId))
    }

    fun stopTrackPreview() {
        mediaPlayerAdapter.stop()
    }

    fun getOnClose(): Observable<Unit> {
        return onCloseEmitter.observe()
    }

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    fun enqueueSoundpackDownload(trackId: Long) {
        // The queued id reaches the list through queuedSoundpackTrackIdSetObservable, which is one
        // of the combined inputs.
        soundpacksDownloader.enqueueSoundpackDownload(trackId)
    }

    private enum class Mode {
        GENRE, TOP_10_TRACKS, VIDEO_LESSONS
    }

    private class ModeInfo(val mode: Mode, val genreId: Int? = null)

    companion object {
        // Position of each top 10 track id in the configured order
        private val top10TrackPositionByIdMap = (Configuration.TOP10_TRACK_ID_LIST
                .mapIndexed { i, trackId -> trackId.toLong() to i }.toMap())
    }
}
