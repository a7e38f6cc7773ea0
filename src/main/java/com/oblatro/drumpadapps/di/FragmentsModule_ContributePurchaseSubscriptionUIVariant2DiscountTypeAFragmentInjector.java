/*
 * Registers a subcomponent for PurchaseSubscriptionUIVariant2DiscountTypeAFragment with
 * dagger.android. The subcomponent's factory goes into the injector map under the fragment's
 * class, so an injection request for the fragment creates the subcomponent and has it inject the
 * fields. The subcomponent lists no modules and takes all bindings from its parent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionUIVariant2DiscountTypeAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionUIVariant2DiscountTypeAFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionUIVariant2DiscountTypeAFragment> {}
  }
}
