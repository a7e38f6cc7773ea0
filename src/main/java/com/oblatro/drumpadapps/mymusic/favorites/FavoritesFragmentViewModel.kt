/*
 * Provides the favorites screen's data and actions. It combines stored favorite tracks with the
 * current subscription state for display, logs analytics for opens and removals, passes open
 * requests to an emitter that the fragment exposes, and deletes favorites on a background thread.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FavoritesFragmentViewModel @Inject constructor(
        private val getFavoriteTrackListInteractor: GetFavoriteTrackListInteractor,
        private val unfavoriteTrackInteractor: UnfavoriteTrackInteractor,
        private val analytics: Analytics,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    ) : ViewModel() {
        private val onOpenTrackEmitter: RxEventEmitter<OpenFavoriteTrackInfo> = RxEventEmitter()
        private var unfavoriteDisposable: Disposable? = null

        /**
         * Disposes the latest pending deletion when the view model is discarded.
         */
        override fun onCleared() {
            super.onCleared()
            unfavoriteDisposable?.dispose()
        }

        fun getOnOpenTrackEmitter(): Observable<OpenFavoriteTrackInfo> {
            return onOpenTrackEmitter.observe()
        }

        // With an active subscription no track is shown as paid or bought.
        fun getFavoriteTrackList(): Observable<List<FavoriteTrack>> {
            // combineLatest emits only after both sources have emitted, then again whenever either
            // one changes. For example, with an inactive subscription, a track with pay=true and
            // bought=false keeps both values.
            return Observable.combineLatest(
                getFavoriteTrackListInteractor.get(),
                getCurrentSubscriptionInfoInteractor.get(),
                { trackList: List<FavoriteTrack>, currentSubscriptionInfo: CurrentSubscriptionInfo ->
                    trackList.map {
                        it.copy(
                            pay = it.pay && !currentSubscriptionInfo.isActive,
                            bought = it.bought && !currentSubscriptionInfo.isActive
                        )
                    }
                }
            )
        }

        fun openTrack(openFavoriteTrackInfo: OpenFavoriteTrackInfo) {
            // The event is logged before the emitter fires, so analytics records the tap before
            // the track is opened.
            analytics.log("tap_my_music_track", "name" to openFavoriteTrackInfo.favoriteTrack.name)
            onOpenTrackEmitter.onNext(openFavoriteTrackInfo)
        }

        fun unfavorite(track: FavoriteTrack) {
            analytics.log("tap_my_music_delete_favorites", "name" to track.name)
            // subscribeOn moves the database delete off the main thread, and no result is observed
            // here.
            unfavoriteDisposable = unfavoriteTrackInteractor.unfavorite(track.id)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
