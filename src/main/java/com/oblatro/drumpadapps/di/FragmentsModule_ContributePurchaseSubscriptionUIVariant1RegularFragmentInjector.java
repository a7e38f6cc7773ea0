/*
 * Registers a subcomponent for PurchaseSubscriptionUIVariant1RegularFragment in the map of
 * injector factories keyed by class. When that fragment is injected, its class selects the factory
 * bound here, which builds a subcomponent dedicated to that one fragment and fills its @Inject
 * members from the parent's bindings.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionUIVariant1RegularFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionUIVariant1RegularFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionUIVariant1RegularFragment> {}
  }
}
