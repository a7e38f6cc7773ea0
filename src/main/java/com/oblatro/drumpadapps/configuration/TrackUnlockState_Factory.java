/*
 * Supplies TrackUnlockState objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.oblatro.drumpadapps.configuration;

import dagger.internal.Factory;

public final class TrackUnlockState_Factory implements Factory<TrackUnlockState> {
  @Override
  public TrackUnlockState get() {
    return newInstance();
  }

  public static TrackUnlockState_Factory create() {
    // Every call returns the same factory, though each get still builds a new TrackUnlockState.
    return InstanceHolder.INSTANCE;
  }

  public static TrackUnlockState newInstance() {
    return new TrackUnlockState();
  }

  /**
   * Java initializes this holder on first use, so INSTANCE is created lazily when create first
   * runs.
   */
  private static final class InstanceHolder {
    private static final TrackUnlockState_Factory INSTANCE = new TrackUnlockState_Factory();
  }
}
