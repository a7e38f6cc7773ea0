/*
 * Builds SelectRandomLockedTrackInteractor for Dagger; the factory keeps only a TracksDatabase
 * provider and, on each get(), asks it for a database and constructs the interactor through
 * newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRandomLockedTrackInteractor_Factory implements Factory<SelectRandomLockedTrackInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SelectRandomLockedTrackInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SelectRandomLockedTrackInteractor get() {
    // Deferring the database lookup to this call keeps factory construction free of provider
    // calls, and each call returns its own interactor.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SelectRandomLockedTrackInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SelectRandomLockedTrackInteractor_Factory(tracksDatabaseProvider);
  }

  public static SelectRandomLockedTrackInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SelectRandomLockedTrackInteractor(tracksDatabase);
  }
}
