/*
 * Produces OnboardingFragmentViewModelFactory instances. The single provider of
 * OnboardingFragmentViewModel kept here is handed to each new factory as a provider, so this class
 * never builds a view model itself.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFragmentViewModelFactory_Factory implements Factory<OnboardingFragmentViewModelFactory> {
  private final Provider<OnboardingFragmentViewModel> viewModelProvider;

  public OnboardingFragmentViewModelFactory_Factory(
      Provider<OnboardingFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public OnboardingFragmentViewModelFactory get() {
    // Each call creates a distinct factory around the same provider.
    return newInstance(viewModelProvider);
  }

  /**
   * The graph calls this once and keeps the returned object for later get() calls.
   */
  public static OnboardingFragmentViewModelFactory_Factory create(
      Provider<OnboardingFragmentViewModel> viewModelProvider) {
    return new OnboardingFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Builds one factory directly from the given provider.
   */
  public static OnboardingFragmentViewModelFactory newInstance(
      Provider<OnboardingFragmentViewModel> viewModel) {
    return new OnboardingFragmentViewModelFactory(viewModel);
  }
}
