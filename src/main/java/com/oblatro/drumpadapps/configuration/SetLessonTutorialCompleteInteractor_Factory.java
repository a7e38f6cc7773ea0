/*
 * Factory through which Dagger obtains SetLessonTutorialCompleteInteractor objects. Its get method
 * resolves the TracksDatabase Provider and forwards the result to newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLessonTutorialCompleteInteractor_Factory implements Factory<SetLessonTutorialCompleteInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetLessonTutorialCompleteInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetLessonTutorialCompleteInteractor get() {
    // Each call yields a distinct interactor because newInstance always uses new.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetLessonTutorialCompleteInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetLessonTutorialCompleteInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Usable without the factory when a TracksDatabase is already at hand.
   */
  public static SetLessonTutorialCompleteInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetLessonTutorialCompleteInteractor(tracksDatabase);
  }
}
