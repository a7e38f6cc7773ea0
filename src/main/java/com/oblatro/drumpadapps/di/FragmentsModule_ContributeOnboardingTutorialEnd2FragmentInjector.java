/*
 * Adds OnboardingTutorialEnd2Fragment to the class-keyed injector map. When such a fragment asks
 * to be injected, its class selects the factory bound below, which creates a new subcomponent for
 * that one fragment. With no modules of its own, the subcomponent resolves every dependency
 * through its parent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector {
  private FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTutorialEnd2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTutorialEnd2FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingTutorialEnd2FragmentSubcomponent extends AndroidInjector<OnboardingTutorialEnd2Fragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingTutorialEnd2Fragment> {}
  }
}
