/*
 * Completes a TrackListFragment after creation by giving it the Android injector used by its
 * DaggerFragment base, then a TrackListFragmentViewModelFactory through its setter. Both values
 * are fetched from their providers during each injectMembers call, not when the injector is
 * constructed.
 */
package com.oblatro.drumpadapps.library;

import com.oblatro.drumpadapps.di.TrackListFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackListFragment_MembersInjector implements MembersInjector<TrackListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackListFragmentViewModelFactory> viewModelFactoryProvider;

  public TrackListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackListFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackListFragmentViewModelFactory> viewModelFactoryProvider) {
    return new TrackListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackListFragment instance) {
    // The base-class member is filled before the fragment's own setter runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so wiring code can set the factory without an instance of this injector; it forwards
   * the value straight to the fragment's setter.
   */
  public static void injectSetViewModelFactory(TrackListFragment instance,
      TrackListFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
