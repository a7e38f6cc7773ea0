/*
 * Injects an existing OnboardingTutorialLearnDrumPadsFragment with its DispatchingAndroidInjector
 * and its view model factory, resolving both providers again on each injectMembers call. Unlike
 * the tap and genre selection injectors, it writes the factory straight into the fragment's
 * viewModelFactory field. That field therefore must not be private, because this class assigns it
 * from outside the fragment within the same package.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingTutorialLearnDrumPadsFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingTutorialLearnDrumPadsFragment_MembersInjector implements MembersInjector<OnboardingTutorialLearnDrumPadsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingTutorialLearnDrumPadsFragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingTutorialLearnDrumPadsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialLearnDrumPadsFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingTutorialLearnDrumPadsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialLearnDrumPadsFragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingTutorialLearnDrumPadsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialLearnDrumPadsFragment instance) {
    // As in the other fragment injectors, the DaggerFragment android injector is set before the
    // view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnboardingTutorialLearnDrumPadsFragment instance,
      OnboardingTutorialLearnDrumPadsFragmentViewModelFactory viewModelFactory) {
    // This is a plain field write with no setter, so no fragment code runs when the factory
    // arrives, and a repeated injection simply overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
