/*
 * Exposes the My Music screen's subscription state as a stream of booleans, holds the last
 * selected tab while the view model lives, and sends fixed analytics event names for the screen
 * opening and tab taps.
 */
package com.oblatro.drumpadapps.mymusic

import androidx.lifecycle.ViewModel

import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor

import io.reactivex.Observable

import javax.inject.Inject

class MyMusicFragmentViewModel @Inject constructor(
    private val analytics: Analytics,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor
) : ViewModel() {

    /**
     * Each read builds a new mapped stream from the interactor instead of caching one.
     */
    val subscriptionActive: Observable<Boolean>
        get() = getCurrentSubscriptionInfoInteractor.get()
            .map { it.isActive }

    var selectedTabType: MyMusicTabType? = null

    fun logScreenOpen() {
        analytics.log("screen_my_music_open")
    }

    fun logFavoritesSelected() {
        analytics.log("tap_my_music_favorites")
    }

    fun logSavedTracksSelected() {
        analytics.log("tap_my_music_saved")
    }

}
