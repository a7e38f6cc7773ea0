/*
 * Adds OnboardingTutorialEndFragment to the injector-factory map. Looking up that class returns
 * the nested subcomponent's factory, which builds a subcomponent that injects the fragment from
 * its parent's bindings.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector {
  private FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector() {}

  /**
   * The lookup matches the instance's exact class, so a subclass of this fragment would not find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingTutorialEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTutorialEndFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingTutorialEndFragmentSubcomponent extends AndroidInjector<OnboardingTutorialEndFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingTutorialEndFragment> {}
  }
}
