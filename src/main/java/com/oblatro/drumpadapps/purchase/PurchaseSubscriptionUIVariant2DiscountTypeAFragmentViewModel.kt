/*
 * Backs the weekly discount screen, where the plan is fixed to the coordinator's weekly offer SKU
 * rather than chosen by the user. getPurchaseSubscriptionInfo pairs each store list emission with
 * that SKU, and subscribe emits it to observers of getOnSubscribe.
 */
package com.oblatro.drumpadapps.purchase

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import javax.inject.Inject

class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel @Inject constructor(
        private val subscriptionCoordinator: SubscriptionCoordinator
) : ViewModel() {

    /**
     * Read once at construction and reused for every info emission and subscribe event.
     */
    private val selectedSku = subscriptionCoordinator.weeklyOfferSubscriptionSku
    private val onSubscribeEmitter = RxEventEmitter<Optional<String>>()

    fun getPurchaseSubscriptionInfo(): Observable<PurchaseSubscriptionInfo> {
        return subscriptionCoordinator.getSubscriptionStoreItemList()
                .map { availableSubscriptionList ->
                    PurchaseSubscriptionInfo(
                            selectedSku,
                            availableSubscriptionList,
                            subscriptionCoordinator.typedSubscriptionSkuSet
                    )
                }
    }

    fun subscribe() {
        // Always present, unlike the regular variant, whose selection can fall back to empty.
        onSubscribeEmitter.onNext(Optional.of(selectedSku))
    }

    fun getOnSubscribe(): Observable<Optional<String>> {
        return onSubscribeEmitter.observe()
    }
}
