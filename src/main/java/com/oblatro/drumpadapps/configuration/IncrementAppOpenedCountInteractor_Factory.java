/*
 * Supplies IncrementAppOpenedCountInteractor to Dagger by keeping a TracksDatabase provider and
 * building a new interactor from it in each get().
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementAppOpenedCountInteractor_Factory implements Factory<IncrementAppOpenedCountInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public IncrementAppOpenedCountInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public IncrementAppOpenedCountInteractor get() {
    // The database is requested at this point, not when the factory is constructed.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static IncrementAppOpenedCountInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new IncrementAppOpenedCountInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Usable directly when a database is already in hand.
   */
  public static IncrementAppOpenedCountInteractor newInstance(TracksDatabase tracksDatabase) {
    return new IncrementAppOpenedCountInteractor(tracksDatabase);
  }
}
