/*
 * Supplies OnboardingTutorialEndFragmentViewModel instances from an Application Provider and an
 * Analytics Provider, resolving both only when get() runs. The constructor and create() just store
 * the providers. newInstance is the single constructor call, shared by get() and by callers that
 * already hold both values.
 */
package com.oblatro.drumpadapps.onboarding;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTutorialEndFragmentViewModel_Factory implements Factory<OnboardingTutorialEndFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingTutorialEndFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingTutorialEndFragmentViewModel get() {
    // A new view model is built on each call, with the application first and analytics second; no
    // instance is cached here.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static OnboardingTutorialEndFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Analytics> analyticsProvider) {
    return new OnboardingTutorialEndFragmentViewModel_Factory(applicationProvider, analyticsProvider);
  }

  public static OnboardingTutorialEndFragmentViewModel newInstance(Application application,
      Analytics analytics) {
    return new OnboardingTutorialEndFragmentViewModel(application, analytics);
  }
}
