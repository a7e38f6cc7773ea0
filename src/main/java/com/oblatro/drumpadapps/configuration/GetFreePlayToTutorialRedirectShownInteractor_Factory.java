/*
 * Supplies GetFreePlayToTutorialRedirectShownInteractor to Dagger from one TracksDatabase
 * provider: get() resolves the provider on demand and newInstance performs the construction.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreePlayToTutorialRedirectShownInteractor_Factory implements Factory<GetFreePlayToTutorialRedirectShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  /**
   * Holds the provider without resolving it, so creating the factory does not request the
   * database.
   */
  public GetFreePlayToTutorialRedirectShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetFreePlayToTutorialRedirectShownInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetFreePlayToTutorialRedirectShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetFreePlayToTutorialRedirectShownInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Forwards the database as given, with no null check before the constructor call.
   */
  public static GetFreePlayToTutorialRedirectShownInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetFreePlayToTutorialRedirectShownInteractor(tracksDatabase);
  }
}
