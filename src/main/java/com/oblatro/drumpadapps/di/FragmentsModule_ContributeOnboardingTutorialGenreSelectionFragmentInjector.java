/*
 * Routes injection of OnboardingTutorialGenreSelectionFragment through a dedicated subcomponent.
 * The @Binds entry puts that subcomponent's factory into the map of injector factories keyed by
 * the fragment class. Each injection request fetches the factory, creates a subcomponent and
 * injects the fragment with bindings from the parent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector {
  private FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTutorialGenreSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingTutorialGenreSelectionFragmentSubcomponent extends AndroidInjector<OnboardingTutorialGenreSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingTutorialGenreSelectionFragment> {}
  }
}
