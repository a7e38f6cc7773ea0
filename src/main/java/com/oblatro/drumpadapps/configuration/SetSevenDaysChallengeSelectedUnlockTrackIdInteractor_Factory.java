/*
 * Factory Dagger uses to obtain SetSevenDaysChallengeSelectedUnlockTrackIdInteractor instances,
 * each receiving the TracksDatabase returned by the stored Provider at the time of the get call.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory
    implements Factory<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetSevenDaysChallengeSelectedUnlockTrackIdInteractor get() {
    // Nothing is cached: repeated calls query the provider again and construct separate
    // interactors.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Lets code that already has a TracksDatabase build the interactor without going through the
   * provider.
   */
  public static SetSevenDaysChallengeSelectedUnlockTrackIdInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetSevenDaysChallengeSelectedUnlockTrackIdInteractor(tracksDatabase);
  }
}
