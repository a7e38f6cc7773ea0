/*
 * Fills the injectable members of an OnboardingTutorialGenreSelectionFragment that already exists.
 * injectMembers resolves both providers on every call. It first hands the fragment its
 * DispatchingAndroidInjector through the DaggerFragment helper, then passes the view model factory
 * to the fragment's setter. The static create and injectSetViewModelFactory methods let the same
 * steps run without keeping an instance of this class.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingTutorialGenreSelectionFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingTutorialGenreSelectionFragment_MembersInjector implements MembersInjector<OnboardingTutorialGenreSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingTutorialGenreSelectionFragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingTutorialGenreSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialGenreSelectionFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingTutorialGenreSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialGenreSelectionFragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingTutorialGenreSelectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialGenreSelectionFragment instance) {
    // The android injector is set before the fragment's own view model factory, so the
    // DaggerFragment part of the fragment is filled before its own members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Goes through setViewModelFactory rather than a field write, so any logic in that setter runs
   * during injection; the value is passed on exactly as the provider returned it.
   */
  public static void injectSetViewModelFactory(OnboardingTutorialGenreSelectionFragment instance,
      OnboardingTutorialGenreSelectionFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
