/*
 * Builds the view model for the variant-5 unlimited-access purchase screen from one
 * SubscriptionCoordinator dependency. get() pulls the coordinator from its provider and hands it
 * to newInstance, which constructs a new view model on every call.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory implements Factory<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel> {
  /**
   * A provider is held instead of a resolved coordinator, so the lookup happens at each get() call
   * rather than when the factory is built.
   */
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  public PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  @Override
  public PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel get() {
    return newInstance(subscriptionCoordinatorProvider.get());
  }

  public static PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory(subscriptionCoordinatorProvider);
  }

  public static PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator) {
    return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel(subscriptionCoordinator);
  }
}
