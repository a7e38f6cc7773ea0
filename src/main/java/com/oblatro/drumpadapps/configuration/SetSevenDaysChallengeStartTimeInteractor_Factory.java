/*
 * Produces SetSevenDaysChallengeStartTimeInteractor objects for Dagger from a TracksDatabase
 * Provider, resolving the provider on each request and handing the database to the interactor
 * constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSevenDaysChallengeStartTimeInteractor_Factory
        implements Factory<SetSevenDaysChallengeStartTimeInteractor> {
  /**
   * Set once by the constructor and read by get on every call.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetSevenDaysChallengeStartTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetSevenDaysChallengeStartTimeInteractor get() {
    // Returns a different interactor each time because newInstance always constructs a new one.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetSevenDaysChallengeStartTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetSevenDaysChallengeStartTimeInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetSevenDaysChallengeStartTimeInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetSevenDaysChallengeStartTimeInteractor(tracksDatabase);
  }
}
