/*
 * Lets Dagger create SetFreePlayToTutorialRedirectShownInteractor instances: create wraps a
 * TracksDatabase Provider, and get pulls one database from it and hands it to newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFreePlayToTutorialRedirectShownInteractor_Factory
    implements Factory<SetFreePlayToTutorialRedirectShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetFreePlayToTutorialRedirectShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetFreePlayToTutorialRedirectShownInteractor get() {
    // No instance is cached here. Each get call asks the provider again and constructs a new
    // interactor.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetFreePlayToTutorialRedirectShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetFreePlayToTutorialRedirectShownInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Static path for callers that already hold a TracksDatabase; it skips the provider entirely.
   */
  public static SetFreePlayToTutorialRedirectShownInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetFreePlayToTutorialRedirectShownInteractor(tracksDatabase);
  }
}
