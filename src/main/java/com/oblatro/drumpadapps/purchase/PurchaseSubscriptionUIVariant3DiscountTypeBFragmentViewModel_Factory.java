/*
 * Supplies PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel instances to Dagger. get()
 * obtains a SubscriptionCoordinator from the single stored provider and passes it to newInstance,
 * which calls the view model's constructor. create() just wraps the provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory implements Factory<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel> {
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  public PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  @Override
  public PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel get() {
    // Each call queries the provider again and constructs a new view model, so no instance is
    // shared through this factory.
    return newInstance(subscriptionCoordinatorProvider.get());
  }

  public static PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory(subscriptionCoordinatorProvider);
  }

  public static PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator) {
    return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel(subscriptionCoordinator);
  }
}
