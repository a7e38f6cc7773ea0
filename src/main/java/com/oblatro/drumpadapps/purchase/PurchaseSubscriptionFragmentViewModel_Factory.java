/*
 * Supplies PurchaseSubscriptionFragmentViewModel instances to Dagger from three providers held in
 * fields. get() pulls one value from each provider and passes them to newInstance, which calls the
 * view model's constructor. create() only wraps the three providers in a new factory, and
 * newInstance can also be used directly with ready-made objects.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionFragmentViewModel_Factory implements Factory<PurchaseSubscriptionFragmentViewModel> {
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public PurchaseSubscriptionFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PurchaseSubscriptionFragmentViewModel get() {
    // Providers are read in the constructor's parameter order: coordinator, then subscription-info
    // interactor, then analytics. No result is kept, so each call yields a new view model and
    // queries all three providers again.
    return newInstance(subscriptionCoordinatorProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), analyticsProvider.get());
  }

  public static PurchaseSubscriptionFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new PurchaseSubscriptionFragmentViewModel_Factory(subscriptionCoordinatorProvider, getCurrentSubscriptionInfoInteractorProvider, analyticsProvider);
  }

  /**
   * Static entry point that builds the view model from already obtained objects, bypassing the
   * providers entirely; the argument order mirrors the constructor's, so reordering one requires
   * reordering the other.
   */
  public static PurchaseSubscriptionFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      Analytics analytics) {
    return new PurchaseSubscriptionFragmentViewModel(subscriptionCoordinator, getCurrentSubscriptionInfoInteractor, analytics);
  }
}
