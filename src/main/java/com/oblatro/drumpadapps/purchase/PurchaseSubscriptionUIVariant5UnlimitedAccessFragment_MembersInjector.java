/*
 * Fills the injectable members of the variant-5 unlimited-access purchase fragment after the
 * fragment already exists, since the Android framework builds fragments through a no-argument
 * constructor. injectMembers resolves both providers at call time and pushes the results into the
 * given instance. The static helper lets the view model factory be set on its own. The injector
 * keeps no reference to the fragment it fills.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector implements MembersInjector<PurchaseSubscriptionUIVariant5UnlimitedAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory> viewModelFactoryProvider;

  public PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseSubscriptionUIVariant5UnlimitedAccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance) {
    // The DaggerFragment supertype's android injector is filled first and the subclass's view
    // model factory second, so supertype state is in place before the subclass setter runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSetViewModelFactory(
      PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance,
      PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory viewModelFactory) {
    // Goes through the fragment's setter rather than a field, so this works whatever field the
    // fragment uses to store the factory.
    instance.setViewModelFactory(viewModelFactory);
  }
}
