/*
 * Creates GetLessonTutorialCompleteInteractor objects for Dagger: create() wraps a TracksDatabase
 * provider in a factory, and each get() pulls a database from it and passes that to newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonTutorialCompleteInteractor_Factory implements Factory<GetLessonTutorialCompleteInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetLessonTutorialCompleteInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetLessonTutorialCompleteInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetLessonTutorialCompleteInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetLessonTutorialCompleteInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Lets a caller that already has a database build the interactor directly, bypassing the
   * provider.
   */
  public static GetLessonTutorialCompleteInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetLessonTutorialCompleteInteractor(tracksDatabase);
  }
}
