/*
 * Provides SetRateDialogShownDateTimeInteractor instances for Dagger. Each time get runs, it
 * resolves the TracksDatabase Provider given to create and passes the database to the constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRateDialogShownDateTimeInteractor_Factory
    implements Factory<SetRateDialogShownDateTimeInteractor> {
  /**
   * Not resolved in the constructor, so building the factory does not yet require a database.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetRateDialogShownDateTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetRateDialogShownDateTimeInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetRateDialogShownDateTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetRateDialogShownDateTimeInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a TracksDatabase, and always returns a new
   * object.
   */
  public static SetRateDialogShownDateTimeInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetRateDialogShownDateTimeInteractor(tracksDatabase);
  }
}
