/*
 * Fills in a TrackPlayerFragment's members after the fragment is created. injectMembers first sets
 * the Android injector through DaggerFragment_MembersInjector, then hands the fragment its view
 * model factory through setViewModelFactory. Both values are fetched from their providers on each
 * injectMembers call.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.di.TrackPlayerFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackPlayerFragment_MembersInjector implements MembersInjector<TrackPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider;

  public TrackPlayerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider) {
    return new TrackPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackPlayerFragment instance) {
    // The base fragment's injector is set before the fragment's own view model factory, which puts
    // superclass members ahead of subclass members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this method can set the factory on a fragment without going through a provider
   * or a full injectMembers call.
   */
  public static void injectSetViewModelFactory(TrackPlayerFragment instance,
      TrackPlayerFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
