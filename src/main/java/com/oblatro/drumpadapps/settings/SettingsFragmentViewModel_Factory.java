/*
 * Builds SettingsFragmentViewModel objects for Dagger. The constructor stores three providers.
 * Each get() pulls one value from each provider and passes them, in constructor order, to
 * newInstance, which calls the view model constructor. create is a static wrapper over this
 * factory's constructor, and newInstance can be called directly when the three dependencies are
 * already in hand.
 */
package com.oblatro.drumpadapps.settings;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragmentViewModel_Factory implements Factory<SettingsFragmentViewModel> {
  /**
   * Kept as a provider and not resolved here, so the coordinator is only fetched when get() builds
   * a view model.
   */
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor>
      getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsFragmentViewModel_Factory(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider =
        getCurrentSubscriptionInfoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // The providers are read in the same order newInstance takes its arguments: coordinator,
    // interactor, analytics. Each call constructs a new SettingsFragmentViewModel.
    return newInstance(
        subscriptionCoordinatorProvider.get(),
        getCurrentSubscriptionInfoInteractorProvider.get(),
        analyticsProvider.get());
  }

  public static SettingsFragmentViewModel_Factory create(
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsFragmentViewModel_Factory(
        subscriptionCoordinatorProvider,
        getCurrentSubscriptionInfoInteractorProvider,
        analyticsProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without a
   * factory instance or providers.
   */
  public static SettingsFragmentViewModel newInstance(
      SubscriptionCoordinator subscriptionCoordinator,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      Analytics analytics) {
    return new SettingsFragmentViewModel(
        subscriptionCoordinator, getCurrentSubscriptionInfoInteractor, analytics);
  }
}
