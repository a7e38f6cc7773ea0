/*
 * Produces GetLoopsTutorialCompleteInteractor for Dagger by pairing a stored TracksDatabase
 * provider with a constructor call; no state beyond that provider is kept.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoopsTutorialCompleteInteractor_Factory implements Factory<GetLoopsTutorialCompleteInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetLoopsTutorialCompleteInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetLoopsTutorialCompleteInteractor get() {
    // Each call returns a separate interactor, so nothing is cached between calls inside this
    // factory.
    return newInstance(tracksDatabaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static GetLoopsTutorialCompleteInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetLoopsTutorialCompleteInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetLoopsTutorialCompleteInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetLoopsTutorialCompleteInteractor(tracksDatabase);
  }
}
