/*
 * Fills the injectable members of a SplashFragment through Dagger. injectMembers takes a
 * DispatchingAndroidInjector and a SplashFragmentViewModelFactory from its two providers and hands
 * them to the fragment, the android injector first and the view model factory second. Nothing is
 * cached, so each call asks both providers again.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.di.SplashFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashFragmentViewModelFactory> viewModelFactoryProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashFragmentViewModelFactory> viewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The fragment has to be assignable to DaggerFragment for this call to compile, so the base
    // class's injector field is set here before any of SplashFragment's own members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory goes in through the fragment's setter rather than a field, so any logic in
    // setViewModelFactory runs during injection.
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set just the factory on a fragment, using a factory it already has
   * and without building this injector.
   */
  public static void injectSetViewModelFactory(SplashFragment instance,
      SplashFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
