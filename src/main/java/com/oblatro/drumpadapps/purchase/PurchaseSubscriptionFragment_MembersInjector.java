/*
 * Fills in the dependencies of a PurchaseSubscriptionFragment that already exists rather than
 * creating one. injectMembers first sets the Android injector through
 * DaggerFragment_MembersInjector, then hands the fragment its view model factory through the
 * setViewModelFactory setter. create() builds an injector from the two providers.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionFragment instance) {
    // The Android injector is set before the view model factory, and each provider is queried once
    // per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a factory can be set on a fragment without an injector object; it calls the
   * fragment's setter rather than writing a field directly.
   */
  public static void injectSetViewModelFactory(PurchaseSubscriptionFragment instance,
      PurchaseSubscriptionFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
