/*
 * Supplies PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel instances to Dagger. get()
 * obtains a SubscriptionCoordinator from the one stored provider and passes it to newInstance,
 * which invokes the view model's constructor. create() only wraps the provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory implements Factory<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel> {
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  public PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  @Override
  public PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel get() {
    // A fresh view model is constructed on every call, with a fresh query to the provider; this
    // class keeps no instance of its own.
    return newInstance(subscriptionCoordinatorProvider.get());
  }

  public static PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory(subscriptionCoordinatorProvider);
  }

  public static PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator) {
    return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel(subscriptionCoordinator);
  }
}
