/*
 * Hands Dagger new SetRateAppTrackUnlockedOnceInteractor objects, each constructed with the
 * TracksDatabase obtained from a stored Provider when get is invoked.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRateAppTrackUnlockedOnceInteractor_Factory
    implements Factory<SetRateAppTrackUnlockedOnceInteractor> {
  /**
   * The only dependency. It is kept as a Provider so the database lookup waits until an interactor
   * is actually requested.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetRateAppTrackUnlockedOnceInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetRateAppTrackUnlockedOnceInteractor get() {
    // Resolves the provider, then delegates to newInstance, which keeps construction in one place.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetRateAppTrackUnlockedOnceInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetRateAppTrackUnlockedOnceInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetRateAppTrackUnlockedOnceInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetRateAppTrackUnlockedOnceInteractor(tracksDatabase);
  }
}
