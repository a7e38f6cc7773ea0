/*
 * Makes PurchaseSubscriptionFragment injectable through dagger.android. The factory of the nested
 * subcomponent is stored in the injector map under the fragment's class, and each injection
 * request uses it to build a subcomponent that injects that fragment instance.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchaseSubscriptionFragmentInjector {
  private FragmentsModule_ContributePurchaseSubscriptionFragmentInjector() {}

  /**
   * The map entry is what makes the fragment injectable; without it, no factory exists for its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseSubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseSubscriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseSubscriptionFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseSubscriptionFragment> {}
  }
}
