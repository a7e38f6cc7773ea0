/*
 * Supplies PurchaseSubscriptionUIVariant1RegularFragmentViewModel instances to Dagger. get() takes
 * a SubscriptionCoordinator from the single stored provider and passes it to newInstance, which
 * calls the view model's constructor. create() wraps a provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory implements Factory<PurchaseSubscriptionUIVariant1RegularFragmentViewModel> {
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  public PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  @Override
  public PurchaseSubscriptionUIVariant1RegularFragmentViewModel get() {
    // The provider is asked on each call and a new view model comes back every time; nothing is
    // cached in this factory.
    return newInstance(subscriptionCoordinatorProvider.get());
  }

  public static PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory(subscriptionCoordinatorProvider);
  }

  public static PurchaseSubscriptionUIVariant1RegularFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator) {
    return new PurchaseSubscriptionUIVariant1RegularFragmentViewModel(subscriptionCoordinator);
  }
}
