/*
 * Builds the library screen's list: a leading banner row, genre rows of up to five tracks each
 * and, for non-subscribers, a native ad slot after every second genre. getGenreList rebuilds that
 * list whenever any of its database, playback, subscription, download, date or ad-update streams
 * emits. The combiner decides how many ads are needed, and fetchRequiredAds tops up nativeAdList
 * to that number. A later ad load signals nativeAdListUpdatedSubject, so the list is rebuilt with
 * the new ads. init must run to hear about ad loads, and onCleared frees the player and the ads.
 */
package com.oblatro.drumpadapps.library

import android.app.Application
import androidx.lifecycle.ViewModel
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.google.common.base.Optional
import com.oblatro.drumpadapps.NativeAdWrapper
import com.oblatro.drumpadapps.NativeAdsProvider
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalDate

class GenreListFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val mediaPlayerAdapter: MediaPlayerAdapter,
    private val libraryTrackConverter: LibraryTrackConverter,
    private val analytics: Analytics,
    private val getGenreNameInteractor: GetGenreNameInteractor,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val nativeAdsProvider: NativeAdsProvider,
    private val soundpacksDownloader: SoundpacksDownloader
) : ViewModel() {

    /**
     * Guards init so the ad-loaded subscription is added only once per view model.
     */
    private var initCalled: Boolean = false

    /**
     * Publish subjects deliver only events sent after a subscriber attaches; toSerialized lets
     * onNext be called from several threads.
     */
    private val onOpenGenreSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    private val onOpenTrackSubject: Subject<OpenLibraryTrackInfo> =
        PublishSubject.create<OpenLibraryTrackInfo>().toSerialized()
    private val onExpandCurrentTrackSubject: Subject<CurrentTrack> =
        PublishSubject.create<CurrentTrack>().toSerialized()

    private val nativeAdsProviderCompositeDisposable = CompositeDisposable()

    /**
     * Ads taken from Appodeal are owned here until onCleared destroys them; index i fills the i-th
     * ad slot of the list.
     */
    private val nativeAdList = mutableListOf<NativeAd>()

    /**
     * Number of ad slots the last built list wanted, set by the combiner to genre count / 2 for
     * non-subscribers and read by fetchRequiredAds.
     */
    private var requiredNativeAdCount = 0

    /**
     * Because [NativeAd] might not be loaded yet when required
     */
    private val nativeAdListUpdatedSubject: Subject<Unit> =
        BehaviorSubject.createDefault<Unit>(Unit).toSerialized() // emit first update by default

    /**
     * Releases the player, stops listening for ad loads, then destroys every held ad and empties
     * the list.
     */
    override fun onCleared() {
        super.onCleared()
        mediaPlayerAdapter.release()

        nativeAdsProviderCompositeDisposable.dispose()
        nativeAdList.forEach { it.destroy() }
        nativeAdList.clear()
    }

    @Synchronized
    fun init() {
        if (initCalled) {
            return
        }
        initCalled = true

        // Each ad-loaded event runs a non-silent top-up, which emits an update, and so rebuilds
        // the list, only if ads were obtained.
        nativeAdsProviderCompositeDisposable.addAll(
            nativeAdsProvider.getOnNativeAdLoadedObservable().subscribe {
                fetchRequiredAds()
            }
        )
    }

    val onOpenGenre: Observable<Int>
        get() = onOpenGenreSubject

    val onOpenTrack: Observable<OpenLibraryTrackInfo>
        get() = onOpenTrackSubject

    val onExpandCurrentTrack: Observable<CurrentTrack>
        get() = onExpandCurrentTrackSubject

    fun getGenreList(): Observable<List<GenreWrapper>> {
        // combineLatest emits nothing until all nine sources have emitted once, then recomputes on
        // any later emission. The interval ticks every second, but distinctUntilChanged keyed on
        // LocalDate.now() passes a tick only when the date changes. The BehaviorSubject's default
        // Unit keeps the ad stream from holding back the first list.
        return Observable.combineLatest(
            tracksDatabase.trackDao().getAllTracksExtObservable(),
            tracksDatabase.trackDao().getAllLockedPaidTracksObservable().map { it.size },
            tracksDatabase.trackDao().getAllChallengeTracksObservable(),
            mediaPlayerAdapter.getAudioProgressInfo(),
            getCurrentSubscriptionInfoInteractor.get(),
            soundpacksDownloader.currentSoundpackDownloadProgress,
            soundpacksDownloader.queuedSoundpackTrackIdSetObservable,
            Observable.interval(
                0,
                1000,
                TimeUnit.MILLISECONDS
            )
                .distinctUntilChanged { LocalDate.now() }, // TICK on date change
            nativeAdListUpdatedSubject
        ) { trackExtInfoList,
            lockedPaidTrackCount,
            challengeTrackList,
            audioProgressInfo,
            currentSubscriptionInfo,
            currentSoundpackDownloadProgressOptional,
            queuedSoundpackTrackIdSet,
            _,
            _ ->

            val trackListByGenreMap = mutableMapOf<Int, MutableList<LibraryTrack>>()

            // Null when no progress info is present; a present value must be a
            // PreviewAudioProgressInfo for this cast to succeed.
            val trackPreviewInfo = audioProgressInfo.orNull() as PreviewAudioProgressInfo?

            for (trackExtInfo in trackExtInfoList) {
                // Groups converted tracks by genre id, each carrying preview progress,
                // subscription state and soundpack download state.
                trackListByGenreMap.getOrPut(trackExtInfo.genre) { mutableListOf() }.add(
                    libraryTrackConverter.convert(
                        trackExtInfo = trackExtInfo,
                        audioProgressInfo = trackPreviewInfo,
                        subcriptionActive = currentSubscriptionInfo.isActive,
                        currentSoundpackDownloadProgress = currentSoundpackDownloadProgressOptional.orNull(),
                        queuedSoundpackTrackIdSet = queuedSoundpackTrackIdSet
                    )
                )
            }

            val genreList = mutableListOf<Genre>()
            for ((genreId, trackList) in trackListByGenreMap) {
                // Each genre shows its first five tracks by position; a genre with fewer tracks
                // shows all of them.
                trackList.sortBy { it.position }
                genreList.add(Genre(genreId, trackList.take(5)))
            }
            // Genres appear in ascending id order.
            genreList.sortBy { it.id }

            val bannerList = mutableListOf<Banner>()
            // The video lessons and top-10 banners always appear; the promo banner appears only
            // without an active subscription.
            bannerList.add(Banner(Banner.Type.VIDEO_LESSONS, R.drawable.img_banner_video_lessons))
            bannerList.add(Banner(Banner.Type.TOP_10_TRACKS, R.drawable.img_banner_1_top_10_tracks))
            if (!currentSubscriptionInfo.isActive) {
                bannerList.add(
                    Banner(
                        Banner.Type.SUBSCRIPTION_PROMO,
                        R.drawable.img_banner_2_subscription_promo
                    )
                )
            }

            // The challenge banner needs no active subscription, fewer than 7 challenge tracks,
            // and enough locked paid tracks to fill the rest: with 3 challenge tracks, at least 4
            // locked paid tracks are required.
            if (!currentSubscriptionInfo.isActive
                && challengeTrackList.size < 7
                && lockedPaidTrackCount >= 7 - challengeTrackList.size
            ) {
                bannerList.add(
                    Banner(
                        Banner.Type.SEVEN_DAYS_CHALLENGE,
                        R.drawable.img_banner_seven_days_challenge
                    )
                )
            }

            val wrapperList = mutableListOf<GenreWrapper>()

            // The banner row always comes first, even when there are no genres.
            wrapperList.add(GenreWrapper.newBanner(bannerList))

            val showNativeAds = !currentSubscriptionInfo.isActive
            var nextNativeAdPosition = 0

            if (showNativeAds) {
                // One ad per pair of genres: 5 genres gives 2 ads. The silent fetch avoids pushing
                // an update into nativeAdListUpdatedSubject from inside its own combiner.
                requiredNativeAdCount = genreList.size / 2
                fetchRequiredAds(true)
            }

            genreList.forEachIndexed { i, genre ->
                wrapperList.add(GenreWrapper.newGenre(genre))

                // Ad slots follow the 2nd, 4th and later even-numbered genres. Each slot is keyed
                // by its slot index, and a slot whose ad is not cached yet gets a null ad until a
                // later load triggers a rebuild.
                if (showNativeAds && (i + 1) % 2 == 0) {
                    val nativeAd = nativeAdList.getOrNull(nextNativeAdPosition)
                    val nativeAdWrapper = NativeAdWrapper(nextNativeAdPosition.toLong(), nativeAd)
                    wrapperList.add(GenreWrapper.newNativeAd(nativeAdWrapper))
                    ++nextNativeAdPosition
                }
            }

            wrapperList
        }
    }

    fun getCurrentTrack(): Observable<Optional<CurrentTrack>> {
        return tracksDatabase.trackDao().getCurrentTrack()
    }

    fun startTrackPreview(trackId: Long) {
        mediaPlayerAdapter.start(PreviewAudioDataSource(application, trackId))
    }

    fun stopTrackPreview() {
        mediaPlayerAdapter.stop()
    }

    fun logScreenOpen() {
        analytics.log("screen_library_open")
    }

    fun openGenre(genreId: Int) {
        // Logs the genre name before emitting the id to onOpenGenre subscribers.
        analytics.log("tap_library_more", "name" to getGenreNameInteractor.get(genreId))
        onOpenGenreSubject.onNext(genreId)
    }

    fun openTrack(openLibraryTrackInfo: OpenLibraryTrackInfo) {
        analytics.log("tap_library_track", "name" to openLibraryTrackInfo.libraryTrack.name)
        onOpenTrackSubject.onNext(openLibraryTrackInfo)
    }

    fun expandCurrentTrack(track: CurrentTrack) {
        onExpandCurrentTrackSubject.onNext(track)
    }

    private fun fetchRequiredAds(silent: Boolean = false) {
        // Gap between the slots wanted and the ads held; zero or negative means nothing is done.
        val requestAdCount = requiredNativeAdCount - nativeAdList.size
        if (requestAdCount > 0) {
            // Takes up to the gap from Appodeal's loaded ads and appends them. Example: with 3
            // wanted and 1 held, one returned ad gives 2 held, and the provider is asked for 1
            // more.
            val loadedAdList = Appodeal.getNativeAds(requestAdCount)
            nativeAdList.addAll(loadedAdList)
            if(loadedAdList.size > 0 && !silent) {
                nativeAdListUpdatedSubject.onNext(Unit)
            }
            // Shadows the field with the gap left after this fetch, which may be 0.
            val requiredNativeAdCount = requiredNativeAdCount - nativeAdList.size
            nativeAdsProvider.requestMoreAds(requiredNativeAdCount)
        }
    }

    fun enqueueSoundpackDownload(trackId: Long) {
        soundpacksDownloader.enqueueSoundpackDownload(trackId)
    }
}
