/*
 * Completes an already constructed PurchaseSubscriptionUIVariant3DiscountTypeBFragment by setting
 * two dependencies drawn from providers. injectMembers first installs the Android injector via
 * DaggerFragment_MembersInjector, then hands the fragment its view model factory through the
 * setViewModelFactory setter. create() builds an injector from the two providers.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionUIVariant3DiscountTypeBFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionUIVariant3DiscountTypeBFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance) {
    // The Android injector is set before the view model factory, and both providers are read once
    // per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be set on a fragment without an injector instance; it calls the
   * fragment's setter rather than assigning a field directly.
   */
  public static void injectSetViewModelFactory(
      PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance,
      PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
