/*
 * Tracks which subscription plan is selected on the regular purchase screen, starting with the
 * yearly SKU, and combines that choice with the coordinator's store item list into
 * PurchaseSubscriptionInfo. selectSubscription changes the choice, and subscribe emits the current
 * choice to observers of getOnSubscribe.
 */
package com.oblatro.drumpadapps.purchase

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class PurchaseSubscriptionUIVariant1RegularFragmentViewModel @Inject constructor(
        private val subscriptionCoordinator: SubscriptionCoordinator
) : ViewModel() {

    /**
     * BehaviorSubject keeps the latest choice and replays it to each new subscriber, so
     * blockingFirst in subscribe returns at once; toSerialized keeps onNext calls from different
     * threads from overlapping.
     */
    private val selectedSubscriptionSkuSubject: Subject<Optional<String>> =
            BehaviorSubject.createDefault(Optional.of(subscriptionCoordinator.yearlySubscriptionSku)).toSerialized()
    private val onSubscribeEmitter = RxEventEmitter<Optional<String>>()

    fun getPurchaseSubscriptionInfo(): Observable<PurchaseSubscriptionInfo> {
        // Emits nothing until the store list emits once, then re-emits on every selection or list
        // change; an absent selection becomes the empty string.
        return Observable.combineLatest(
                selectedSubscriptionSkuSubject,
                subscriptionCoordinator.getSubscriptionStoreItemList(),
        ) { selectedSubscriptionSkuOptional, availableSubscriptionList ->
            PurchaseSubscriptionInfo(
                    selectedSubscriptionSkuOptional.or(""),
                    availableSubscriptionList,
                    subscriptionCoordinator.typedSubscriptionSkuSet
            )
        }
    }

    fun selectSubscription(sku: String) {
        selectedSubscriptionSkuSubject.onNext(Optional.of(sku))
    }

    fun subscribe() {
        val optional = selectedSubscriptionSkuSubject.blockingFirst()
        onSubscribeEmitter.onNext(optional)
    }

    fun getOnSubscribe(): Observable<Optional<String>> {
        return onSubscribeEmitter.observe()
    }
}
