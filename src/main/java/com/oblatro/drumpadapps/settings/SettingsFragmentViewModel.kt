/*
 * Backs the settings screen: each tap handler logs an analytics event where one is defined, then
 * pushes a Unit through its own emitter, and the screen observes the matching public stream to do
 * the navigation. Screen data comes from settingsInfo, which merges the current subscription state
 * with the weekly store offer. Store work, such as connecting and restoring purchases, is handed
 * straight to the subscription coordinator.
 */
package com.oblatro.drumpadapps.settings

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator
import com.oblatro.drumpadapps.purchase.SubscriptionStoreItem
import io.reactivex.Observable
import javax.inject.Inject

class SettingsFragmentViewModel @Inject constructor(
    private val subscriptionCoordinator: SubscriptionCoordinator,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Each emitter is private, so only this class can fire it; the view sees only the Observable
     * obtained through observe().
     */
    private val onOpenSupportEmitter = RxEventEmitter<Unit>()
    val onOpenSupport: Observable<Unit>
        get() = onOpenSupportEmitter.observe()

    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()
    val onOpenPrivacyPolicy: Observable<Unit>
        get() = onOpenPrivacyPolicyEmitter.observe()

    private val onOpenTermsOfUseEmitter = RxEventEmitter<Unit>()
    val onOpenTermsOfUse: Observable<Unit>
        get() = onOpenTermsOfUseEmitter.observe()

    private val onPurchaseSubscriptionEmitter = RxEventEmitter<Unit>()
    val onPurchaseSubscription: Observable<Unit>
        get() = onPurchaseSubscriptionEmitter.observe()

    /**
     * A new combineLatest chain is built on every read, so each subscriber gets its own. It emits
     * nothing until both sources have emitted once, then emits again whenever either source
     * changes.
     */
    val settingsInfo: Observable<SettingsInfo>
        get() {
            return Observable.combineLatest(
                getCurrentSubscriptionInfoInteractor.get(),
                subscriptionCoordinator.weeklySubscriptionStoreItem,
                this::toSettingsInfo
            )
        }

    private fun toSettingsInfo(
        currentSubscriptionInfo: CurrentSubscriptionInfo,
        weeklySubscriptionOptional: Optional<SubscriptionStoreItem>
    ) : SettingsInfo {
        // An absent Optional becomes null, so SettingsInfo.weeklySubscription is null whenever the
        // coordinator holds no weekly store item.
        val weeklySubscription: SubscriptionStoreItem? = weeklySubscriptionOptional.orNull()
        return SettingsInfo(currentSubscriptionInfo, weeklySubscription)
    }

    fun logScreenOpen() {
        analytics.log("screen_settings_open")
    }

    fun connectToGooglePlay() {
        subscriptionCoordinator.connectToGooglePlay()
    }

    fun openSupport() {
        analytics.log("tap_settings_support")

        onOpenSupportEmitter.onNext(Unit)
    }

    fun openPrivacyPolicy() {
        analytics.log("tap_settings_privacy")

        onOpenPrivacyPolicyEmitter.onNext(Unit)
    }

    fun restorePurchases() {
        subscriptionCoordinator.queryPurchases()
    }

    fun openTermsOfUse() {
        analytics.log("tap_settings_terms")

        onOpenTermsOfUseEmitter.onNext(Unit)
    }

    /**
     * Unlike the other tap handlers, this one logs no analytics event before emitting.
     */
    fun purchaseSubscription() {
        onPurchaseSubscriptionEmitter.onNext(Unit)
    }
}
