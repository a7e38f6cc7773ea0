/*
 * Connects OnboardingTutorialLearnTapFragment to its own injector subcomponent. Its factory is put
 * into the class-keyed injector map, so a request to inject that fragment creates the
 * subcomponent, which then fills the fragment's fields from parent bindings.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector {
  private FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTutorialLearnTapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTutorialLearnTapFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so every dependency the fragment asks for must be bound in a parent
   * component.
   */
  @Subcomponent
  public interface OnboardingTutorialLearnTapFragmentSubcomponent extends AndroidInjector<OnboardingTutorialLearnTapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingTutorialLearnTapFragment> {}
  }
}
