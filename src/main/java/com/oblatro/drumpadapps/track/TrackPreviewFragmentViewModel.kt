/*
 * Backs a track preview screen. It loads one track, streams that track's preview details merged
 * with subscription, tooltip and unlock state, and plays a short audio clip of the track. It also
 * turns user taps into analytics events, billing flows and one-off navigation events that the
 * fragment observes. loadTrack must come first: it pushes the track id into a replaying subject,
 * and getTrackPreviewInfo, playPreview, toggleFavorite and runOnTrackNameReady all wait on that
 * subject. Background work is kept in Disposable fields, which onCleared disposes before it
 * releases the media player.
 */
package com.oblatro.drumpadapps.track

import android.app.Activity
import android.app.Application

import androidx.lifecycle.ViewModel

import com.google.common.base.Optional
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor
import com.oblatro.drumpadapps.configuration.TrackPurchaseMode
import com.oblatro.drumpadapps.configuration.TrackUnlockState
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.FavoriteTrackEntity
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer
import com.oblatro.drumpadapps.library.PreviewAudioDataSource
import com.oblatro.drumpadapps.media.AudioProgressInfo
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class TrackPreviewFragmentViewModel @Inject constructor(
        private val application: Application,
        private val tracksDatabase: TracksDatabase,
        private val mediaPlayerAdapter: MediaPlayerAdapter,
        private val subscriptionCoordinator: SubscriptionCoordinator,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
        val analytics: Analytics,
        private val getAndIncrementOpenFreeTrackCountInteractor: GetAndIncrementOpenFreeTrackCountInteractor,
        private val setCurrentTrackInteractor: SetCurrentTrackInteractor,
        private val getBuyTrackTooltipShownInteractor: GetBuyTrackTooltipShownInteractor,
        private val setBuyTrackTooltipShownInteractor: SetBuyTrackTooltipShownInteractor,
        private var drumPadPlayer: DrumPadPlayer,
        private val trackUnlockState: TrackUnlockState) : ViewModel() {

    /**
     * Each field keeps only the latest subscription of its kind. A repeated call replaces the
     * field's value, and onCleared disposes whatever the fields hold at that moment.
     */
    private var loadTrackNameDisposable: Disposable? = null
    private var markBuyTrackTooltipShownDisposable: Disposable? = null
    private var proceedDisposable: Disposable? = null
    private var setCurrentTrackDisposable: Disposable? = null
    private var startPlayingDisposable: Disposable? = null
    private var toggleTrackFavoriteStatusDisposable: Disposable? = null

    /**
     * Filled lazily by runOnTrackNameReady from the database. It is written on a background
     * thread, so reads and writes go through the ViewModel's monitor.
     */
    internal var trackName: String? = null

    /**
     * compareAndSet lets only the first loadTrack call through, even when calls come from several
     * threads.
     */
    private var loadCalled = AtomicBoolean(false)

    /**
     * A BehaviorSubject replays the last id to late subscribers, so streams built after loadTrack
     * still receive it. toSerialized allows onNext to be called from any thread.
     */
    private val trackIdSubject: Subject<Long> = BehaviorSubject.create<Long>().toSerialized()

    /**
     * Stops the preview before emitting, so the clip does not keep playing under the rewarded
     * video screen.
     */
    fun watchShortVideo(trackInfo: TrackPreviewInfo) {
        analytics.log("tap_watch_ads", Pair("name", trackInfo.name))
        mediaPlayerAdapter.stop()
        onOpenRewardedVideoEmitter.onNext(OpenTrackInfo(trackInfo.id))
    }

    /**
     * Disposes every pending subscription first, then releases the player, which is shared with
     * getAudioProgressInfo.
     */
    override fun onCleared() {
        setCurrentTrackDisposable?.dispose()
        toggleTrackFavoriteStatusDisposable?.dispose()
        proceedDisposable?.dispose()
        startPlayingDisposable?.dispose()
        markBuyTrackTooltipShownDisposable?.dispose()
        loadTrackNameDisposable?.dispose()

        mediaPlayerAdapter.release()
    }

    private val onCloseEmitter = RxEventEmitter<Unit>()
    private val onOpenTrackEmitter = RxEventEmitter<OpenTrackInfo>()
    private val onOpenTutorialEmitter = RxEventEmitter<OpenTrackInfo>()
    private val onOpenInterstitialEmitter = RxEventEmitter<OpenTrackInfo>()
    private val onOpenRewardedVideoEmitter = RxEventEmitter<OpenTrackInfo>()

    val onClose: Observable<Unit>
        get() = onCloseEmitter.observe()

    val onOpenTrack: Observable<OpenTrackInfo>
        get() = onOpenTrackEmitter.observe()

    val onOpenTutorial: Observable<OpenTrackInfo>
        get() = onOpenTutorialEmitter.observe()

    val onOpenInterstitial: Observable<OpenTrackInfo>
        get() = onOpenInterstitialEmitter.observe()

    val onOpenRewardedVideo: Observable<OpenTrackInfo>
        get() = onOpenRewardedVideoEmitter.observe()

    /**
     * Remote Config is read once, when the ViewModel is built, so later config changes do not
     * reach this instance.
     */
    private val trackPurchaseMode = TrackPurchaseMode.fromConfigString(
            Firebase.remoteConfig.getString("track_purchase_mode"))

    /**
     * Only the exact string "true" enables single-track purchase. Any other value leaves it false.
     */
    private val trackPurchaseEnabled =
            Firebase.remoteConfig.getString("buy_one_track") == "true"

    fun connectToGooglePlay() {
        subscriptionCoordinator.connectToGooglePlay()
    }

    /**
     * The order matters. Any earlier unlock is reset so it cannot apply to this track. Then the
     * pads are loaded, the current track is saved in the background, and finally the id is
     * published, which starts every stream waiting on trackIdSubject. Later calls return at once,
     * even when they pass a different id.
     */
    fun loadTrack(trackId: Long) {
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }
        trackUnlockState.resetTrackUnlock()
        drumPadPlayer.loadRegularTrack(trackId)
        setAppCurrentTrack(trackId)
        trackIdSubject.onNext(trackId)
    }

    private fun setAppCurrentTrack(trackId: Long) {
        setCurrentTrackDisposable = setCurrentTrackInteractor.set(trackId)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * switchMap swaps each id for that track's Room stream, and rows that are absent are filtered
     * out. Each row is then combined with four live sources. combineLatest emits only after all
     * four have emitted once, and again whenever any of them changes. Because flatMap is used,
     * each new row adds its own combined stream rather than replacing the previous one. The row is
     * considered unlocked if it is stored as unlocked or if the unlock state holds its exact id.
     * For example, an unlocked id of 7 matches a row with id 7 but not one with id 8.
     */
    fun getTrackPreviewInfo(): Observable<TrackPreviewInfo> {
        return trackIdSubject
                .switchMap { trackId ->
                    tracksDatabase.trackDao()
                            .getTrackPreviewInfoObservable(trackId)
                }
                .filter { optional ->
                    optional.isPresent
                }
                .map { optional ->
                    optional.get()
                }
                .flatMap { trackPreviewInfoFromRoom ->
                    Observable.combineLatest(
                            getCurrentSubscriptionInfoInteractor.get(),
                            subscriptionCoordinator.weeklySubscriptionStoreItem,
                            getBuyTrackTooltipShownInteractor.get(),
                            trackUnlockState.unlockedTrackId
                                    .map { trackId ->
                                        trackId.isPresent
                                                && trackId.get() == trackPreviewInfoFromRoom.id
                                    },
                            Function4 { currentSubscriptionInfo, subscriptionOptional, buyTrackTooltipShown, trackUnlocked ->
                                trackPreviewInfoFromRoom.copy(
                                        subscriptionActive = currentSubscriptionInfo.isActive,
                                        subscription = subscriptionOptional.orNull(),
                                        trackPurchaseMode = trackPurchaseMode,
                                        trackPurchaseEnabled = trackPurchaseEnabled,
                                        buyTrackTooltipShown = buyTrackTooltipShown,
                                        unlocked = trackPreviewInfoFromRoom.unlocked || trackUnlocked)
                            })
                }
    }

    /**
     * Persists the flag on the io scheduler. getBuyTrackTooltipShownInteractor is the source that
     * getTrackPreviewInfo reads it back from.
     */
    fun markBuyTrackTooltipShown() {
        markBuyTrackTooltipShownDisposable =
                setBuyTrackTooltipShownInteractor.set(true)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
    }

    fun getAudioProgressInfo(): Observable<Optional<AudioProgressInfo>> = mediaPlayerAdapter.getAudioProgressInfo()

    /**
     * The close event is emitted immediately. The analytics log may arrive later if the track name
     * still has to be loaded.
     */
    fun close() {
        runOnTrackNameReady {
            analytics.log("tap_preview_close", Pair("name", trackName!!))
        }
        onCloseEmitter.onNext(Unit)
    }

    /**
     * take(1) reads the current state once, and toggling acts on that snapshot. A favorite track
     * gets the delete event and its row removed. A non-favorite track gets the add event and a row
     * stamped with the current time.
     */
    fun toggleFavorite() {
        toggleTrackFavoriteStatusDisposable = getTrackPreviewInfo()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe({ trackInfo ->
                    runOnTrackNameReady {
                        val event = if (trackInfo.favorite) {
                            "tap_preview_favorites_delete"
                        } else {
                            "tap_preview_favorites_add"
                        }
                        analytics.log(event, Pair("name", trackName!!))
                    }
                    if (trackInfo.favorite) {
                        tracksDatabase.favoriteTrackDao().deleteFavoriteTrack(
                                trackId = trackInfo.id)
                    } else {
                        tracksDatabase.favoriteTrackDao().insertFavoriteTrack(
                                FavoriteTrackEntity(
                                        trackId = trackInfo.id,
                                        addedTimeMillis = System.currentTimeMillis()))
                    }
                }, {

                })
    }

    /**
     * blockingFirst blocks the caller until loadTrack has published an id. Afterwards the replayed
     * value makes it return at once.
     */
    fun playPreview() {
        val trackId = trackIdSubject.blockingFirst()
        mediaPlayerAdapter.start(PreviewAudioDataSource(
                application = application,
                trackId = trackId))
    }

    fun stopPreview() {
        mediaPlayerAdapter.stop()
    }

    /**
     * The free-open counter is read and incremented on the io scheduler, and the routing decision
     * is made on the main thread.
     */
    fun startPlaying(trackInfo: TrackPreviewInfo) {
        mediaPlayerAdapter.stop()
        analytics.log("tap_preview_start_play", Pair("name", trackInfo.name))
        startPlayingDisposable = getAndIncrementOpenFreeTrackCountInteractor.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ freeTrackOpenCount ->
                    // Without subscription or purchase, every second free track open shows an interstitial first
                    if (!trackInfo.subscriptionActive && !trackInfo.bought && (freeTrackOpenCount + 1) % 2 == 0) {
                        // Traced: an emitted count of 1 gives (1+1)%2 == 0, so the interstitial is
                        // shown. Counts of 0 or 2 open the track directly. An active subscriber or
                        // a buyer always opens directly.
                        onOpenInterstitialEmitter.onNext(OpenTrackInfo(
                                trackId = trackInfo.id))
                    } else {
                        onOpenTrackEmitter.onNext(OpenTrackInfo(
                                trackId = trackInfo.id))
                    }
                })
    }

    /**
     * Always launches the weekly subscription SKU. trackInfo is used only for the analytics name.
     */
    fun startFreeTrial(activity: Activity, trackInfo: TrackPreviewInfo) {
        mediaPlayerAdapter.stop()
        analytics.log("tap_subscription_preview", Pair("name", trackInfo.name))
        val subscriptionSku = subscriptionCoordinator.weeklySubscriptionSku
        subscriptionCoordinator.launchBillingFlow(
                activity = activity,
                sku = subscriptionSku)
    }

    /**
     * Uses the same billing flow as the subscription, but with the track SKU supplied by the
     * caller.
     */
    fun purchaseTrack(activity: Activity, trackSku: String) {
        mediaPlayerAdapter.stop()
        subscriptionCoordinator.launchBillingFlow(
                activity = activity,
                sku = trackSku)
    }

    fun startTutorial(trackPreviewInfo: TrackPreviewInfo) {
        mediaPlayerAdapter.stop()
        onOpenTutorialEmitter.onNext(OpenTrackInfo(trackId = trackPreviewInfo.id))
    }

    fun restorePurchases() {
        subscriptionCoordinator.queryPurchases()
    }

    /**
     * The open event is logged only once the track name is known, which may be after the screen
     * has appeared.
     */
    fun logScreenOpen() {
        runOnTrackNameReady {
            analytics.log("screen_preview_open", Pair("name", trackName!!))
        }
    }

    /**
     * If the name is cached, block runs right away on the caller's thread. Otherwise a lookup
     * starts, and block runs after the name is stored, on the thread where the database emits. The
     * first take(1) fixes the id and the second stops after the first row. get() expects the track
     * row to exist. Two calls made before the name arrives each start their own lookup, and the
     * field keeps only the last disposable.
     */
    private fun runOnTrackNameReady(block: () -> Unit) {
        val currentName = synchronized(this) {
            trackName
        }
        val loadTrackName = currentName == null
        if (loadTrackName) {
            loadTrackNameDisposable = trackIdSubject
                    .take(1)
                    .switchMap { trackId ->
                        tracksDatabase.trackDao().getTrackObservable(trackId)
                    }
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .subscribe { trackOptional ->
                        synchronized(this@TrackPreviewFragmentViewModel) {
                            // The name is set under the lock before block runs, which is what the
                            // trackName!! reads inside the callers' blocks rely on.
                            trackName = trackOptional.get().name
                        }
                        block.invoke()
                    }
        } else {
            block.invoke()
        }
    }
}
