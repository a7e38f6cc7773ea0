/*
 * Adds PurchaseSubscriptionUIVariant5UnlimitedAccessFragment to dagger.android's map of injector
 * factories, keyed by its class. When that fragment is injected, this factory builds a fresh
 * subcomponent for the instance and fills its fields. The subcomponent declares no modules, so
 * everything it injects must be bound in the parent component.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module's only contribution is the map entry below; its private constructor keeps it from
 * being instantiated.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionUIVariant5UnlimitedAccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionUIVariant5UnlimitedAccessFragment> {}
  }
}
