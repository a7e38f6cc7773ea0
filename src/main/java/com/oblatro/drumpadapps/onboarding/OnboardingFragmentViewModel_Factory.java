/*
 * Supplies OnboardingFragmentViewModel instances from three Providers: analytics, the onboarding
 * tutorial data holder and the subscription-info interactor. Nothing is resolved at construction
 * or in create(). get() resolves all three in parameter order and passes them to newInstance, the
 * only place the view model constructor is called. The data holder comes from its own Provider, so
 * whether view models share one holder depends on how that provider is bound, not on this class.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFragmentViewModel_Factory implements Factory<OnboardingFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  public OnboardingFragmentViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.onboardingTutorialDataHolderProvider = onboardingTutorialDataHolderProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public OnboardingFragmentViewModel get() {
    // Each call resolves every provider again and returns a new view model; this factory keeps no
    // cached instance.
    return newInstance(analyticsProvider.get(), onboardingTutorialDataHolderProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  public static OnboardingFragmentViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new OnboardingFragmentViewModel_Factory(analyticsProvider, onboardingTutorialDataHolderProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  public static OnboardingFragmentViewModel newInstance(Analytics analytics,
      OnboardingTutorialDataHolder onboardingTutorialDataHolder,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    return new OnboardingFragmentViewModel(analytics, onboardingTutorialDataHolder, getCurrentSubscriptionInfoInteractor);
  }
}
