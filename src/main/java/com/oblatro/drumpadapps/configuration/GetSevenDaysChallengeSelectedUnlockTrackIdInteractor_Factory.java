/*
 * Supplies GetSevenDaysChallengeSelectedUnlockTrackIdInteractor to Dagger; create() and the
 * constructor both just store a TracksDatabase provider, and get() turns it into a new interactor
 * through newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory implements Factory<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    // Stored without being resolved, so the database is not requested until get() runs.
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetSevenDaysChallengeSelectedUnlockTrackIdInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Direct construction path for code that already has a TracksDatabase.
   */
  public static GetSevenDaysChallengeSelectedUnlockTrackIdInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetSevenDaysChallengeSelectedUnlockTrackIdInteractor(tracksDatabase);
  }
}
