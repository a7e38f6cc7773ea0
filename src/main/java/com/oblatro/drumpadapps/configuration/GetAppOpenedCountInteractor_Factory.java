/*
 * Builds GetAppOpenedCountInteractor instances for Dagger from a TracksDatabase, resolving the
 * database through the stored provider only when get() is called.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppOpenedCountInteractor_Factory implements Factory<GetAppOpenedCountInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetAppOpenedCountInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetAppOpenedCountInteractor get() {
    // Nothing is cached between calls.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetAppOpenedCountInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetAppOpenedCountInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Static constructor call for callers that already have the database; get() ends up here as
   * well.
   */
  public static GetAppOpenedCountInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetAppOpenedCountInteractor(tracksDatabase);
  }
}
