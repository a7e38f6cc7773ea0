/*
 * Completes an already constructed PurchaseSubscriptionUIVariant4ForRecordsFragment by setting two
 * dependencies taken from providers. injectMembers first installs the Android injector via
 * DaggerFragment_MembersInjector, then gives the fragment its view model factory through the
 * setViewModelFactory setter. create() builds an injector from the two providers.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionUIVariant4ForRecordsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionUIVariant4ForRecordsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionUIVariant4ForRecordsFragment instance) {
    // The Android injector goes in before the view model factory, and each provider's get() runs
    // once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be assigned without an injector object; it passes through the
   * fragment's setter instead of writing a field.
   */
  public static void injectSetViewModelFactory(
      PurchaseSubscriptionUIVariant4ForRecordsFragment instance,
      PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
