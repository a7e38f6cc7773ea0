/*
 * Supplies GetAndIncrementOpenFreeTrackCountInteractor to Dagger from a single TracksDatabase
 * provider. create builds the factory around that provider, and each get() pulls the database and
 * constructs a new interactor through newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndIncrementOpenFreeTrackCountInteractor_Factory implements Factory<GetAndIncrementOpenFreeTrackCountInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetAndIncrementOpenFreeTrackCountInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetAndIncrementOpenFreeTrackCountInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetAndIncrementOpenFreeTrackCountInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetAndIncrementOpenFreeTrackCountInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Skips the provider entirely: callers holding a database can build the interactor directly, and
   * a null database is forwarded unchecked.
   */
  public static GetAndIncrementOpenFreeTrackCountInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetAndIncrementOpenFreeTrackCountInteractor(tracksDatabase);
  }
}
