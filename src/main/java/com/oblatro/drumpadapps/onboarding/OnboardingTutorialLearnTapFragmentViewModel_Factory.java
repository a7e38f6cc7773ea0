/*
 * Builds OnboardingTutorialLearnTapFragmentViewModel instances from the tutorial data holder and
 * analytics providers. It resolves both on each get() call and hands them to newInstance in
 * constructor order. create wraps providers without resolving them, so building the factory has no
 * side effects on the dependencies.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTutorialLearnTapFragmentViewModel_Factory implements Factory<OnboardingTutorialLearnTapFragmentViewModel> {
  private final Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingTutorialLearnTapFragmentViewModel_Factory(
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<Analytics> analyticsProvider) {
    this.onboardingTutorialDataHolderProvider = onboardingTutorialDataHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingTutorialLearnTapFragmentViewModel get() {
    // The data holder comes first and analytics second; each call yields a new view model even
    // when the providers return the same objects.
    return newInstance(onboardingTutorialDataHolderProvider.get(), analyticsProvider.get());
  }

  public static OnboardingTutorialLearnTapFragmentViewModel_Factory create(
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingTutorialLearnTapFragmentViewModel_Factory(onboardingTutorialDataHolderProvider, analyticsProvider);
  }

  public static OnboardingTutorialLearnTapFragmentViewModel newInstance(
      OnboardingTutorialDataHolder onboardingTutorialDataHolder, Analytics analytics) {
    return new OnboardingTutorialLearnTapFragmentViewModel(onboardingTutorialDataHolder, analytics);
  }
}
