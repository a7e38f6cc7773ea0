/*
 * Produces GetAndSetLibraryShownInteractor for Dagger by wrapping one TracksDatabase provider,
 * which is read lazily inside get() rather than at construction.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndSetLibraryShownInteractor_Factory implements Factory<GetAndSetLibraryShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetAndSetLibraryShownInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetAndSetLibraryShownInteractor get() {
    // Each call reads the provider anew and builds a new interactor; this class keeps no instance
    // between calls.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetAndSetLibraryShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetAndSetLibraryShownInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Static path that takes the database itself.
   */
  public static GetAndSetLibraryShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetAndSetLibraryShownInteractor(tracksDatabase);
  }
}
