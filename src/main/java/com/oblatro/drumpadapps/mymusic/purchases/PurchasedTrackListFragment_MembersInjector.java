/*
 * Populates a PurchasedTrackListFragment after it is created: first the dagger.android injector on
 * its base class, then its viewModelFactory. Unlike the favorites and my-music fragments, the
 * factory is written straight into a field. That field must therefore be non-private and reachable
 * from this package.
 */
package com.oblatro.drumpadapps.mymusic.purchases;

import com.oblatro.drumpadapps.di.PurchasedTrackListFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchasedTrackListFragment_MembersInjector implements MembersInjector<PurchasedTrackListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchasedTrackListFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchasedTrackListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchasedTrackListFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchasedTrackListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchasedTrackListFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchasedTrackListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchasedTrackListFragment instance) {
    // The base injector is set first, then the fragment's own field, and both providers are asked
    // for a value on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so no setter logic runs, and the fragment holds the value as soon
   * as injectMembers returns.
   */
  public static void injectViewModelFactory(PurchasedTrackListFragment instance,
      PurchasedTrackListFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
