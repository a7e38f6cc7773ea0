/*
 * Injects a SevendDaysChallengeFragment for Dagger in two steps inside injectMembers. The
 * DispatchingAndroidInjector goes into the fragment's DaggerFragment base through
 * DaggerFragment_MembersInjector, and then the SevendDaysChallengeFragmentViewModelFactory is
 * passed to the fragment's setter. Both providers are queried on every injection.
 */
package com.oblatro.drumpadapps.challenge;

import com.oblatro.drumpadapps.di.SevendDaysChallengeFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SevendDaysChallengeFragment_MembersInjector implements MembersInjector<SevendDaysChallengeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the view model factory type from the di package, which is the type the fragment's
   * setter accepts.
   */
  private final Provider<SevendDaysChallengeFragmentViewModelFactory> viewModelFactoryProvider;

  public SevendDaysChallengeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SevendDaysChallengeFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SevendDaysChallengeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SevendDaysChallengeFragmentViewModelFactory> viewModelFactoryProvider) {
    return new SevendDaysChallengeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);  }

  @Override
  public void injectMembers(SevendDaysChallengeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injection, so by the time the setter is called the android injector
    // field is already set.
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Exposed statically so only the factory can be set.
   */
  public static void injectSetViewModelFactory(SevendDaysChallengeFragment instance,
      SevendDaysChallengeFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
