/*
 * Builds GetSevenDaysChallengeNotificationShownTimeInteractor objects for Dagger: the factory
 * keeps a TracksDatabase provider, and every get() obtains a database from it and forwards it to
 * newInstance, which calls the interactor's constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSevenDaysChallengeNotificationShownTimeInteractor_Factory implements Factory<GetSevenDaysChallengeNotificationShownTimeInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetSevenDaysChallengeNotificationShownTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetSevenDaysChallengeNotificationShownTimeInteractor get() {
    // No caching happens here, so repeated calls yield distinct interactors even when the provider
    // returns the same database.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetSevenDaysChallengeNotificationShownTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetSevenDaysChallengeNotificationShownTimeInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetSevenDaysChallengeNotificationShownTimeInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetSevenDaysChallengeNotificationShownTimeInteractor(tracksDatabase);
  }
}
