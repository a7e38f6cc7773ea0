/*
 * Fills in a DrumPadFragment's injected members after the fragment has been created. It first
 * hands the fragment an Android injector through the DaggerFragment support helper, then gives it
 * a TrackPlayerFragmentViewModelFactory through its setter. Both values are pulled from their
 * providers during each injectMembers call, not when this injector is constructed.
 */
package com.oblatro.drumpadapps.drumpad;

import com.oblatro.drumpadapps.di.TrackPlayerFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DrumPadFragment_MembersInjector implements MembersInjector<DrumPadFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider;

  public DrumPadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrumPadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPlayerFragmentViewModelFactory> viewModelFactoryProvider) {
    return new DrumPadFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrumPadFragment instance) {
    // The base-class member is filled before the fragment's own setter runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other wiring code can set the factory without an instance of this injector; it only
   * forwards the value to the fragment's setter.
   */
  public static void injectSetViewModelFactory(
      DrumPadFragment instance, TrackPlayerFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
