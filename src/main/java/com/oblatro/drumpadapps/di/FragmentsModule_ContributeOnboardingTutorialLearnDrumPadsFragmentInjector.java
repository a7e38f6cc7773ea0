/*
 * Registers OnboardingTutorialLearnDrumPadsFragment with dagger.android. The fragment's class is
 * the map key and the nested subcomponent factory is the value, so injecting the fragment builds a
 * new subcomponent for it. The subcomponent declares no modules and relies on its parent for
 * everything.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector {
  private FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTutorialLearnDrumPadsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingTutorialLearnDrumPadsFragmentSubcomponent extends AndroidInjector<OnboardingTutorialLearnDrumPadsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingTutorialLearnDrumPadsFragment> {}
  }
}
