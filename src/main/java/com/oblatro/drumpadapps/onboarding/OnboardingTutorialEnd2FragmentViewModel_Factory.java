/*
 * Supplies OnboardingTutorialEnd2FragmentViewModel instances, which take no dependencies. The
 * factory therefore keeps no state, and create() always returns one shared factory object.
 */
package com.oblatro.drumpadapps.onboarding;

import dagger.internal.Factory;

public final class OnboardingTutorialEnd2FragmentViewModel_Factory implements Factory<OnboardingTutorialEnd2FragmentViewModel> {
  @Override
  public OnboardingTutorialEnd2FragmentViewModel get() {
    return newInstance();
  }

  public static OnboardingTutorialEnd2FragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingTutorialEnd2FragmentViewModel newInstance() {
    return new OnboardingTutorialEnd2FragmentViewModel();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, relying
   * on the JVM running class initialization only once.
   */
  private static final class InstanceHolder {
    private static final OnboardingTutorialEnd2FragmentViewModel_Factory INSTANCE = new OnboardingTutorialEnd2FragmentViewModel_Factory();
  }
}
