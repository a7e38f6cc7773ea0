/*
 * Registers RateAppDialogFragment in dagger.android's class-keyed map of injector factories.
 * Looking up the fragment's class yields a factory for its subcomponent, which then injects the
 * fragment's members.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.configuration.RateAppDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeRateAppDialogFragmentInjector {
  private FragmentsModule_ContributeRateAppDialogFragmentInjector() {}

  /**
   * Binds turns the subcomponent's Factory into the map value directly, so no provider method is
   * needed.
   */
  @Binds
  @IntoMap
  @ClassKey(RateAppDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateAppDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RateAppDialogFragmentSubcomponent extends AndroidInjector<RateAppDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RateAppDialogFragment> {}
  }
}
