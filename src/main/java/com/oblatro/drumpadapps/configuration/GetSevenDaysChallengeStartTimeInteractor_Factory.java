/*
 * Produces GetSevenDaysChallengeStartTimeInteractor for Dagger from a single TracksDatabase
 * provider, resolving it on each get() and building the interactor through newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSevenDaysChallengeStartTimeInteractor_Factory implements Factory<GetSevenDaysChallengeStartTimeInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetSevenDaysChallengeStartTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetSevenDaysChallengeStartTimeInteractor get() {
    // The provider is consulted on every call, so the result follows its behaviour, whether it
    // returns one shared database or a new one each time.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetSevenDaysChallengeStartTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetSevenDaysChallengeStartTimeInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetSevenDaysChallengeStartTimeInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetSevenDaysChallengeStartTimeInteractor(tracksDatabase);
  }
}
