/*
 * Lets Dagger obtain a GetAndIncrementLessonCompleteCountInteractor, whose only dependency is the
 * TracksDatabase. get() resolves the database from the stored provider each time it is called and
 * passes it to newInstance, which calls the interactor's constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndIncrementLessonCompleteCountInteractor_Factory implements Factory<GetAndIncrementLessonCompleteCountInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetAndIncrementLessonCompleteCountInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetAndIncrementLessonCompleteCountInteractor get() {
    // There is no memoization here, so repeated calls yield separate interactor objects over
    // whatever database the provider returns.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetAndIncrementLessonCompleteCountInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetAndIncrementLessonCompleteCountInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetAndIncrementLessonCompleteCountInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetAndIncrementLessonCompleteCountInteractor(tracksDatabase);
  }
}
