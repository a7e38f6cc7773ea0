/*
 * Dagger uses this class to build GetCaltaliaSyncCalledInteractor objects. The provider kept by
 * the constructor is resolved inside get(), and the result is passed to the static newInstance,
 * which wraps the constructor call.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides GetCaltaliaSyncCalledInteractor from the tracks database alone.
 */
public final class GetCaltaliaSyncCalledInteractor_Factory implements Factory<GetCaltaliaSyncCalledInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetCaltaliaSyncCalledInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetCaltaliaSyncCalledInteractor get() {
    // The provider is called fresh each time, so no interactor is reused across calls from this
    // factory.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetCaltaliaSyncCalledInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetCaltaliaSyncCalledInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetCaltaliaSyncCalledInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetCaltaliaSyncCalledInteractor(tracksDatabase);
  }
}
