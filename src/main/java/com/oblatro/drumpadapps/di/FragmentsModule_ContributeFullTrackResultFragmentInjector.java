package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.FullTrackResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link FullTrackResultFragment} into the Dagger injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeFullTrackResultFragmentInjector {
  private FragmentsModule_ContributeFullTrackResultFragmentInjector() {}

  /**
   * Keyed by FullTrackResultFragment.class; each injected fragment class needs one such entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FullTrackResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullTrackResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FullTrackResultFragmentSubcomponent extends AndroidInjector<FullTrackResultFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullTrackResultFragment> {}
  }
}
