/*
 * Tracks which two subscription products a paywall offers and which one is selected, and turns a
 * tap on subscribe into an event. init fills three replaying subjects once, from a remote config
 * value. getPurchaseSubscriptionInfo joins those subjects with the coordinator's store item list
 * into one info object, and emits again whenever any of them changes. selectSubscription changes
 * the selection, and subscribe forwards the current selection to observers of getOnSubscribe.
 */
package com.oblatro.drumpadapps.purchase

import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel @Inject constructor(
    private val subscriptionCoordinator: SubscriptionCoordinator,
): ViewModel() {
    private var initCalled = false
    /**
     * toSerialized lets onNext be called from different threads without breaking the subject's
     * ordering.
     */
    private val trialSkuSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    private val noTrialSkuSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    private val selectedSkuSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    private val onSubscribeEmitter = RxEventEmitter<String>()

    /**
     * The lock plus the flag make init run once, so repeated calls never reset a selection the
     * user already made.
     */
    @Synchronized
    fun init( ) {
        if( initCalled ) return
        initCalled = true

        // Remote config picks which pair of subscriptions is offered
        val position = Firebase.remoteConfig.getLong("TypeOfSubscription")
        // Position 1 and any unrecognised value give the same pair. Only 2 switches to the
        // weekly-trial and monthly pair and preselects the trial.
        if (position == 1L) {
            trialSkuSubject.onNext("pro_yearly2")
            noTrialSkuSubject.onNext("weekly_subscr")
            selectedSkuSubject.onNext("weekly_subscr")
        }
        else if (position == 2L){
            trialSkuSubject.onNext("weekly_with_trial_7_days")
            noTrialSkuSubject.onNext("monthly_subscr")
            selectedSkuSubject.onNext("weekly_with_trial_7_days")
        }
        else {
            trialSkuSubject.onNext("pro_yearly2")
            noTrialSkuSubject.onNext("weekly_subscr")
            selectedSkuSubject.onNext("weekly_subscr")
        }
    }

    fun getPurchaseSubscriptionInfo() : Observable<PurchaseSubscriptionInfo> {
        // combineLatest emits nothing until all four sources have emitted, so subscribers see
        // nothing before init runs and the store list arrives.
        return Observable.combineLatest(
            trialSkuSubject,
            noTrialSkuSubject,
            selectedSkuSubject,
            subscriptionCoordinator.getSubscriptionStoreItemList(),
            { trialSku: String,
              noTrialSku: String,
              selectedSku: String,
              availableSubscriptionList: List<SubscriptionStoreItem> ->
                PurchaseSubscriptionInfo(
                    selectedSubscriptionSku = selectedSku,
                    avaialableSubscriptionList = availableSubscriptionList,
                    typedSubscriptionSkuSet = subscriptionCoordinator.typedSubscriptionSkuSet,
                    itemASku = trialSku,
                    itemBSku = noTrialSku
                )
            })
    }

    fun selectSubscription(sku: String) {
        selectedSkuSubject.onNext(sku)
    }

    fun subscribe() {
        // blockingFirst returns the subject's current value, and before init it blocks the calling
        // thread until one arrives.
        val sku = selectedSkuSubject.blockingFirst()
        onSubscribeEmitter.onNext(sku)
    }

    fun getOnSubscribe() : Observable<String> {
        return onSubscribeEmitter.observe()
    }
}
