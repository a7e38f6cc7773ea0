/*
 * Builds GetLessonLoopIntroTooptipShownInteractor instances for Dagger from a TracksDatabase
 * provider; get() and the static newInstance share one construction path, so both yield the same
 * kind of object.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonLoopIntroTooptipShownInteractor_Factory implements Factory<GetLessonLoopIntroTooptipShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetLessonLoopIntroTooptipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetLessonLoopIntroTooptipShownInteractor get() {
    // The provider is read only here, not in the constructor, so creating the factory does not
    // touch the database.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetLessonLoopIntroTooptipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetLessonLoopIntroTooptipShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetLessonLoopIntroTooptipShownInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetLessonLoopIntroTooptipShownInteractor(tracksDatabase);
  }
}
