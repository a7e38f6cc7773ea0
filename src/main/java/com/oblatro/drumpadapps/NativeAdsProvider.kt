/*
 * A single app-wide instance relays two signals: that a native ad has loaded, and a request for a
 * given number of more ads. Senders call the notify and request methods, and listeners subscribe
 * to the matching observables.
 */
package com.oblatro.drumpadapps

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NativeAdsProvider @Inject constructor() {

    /**
     * Publish subjects replay nothing, so only current subscribers receive an event. toSerialized
     * lets events be sent from several threads without overlapping.
     */
    private val nativeAdLoadedSubject: Subject<Unit> =
        PublishSubject.create<Unit>().toSerialized()

    fun notifyNativeAdLoaded() {
        nativeAdLoadedSubject.onNext(Unit)
    }

    fun getOnNativeAdLoadedObservable(): Observable<Unit> =
        nativeAdLoadedSubject

    private val onMoreAdsRequestedSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    fun requestMoreAds(count: Int) {
        onMoreAdsRequestedSubject.onNext(count)
    }

    fun getOnMoreAdsRequestedObservable(): Observable<Int> = onMoreAdsRequestedSubject


}
