/*
 * Adds a factory for PurchasedTrackListFragment's injector subcomponent to the class-keyed map of
 * injector factories that dagger.android reads, so injecting that fragment creates a fresh
 * subcomponent that fills its members.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePurchasedTrackListFragmentInjector {
  private FragmentsModule_ContributePurchasedTrackListFragmentInjector() {}

  /**
   * The map key is the fragment's class, so a second entry with the same key in one component is a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchasedTrackListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchasedTrackListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchasedTrackListFragmentSubcomponent extends AndroidInjector<PurchasedTrackListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchasedTrackListFragment> {}
  }
}
