/*
 * Injects an existing OnboardingTutorialEndFragment. injectMembers sets its Android injector via
 * the support DaggerFragment base class, then stores a view-model factory. Both values come from
 * Providers kept since construction and are resolved on each injectMembers call.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingTutorialEndFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingTutorialEndFragment_MembersInjector implements MembersInjector<OnboardingTutorialEndFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingTutorialEndFragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingTutorialEndFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialEndFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingTutorialEndFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialEndFragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingTutorialEndFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialEndFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is resolved only after the base injector is set, so a throwing factory provider
    // leaves the injector already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's viewModelFactory field directly. That field must stay non-private and
   * reachable from this package, or this line stops compiling.
   */
  public static void injectViewModelFactory(OnboardingTutorialEndFragment instance,
      OnboardingTutorialEndFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
