/*
 * Hands Dagger a way to build GetLessonListenTooptipShownInteractor: the stored TracksDatabase
 * provider is queried on each get(), and the result goes to newInstance, which constructs the
 * interactor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonListenTooptipShownInteractor_Factory implements Factory<GetLessonListenTooptipShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetLessonListenTooptipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetLessonListenTooptipShownInteractor get() {
    // A new interactor is made on every call, and only the provider decides whether those
    // interactors share one database.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetLessonListenTooptipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetLessonListenTooptipShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetLessonListenTooptipShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetLessonListenTooptipShownInteractor(tracksDatabase);
  }
}
