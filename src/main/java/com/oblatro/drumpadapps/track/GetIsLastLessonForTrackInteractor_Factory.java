/*
 * Builds GetIsLastLessonForTrackInteractor objects from a single TracksDatabase provider. get()
 * resolves the provider and passes the database to newInstance, so each call yields a new
 * interactor.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsLastLessonForTrackInteractor_Factory
    implements Factory<GetIsLastLessonForTrackInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetIsLastLessonForTrackInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetIsLastLessonForTrackInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetIsLastLessonForTrackInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetIsLastLessonForTrackInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Static path for callers that already hold a TracksDatabase and need neither a provider nor a
   * factory instance.
   */
  public static GetIsLastLessonForTrackInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetIsLastLessonForTrackInteractor(tracksDatabase);
  }
}
