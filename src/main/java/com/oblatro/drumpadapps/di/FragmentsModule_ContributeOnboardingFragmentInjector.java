/*
 * Binds the OnboardingFragment subcomponent factory into the injector map under that fragment's
 * class. This is how an injection request for the fragment reaches a subcomponent that injects it.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingFragmentInjector {
  /**
   * Private, because Dagger only reads the declarations here and never creates the module.
   */
  private FragmentsModule_ContributeOnboardingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingFragment> {}
  }
}
