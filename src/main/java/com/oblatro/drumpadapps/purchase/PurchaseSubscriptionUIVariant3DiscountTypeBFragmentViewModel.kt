/*
 * Connects the purchase screen to SubscriptionCoordinator. It wraps each store item list in a
 * PurchaseSubscriptionInfo tied to the weekly offer SKU, and it sends that SKU out as a subscribe
 * event when asked.
 */
package com.oblatro.drumpadapps.purchase

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import javax.inject.Inject

class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel @Inject constructor(private val subscriptionCoordinator: SubscriptionCoordinator) : ViewModel() {

	/**
	 * Read once when the view model is built.
	 */
	private val selectedSku = subscriptionCoordinator.weeklyOfferSubscriptionSku

	val purchaseSubscriptionInfo: Observable<PurchaseSubscriptionInfo>
		get() = subscriptionCoordinator.getSubscriptionStoreItemList().map {
			PurchaseSubscriptionInfo(selectedSku, it, subscriptionCoordinator.typedSubscriptionSkuSet)
		}

	private val onSubscribeEmitter: RxEventEmitter<Optional<String>> = RxEventEmitter()

	val onSubscribe: Observable<Optional<String>>
		get() = onSubscribeEmitter.observe()

	fun subscribe() {
		// Guava's Optional.of rejects null, so selectedSku must be non-null here.
		onSubscribeEmitter.onNext(Optional.of(selectedSku))
	}
}
