package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link DrumpadPlayTutorialDialogFragment} into the Dagger
 * injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector {
  private FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector() {}

  /**
   * The key is the exact fragment class; a lookup by any other class will not reach this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DrumpadPlayTutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrumpadPlayTutorialDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DrumpadPlayTutorialDialogFragmentSubcomponent extends AndroidInjector<DrumpadPlayTutorialDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DrumpadPlayTutorialDialogFragment> {}
  }
}
