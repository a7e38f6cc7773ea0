/*
 * Creates SetLoopsTutorialCompleteInteractor objects for Dagger, each wired to the TracksDatabase
 * that the stored Provider returns at the time of the request.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLoopsTutorialCompleteInteractor_Factory implements Factory<SetLoopsTutorialCompleteInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetLoopsTutorialCompleteInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetLoopsTutorialCompleteInteractor get() {
    // The provider is queried on every call and never cached.
    return newInstance(tracksDatabaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. The provider is stored, not
   * resolved.
   */
  public static SetLoopsTutorialCompleteInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetLoopsTutorialCompleteInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetLoopsTutorialCompleteInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetLoopsTutorialCompleteInteractor(tracksDatabase);
  }
}
