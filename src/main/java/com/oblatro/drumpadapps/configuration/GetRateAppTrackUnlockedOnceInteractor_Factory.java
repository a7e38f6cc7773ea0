/*
 * Supplies GetRateAppTrackUnlockedOnceInteractor to Dagger; the factory's only state is a
 * TracksDatabase provider, which get() queries each time to construct a new interactor through
 * newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRateAppTrackUnlockedOnceInteractor_Factory implements Factory<GetRateAppTrackUnlockedOnceInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetRateAppTrackUnlockedOnceInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetRateAppTrackUnlockedOnceInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetRateAppTrackUnlockedOnceInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetRateAppTrackUnlockedOnceInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Shared by get() and by any caller holding a database, so a change to the interactor's
   * constructor needs editing only here.
   */
  public static GetRateAppTrackUnlockedOnceInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetRateAppTrackUnlockedOnceInteractor(tracksDatabase);
  }
}
