/*
 * Creates UnlockTrackRateAppDialogFragmentViewModel objects, which need no dependencies, and
 * exposes one shared factory through create.
 */
package com.oblatro.drumpadapps.configuration;

import dagger.internal.Factory;

public final class UnlockTrackRateAppDialogFragmentViewModel_Factory implements Factory<UnlockTrackRateAppDialogFragmentViewModel> {
  @Override
  public UnlockTrackRateAppDialogFragmentViewModel get() {
    // Returns a new view model on each call; only the factory is shared.
    return newInstance();
  }

  public static UnlockTrackRateAppDialogFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockTrackRateAppDialogFragmentViewModel newInstance() {
    return new UnlockTrackRateAppDialogFragmentViewModel();
  }

  /**
   * The JVM initializes this holder on first access in create, which creates INSTANCE lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final UnlockTrackRateAppDialogFragmentViewModel_Factory INSTANCE = new UnlockTrackRateAppDialogFragmentViewModel_Factory();
  }
}
