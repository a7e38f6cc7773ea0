/*
 * Gives Dagger UpdateRatedInVersionInteractor instances, each built with the TracksDatabase that a
 * stored Provider returns at the time get is called.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRatedInVersionInteractor_Factory implements Factory<UpdateRatedInVersionInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public UpdateRatedInVersionInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public UpdateRatedInVersionInteractor get() {
    // The provider is resolved on each call and a new interactor is constructed; nothing is kept
    // between calls.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static UpdateRatedInVersionInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new UpdateRatedInVersionInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Static route for callers that already hold the database.
   */
  public static UpdateRatedInVersionInteractor newInstance(TracksDatabase tracksDatabase) {
    return new UpdateRatedInVersionInteractor(tracksDatabase);
  }
}
