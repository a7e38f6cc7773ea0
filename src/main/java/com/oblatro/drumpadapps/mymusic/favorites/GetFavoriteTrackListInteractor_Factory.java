/*
 * Builds GetFavoriteTrackListInteractor for Dagger from a TracksDatabase provider. The database is
 * resolved only when get is called, not when the factory is created.
 */
package com.oblatro.drumpadapps.mymusic.favorites;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteTrackListInteractor_Factory implements Factory<GetFavoriteTrackListInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetFavoriteTrackListInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetFavoriteTrackListInteractor get() {
    // Each get call yields a new interactor, but the database object may be shared if the provider
    // returns the same instance each time.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetFavoriteTrackListInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetFavoriteTrackListInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetFavoriteTrackListInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetFavoriteTrackListInteractor(tracksDatabase);
  }
}
