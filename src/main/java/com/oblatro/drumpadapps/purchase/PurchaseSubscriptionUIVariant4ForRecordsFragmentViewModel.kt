/*
 * Holds the SKU of the selected subscription and combines it with the store's subscription list
 * into a PurchaseSubscriptionInfo stream. selectSubscription changes the selection. subscribe
 * publishes the current selection to onSubscribe observers, starting with the weekly SKU until
 * another is picked.
 */
package com.oblatro.drumpadapps.purchase

import androidx.lifecycle.ViewModel

import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

class PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel @Inject constructor(
  private val subscriptionCoordinator: SubscriptionCoordinator
) : ViewModel() {

  /**
   * A BehaviorSubject always has a value, seeded here with the weekly SKU. toSerialized lets
   * onNext be called safely from more than one thread.
   */
  private val selectedSubscriptionSkuSubject: Subject<Optional<String>> = BehaviorSubject.createDefault(Optional.of(subscriptionCoordinator.weeklySubscriptionSku)).toSerialized()
  private val onSubscribeEmitter = RxEventEmitter<Optional<String>>()

  /**
   * combineLatest emits only once the store list has emitted, then again on each new selection or
   * list. An absent selection becomes an empty string.
   */
  val purchaseSubscriptionInfo: Observable<PurchaseSubscriptionInfo> get() = Observable.combineLatest(
      selectedSubscriptionSkuSubject,
      subscriptionCoordinator.getSubscriptionStoreItemList()) { selectedSubscriptionSkuOptional, availableSubscriptionList ->
    PurchaseSubscriptionInfo(selectedSubscriptionSkuOptional.or(""), availableSubscriptionList, subscriptionCoordinator.typedSubscriptionSkuSet)
  }
  
  fun selectSubscription(sku: String) {
    selectedSubscriptionSkuSubject.onNext(Optional.of(sku))
  }

  val onSubscribe: Observable<Optional<String>> get() = onSubscribeEmitter.observe()

  fun subscribe() {
    // The subject always holds a value, so blockingFirst returns the current selection at once
    // instead of waiting.
    onSubscribeEmitter.onNext(selectedSubscriptionSkuSubject.blockingFirst())
  }

}
