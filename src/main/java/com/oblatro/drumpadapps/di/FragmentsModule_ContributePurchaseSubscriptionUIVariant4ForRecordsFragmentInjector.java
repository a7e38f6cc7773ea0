/*
 * Makes PurchaseSubscriptionUIVariant4ForRecordsFragment injectable. The nested subcomponent's
 * factory is added to the injector-factory map under the fragment's class, and each injection of
 * that fragment uses it to create a subcomponent that fills the fragment's @Inject members from
 * parent bindings.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector() {}

  /**
   * Keyed by the fragment's class, since the lookup uses the runtime class of the instance being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionUIVariant4ForRecordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionUIVariant4ForRecordsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionUIVariant4ForRecordsFragment> {}
  }
}
