/*
 * Builds SetLessonLoopIntroTooltipShownInteractor instances on demand for Dagger, taking the
 * TracksDatabase from an injected Provider each time one is requested.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLessonLoopIntroTooltipShownInteractor_Factory implements Factory<SetLessonLoopIntroTooltipShownInteractor> {
  /**
   * Final and set once in the constructor, so the factory always draws from the same provider.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetLessonLoopIntroTooltipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetLessonLoopIntroTooltipShownInteractor get() {
    // Resolution happens here rather than in the constructor, so creating the factory does not
    // require a database yet.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetLessonLoopIntroTooltipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetLessonLoopIntroTooltipShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetLessonLoopIntroTooltipShownInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new SetLessonLoopIntroTooltipShownInteractor(tracksDatabase);
  }
}
