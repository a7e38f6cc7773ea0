/*
 * Completes injection of an OnboardingTutorialLearnTapFragment. injectMembers resolves its two
 * providers, sets the android injector through the DaggerFragment helper, then supplies the view
 * model factory through the fragment's setViewModelFactory method. The static create and
 * injectSetViewModelFactory methods let the same steps be reused without an instance of this
 * class.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.di.OnboardingTutorialLearnTapFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingTutorialLearnTapFragment_MembersInjector implements MembersInjector<OnboardingTutorialLearnTapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnboardingTutorialLearnTapFragmentViewModelFactory> viewModelFactoryProvider;

  public OnboardingTutorialLearnTapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialLearnTapFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingTutorialLearnTapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTutorialLearnTapFragmentViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingTutorialLearnTapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialLearnTapFragment instance) {
    // Setting the DaggerFragment members first keeps the same order used by the genre selection
    // and drum pads injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Uses the fragment's setter, so the fragment can react when it receives the factory; the setter
   * is called again on every injectMembers call.
   */
  public static void injectSetViewModelFactory(OnboardingTutorialLearnTapFragment instance,
      OnboardingTutorialLearnTapFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
