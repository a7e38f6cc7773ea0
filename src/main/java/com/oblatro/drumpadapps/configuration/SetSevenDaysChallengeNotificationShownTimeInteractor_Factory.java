/*
 * Lets Dagger build SetSevenDaysChallengeNotificationShownTimeInteractor objects. The factory
 * keeps a TracksDatabase Provider, and get resolves it and passes the database to newInstance,
 * producing a new interactor per call.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSevenDaysChallengeNotificationShownTimeInteractor_Factory
        implements Factory<SetSevenDaysChallengeNotificationShownTimeInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetSevenDaysChallengeNotificationShownTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    // Stored as given; the provider is resolved only inside get.
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetSevenDaysChallengeNotificationShownTimeInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  /**
   * Static creation helper. It wraps the provider without resolving it, so no database is fetched
   * yet.
   */
  public static SetSevenDaysChallengeNotificationShownTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetSevenDaysChallengeNotificationShownTimeInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetSevenDaysChallengeNotificationShownTimeInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetSevenDaysChallengeNotificationShownTimeInteractor(tracksDatabase);
  }
}
