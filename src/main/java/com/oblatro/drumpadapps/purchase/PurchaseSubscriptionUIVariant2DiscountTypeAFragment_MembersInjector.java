/*
 * Completes an already constructed PurchaseSubscriptionUIVariant2DiscountTypeAFragment by setting
 * two dependencies drawn from providers. injectMembers first installs the Android injector via
 * DaggerFragment_MembersInjector, then gives the fragment its view model factory through the
 * setViewModelFactory setter. create() builds an injector from the two providers.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionUIVariant2DiscountTypeAFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionUIVariant2DiscountTypeAFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance) {
    // The Android injector is set before the view model factory, and both providers are queried
    // once for each injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be applied to a fragment without an injector object; it goes
   * through the fragment's setter rather than writing a field.
   */
  public static void injectSetViewModelFactory(
      PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance,
      PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
