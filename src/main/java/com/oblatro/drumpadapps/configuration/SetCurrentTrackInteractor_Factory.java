/*
 * Builds SetCurrentTrackInteractor for Dagger: the factory holds a TracksDatabase provider, and
 * get() resolves it and passes the database to newInstance, which constructs the interactor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentTrackInteractor_Factory implements Factory<SetCurrentTrackInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetCurrentTrackInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetCurrentTrackInteractor get() {
    // Nothing is cached, so two calls give two separate interactors.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetCurrentTrackInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetCurrentTrackInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Also callable directly when a database is already available.
   */
  public static SetCurrentTrackInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetCurrentTrackInteractor(tracksDatabase);
  }
}
