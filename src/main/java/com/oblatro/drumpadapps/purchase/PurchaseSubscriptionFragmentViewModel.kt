/*
 * Drives the subscription purchase screen: each user action logs an analytics event named after
 * the current mode, then hands billing work to the subscription coordinator or emits an event the
 * screen observes. Set mode before calling the logging actions, since it picks the event names and
 * is the value sent on close. Close, terms and privacy requests each have their own event stream,
 * while validation errors and coordinator errors share one merged stream. A background watch on
 * subscription info closes the screen once, and onCleared disposes it.
 */
package com.oblatro.drumpadapps.purchase

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment.Companion.MODE_FROM_ONBOARDING as MODE_ONBOARDING
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment.Companion.MODE_FROM_SETTINGS as MODE_SETTINGS
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PurchaseSubscriptionFragmentViewModel @Inject constructor(
        private val subscriptionCoordinator: SubscriptionCoordinator,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
        private val analytics: Analytics
        ) : ViewModel() {

    private val onCloseEmitter = RxEventEmitter<Int>()
    private val onOpenTermsOfServiceEmitter = RxEventEmitter<Unit>()
    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()

    private val onErrorEmitter = RxEventEmitter<Throwable>()

    /**
     * Values other than the two mode constants match no branch, so no analytics event is logged,
     * but close still emits that value.
     */
    var mode = MODE_SETTINGS

    private var getProSubscriptionInfoDisposable: Disposable? = null

    override fun onCleared() {
        getProSubscriptionInfoDisposable?.dispose()
    }

    val onClose get() = onCloseEmitter.observe()
    val onOpenTermsOfService get() = onOpenTermsOfServiceEmitter.observe()
    val onOpenPrivacyPolicy get() = onOpenPrivacyPolicyEmitter.observe()

    val purchaseInProgressObservable get() = subscriptionCoordinator.purchaseInProgressObservable
    /**
     * Merging lets the screen handle a blank-selection error and a billing error through a single
     * subscriber.
     */
    val onPurchaseError: Observable<Throwable> get() = Observable.merge(onErrorEmitter.observe(), subscriptionCoordinator.onError)

    fun logScreenOpen() {

        when(mode) {
            MODE_SETTINGS -> analytics.log("screen_subscription_settings")
            MODE_ONBOARDING -> analytics.log("screen_subscription_onboarding")
        }

    }

    fun connectToGooglePlay() {
        subscriptionCoordinator.connectToGooglePlay()
    }

    fun startWatchingSubscriptionStatus() {

        //skip if already started
        if (getProSubscriptionInfoDisposable != null) return

        // Only the first info with isActive true gets through, so the screen gets one close event
        // with the current mode and the stream then ends.
        getProSubscriptionInfoDisposable = getCurrentSubscriptionInfoInteractor.get()
                .subscribeOn(Schedulers.io())
                .filter { it.isActive }
                .take(1)
                .subscribe { onCloseEmitter.onNext(mode) }
    }

    fun close() {

        when(mode) {
            MODE_SETTINGS -> analytics.log("tap_subscription_settings_back")
            MODE_ONBOARDING -> analytics.log("tap_subscription_onboarding_back")
        }

        onCloseEmitter.onNext(mode)
    }

    fun restorePurchases() {

        when(mode) {
            MODE_SETTINGS -> analytics.log("tap_subscription_settings_restore")
            MODE_ONBOARDING -> analytics.log("tap_subscription_onboarding_restore")
        }

        subscriptionCoordinator.queryPurchases(reportError = true)
    }

    fun subscribe(activity: Activity, subscriptionSku: String) {

        // A SKU of "" or "   " is blank, so only the error is emitted: nothing is logged and
        // billing never starts.
        if (subscriptionSku.isBlank()) {
            onErrorEmitter.onNext(SubscriptionNotSelectedException())
            return
        }

        when(mode) {
            MODE_SETTINGS -> analytics.log("tap_subscription_settings_subscribe", "product_id" to subscriptionSku)
            MODE_ONBOARDING -> analytics.log("tap_subscription_onboarding_subscribe", "product_id" to subscriptionSku)
        }

        subscriptionCoordinator.launchBillingFlow(activity, subscriptionSku)
    }

    fun openTermsOfService() {
        onOpenTermsOfServiceEmitter.onNext(Unit)
    }

    fun openPrivacyPolicy() {
        onOpenPrivacyPolicyEmitter.onNext(Unit)
    }

}
