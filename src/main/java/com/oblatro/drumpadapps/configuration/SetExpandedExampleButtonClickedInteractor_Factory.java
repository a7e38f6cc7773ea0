/*
 * Supplies Dagger with SetExpandedExampleButtonClickedInteractor objects. Each one is built around
 * a TracksDatabase taken from an injected Provider at the moment get is called.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetExpandedExampleButtonClickedInteractor_Factory
    implements Factory<SetExpandedExampleButtonClickedInteractor> {
  /**
   * Kept unresolved. The database is requested only inside get, so building the factory never
   * touches the database.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetExpandedExampleButtonClickedInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetExpandedExampleButtonClickedInteractor get() {
    // Resolves the provider again on each call and passes the result to newInstance, so every call
    // returns a separate interactor.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetExpandedExampleButtonClickedInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetExpandedExampleButtonClickedInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetExpandedExampleButtonClickedInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetExpandedExampleButtonClickedInteractor(tracksDatabase);
  }
}
