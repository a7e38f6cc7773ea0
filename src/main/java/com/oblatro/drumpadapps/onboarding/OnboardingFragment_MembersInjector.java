/*
 * Injects an existing OnboardingFragment. injectMembers first sets the Android injector via the
 * support DaggerFragment base class, then hands a view-model factory to setViewModelFactory. Both
 * values come from Providers stored at construction and are resolved on every call, so injecting
 * the same fragment twice calls both providers and both setters again.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingFragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingFragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller with a ready factory value can set it without an injector instance. It
   * uses the fragment's setter rather than writing a field.
   */
  public static void injectSetViewModelFactory(OnboardingFragment instance,
      OnboardingFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
