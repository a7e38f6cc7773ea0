package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.LessonResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link LessonResultFragment} into the Dagger injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeLessonResultFragmentInjector {
  private FragmentsModule_ContributeLessonResultFragmentInjector() {}

  /**
   * Keyed by LessonResultFragment.class; subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LessonResultFragmentSubcomponent extends AndroidInjector<LessonResultFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LessonResultFragment> {}
  }
}
