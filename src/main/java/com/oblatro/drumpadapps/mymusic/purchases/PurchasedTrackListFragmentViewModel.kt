/*
 * Builds the purchased-track list for the fragment and passes its preview and download requests to
 * the player and the downloader. getTrackList merges five streams with combineLatest: the stored
 * purchased tracks, preview playback progress, subscription status, current soundpack download
 * progress and the set of queued soundpack track ids. Nothing is emitted until every stream has
 * emitted once. After that, any change in one of them re-converts every track with the latest
 * values of all five.
 */
package com.oblatro.drumpadapps.mymusic.purchases

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.library.LibraryTrackConverter
import com.oblatro.drumpadapps.library.PreviewAudioDataSource
import com.oblatro.drumpadapps.library.PreviewAudioProgressInfo
import com.oblatro.drumpadapps.library.TrackExtInfo
import com.oblatro.drumpadapps.library.TrackList
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import io.reactivex.Observable
import javax.inject.Inject

class PurchasedTrackListFragmentViewModel @Inject constructor(
  private val application: Application,
  private val tracksDatabase: TracksDatabase,
  private val mediaPlayerAdapter: MediaPlayerAdapter,
  private val libraryTrackConverter: LibraryTrackConverter,
  private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
  private val soundpacksDownloader: SoundpacksDownloader
) : ViewModel() {
  fun getTrackList(): Observable<TrackList> {
    return Observable.combineLatest(
      getVideoLessonsTrackList(),
      mediaPlayerAdapter.getAudioProgressInfo(),
      getCurrentSubscriptionInfoInteractor.get(),
      soundpacksDownloader.currentSoundpackDownloadProgress,
      soundpacksDownloader.queuedSoundpackTrackIdSetObservable,
    ) {
        trackEntityList, trackPreviewInfoOptional, currentSubscriptionInfo,
        currentSoundpackDownloadProgressOptional, queuedSoundpackTrackIdSet ->
      val trackPreviewInfo = trackPreviewInfoOptional.orNull() as PreviewAudioProgressInfo?

      TrackList(
        title = "title",
        trackList = trackEntityList.map {
          libraryTrackConverter.convert(
            trackExtInfo = it,
            audioProgressInfo = trackPreviewInfo,
            subcriptionActive = currentSubscriptionInfo.isActive,
            currentSoundpackDownloadProgress = currentSoundpackDownloadProgressOptional.orNull(),
            queuedSoundpackTrackIdSet = queuedSoundpackTrackIdSet,
          )
        }
      )
    }
  }

  fun startTrackPreview(trackId: Long) {
    // A new data source is built on each start from the application context and the track id.
    mediaPlayerAdapter.start(PreviewAudioDataSource(application, trackId))
  }

  fun stopTrackPreview() {
    mediaPlayerAdapter.stop()
  }

  private fun getVideoLessonsTrackList(): Observable<List<TrackExtInfo>> {
    // The source of the track rows is the DAO's purchased-track stream, which feeds the first
    // input of combineLatest.
    return tracksDatabase
      .trackDao()
      .getPurchasedTracks()
  }

  fun enqueueSoundpackDownload(trackId: Long) {
    soundpacksDownloader.enqueueSoundpackDownload(trackId = trackId)
  }
}
