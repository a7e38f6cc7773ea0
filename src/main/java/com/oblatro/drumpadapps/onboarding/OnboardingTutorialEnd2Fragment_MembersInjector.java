/*
 * Injects an existing OnboardingTutorialEnd2Fragment. injectMembers sets its Android injector
 * through the support DaggerFragment base class, then assigns a view-model factory. Both values
 * come from Providers stored at construction and are resolved on every injectMembers call.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingTutorialEnd2FragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingTutorialEnd2Fragment_MembersInjector implements MembersInjector<OnboardingTutorialEnd2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingTutorialEnd2FragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingTutorialEnd2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialEnd2FragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingTutorialEnd2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialEnd2FragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingTutorialEnd2Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialEnd2Fragment instance) {
    // The base injector is set before the factory field, the same order the other fragment
    // injectors use. If the factory provider throws, the injector is already assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's viewModelFactory field directly instead of calling a setter. That field
   * must therefore stay visible from this package; making it private breaks this line at compile
   * time.
   */
  public static void injectViewModelFactory(OnboardingTutorialEnd2Fragment instance,
      OnboardingTutorialEnd2FragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
