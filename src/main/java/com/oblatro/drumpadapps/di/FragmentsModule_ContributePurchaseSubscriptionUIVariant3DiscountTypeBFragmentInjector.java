/*
 * Registers a subcomponent for PurchaseSubscriptionUIVariant3DiscountTypeBFragment with
 * dagger.android. Its factory is stored in the class-keyed injector map, and injecting the
 * fragment looks up that class, builds a new subcomponent and fills the fragment's fields. No
 * modules are declared on the subcomponent, so its bindings all come from the parent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionUIVariant3DiscountTypeBFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionUIVariant3DiscountTypeBFragment> {
    /**
     * The factory takes the fragment instance as its only input when a subcomponent is created for
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionUIVariant3DiscountTypeBFragment> {}
  }
}
