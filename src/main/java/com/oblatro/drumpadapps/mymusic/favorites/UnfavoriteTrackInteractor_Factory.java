/*
 * Builds UnfavoriteTrackInteractor instances for Dagger. The factory keeps a TracksDatabase
 * provider, resolves it on every get call, and passes the result to the constructor through
 * newInstance.
 */
package com.oblatro.drumpadapps.mymusic.favorites;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfavoriteTrackInteractor_Factory implements Factory<UnfavoriteTrackInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public UnfavoriteTrackInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public UnfavoriteTrackInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static UnfavoriteTrackInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new UnfavoriteTrackInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Builds the interactor directly from a database the caller already holds, without going through
   * a provider.
   */
  public static UnfavoriteTrackInteractor newInstance(TracksDatabase tracksDatabase) {
    return new UnfavoriteTrackInteractor(tracksDatabase);
  }
}
