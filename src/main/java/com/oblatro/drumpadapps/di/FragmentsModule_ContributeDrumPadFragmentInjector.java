package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.drumpad.DrumPadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link DrumPadFragment} into the Dagger injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDrumPadFragmentInjector {
  private FragmentsModule_ContributeDrumPadFragmentInjector() {}

  /**
   * Keyed by DrumPadFragment.class; subclasses need their own entry to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DrumPadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrumPadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DrumPadFragmentSubcomponent extends AndroidInjector<DrumPadFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DrumPadFragment> {}
  }
}
