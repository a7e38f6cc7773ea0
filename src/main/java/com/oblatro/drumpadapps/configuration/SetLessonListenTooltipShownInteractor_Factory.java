/*
 * Produces SetLessonListenTooltipShownInteractor objects for Dagger by resolving a stored
 * TracksDatabase Provider and passing the database to the interactor's constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLessonListenTooltipShownInteractor_Factory  implements Factory<SetLessonListenTooltipShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetLessonListenTooltipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetLessonListenTooltipShownInteractor get() {
    // Returns a new interactor on each call. Whether the database itself is shared depends only on
    // what the provider returns.
    return newInstance(tracksDatabaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static SetLessonListenTooltipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetLessonListenTooltipShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetLessonListenTooltipShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetLessonListenTooltipShownInteractor(tracksDatabase);
  }
}
