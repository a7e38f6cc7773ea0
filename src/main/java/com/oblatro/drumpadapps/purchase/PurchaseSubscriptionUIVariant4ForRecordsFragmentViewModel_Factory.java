/*
 * Supplies PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel instances to Dagger. get()
 * takes a SubscriptionCoordinator from the one stored provider and forwards it to newInstance,
 * which calls the view model's constructor. create() merely wraps the provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory implements Factory<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel> {
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  public PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  @Override
  public PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel get() {
    // The provider is consulted on every call and a brand new view model is returned each time;
    // nothing is cached here.
    return newInstance(subscriptionCoordinatorProvider.get());
  }

  public static PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory(subscriptionCoordinatorProvider);
  }

  public static PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator) {
    return new PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel(subscriptionCoordinator);
  }
}
