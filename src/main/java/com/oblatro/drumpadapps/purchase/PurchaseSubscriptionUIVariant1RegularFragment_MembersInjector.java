/*
 * Completes an already constructed PurchaseSubscriptionUIVariant1RegularFragment by setting two
 * dependencies taken from providers. injectMembers first installs the Android injector via
 * DaggerFragment_MembersInjector, then supplies the view model factory through the fragment's
 * setViewModelFactory setter. create() builds an injector from the two providers.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionUIVariant1RegularFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionUIVariant1RegularFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionUIVariant1RegularFragment instance) {
    // The Android injector goes in first and the view model factory second; each provider's get()
    // runs once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the view model factory can be assigned to a fragment without holding an injector;
   * assignment goes through the fragment's setter rather than a field.
   */
  public static void injectSetViewModelFactory(PurchaseSubscriptionUIVariant1RegularFragment instance,
      PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
