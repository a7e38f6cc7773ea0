/*
 * Supplies SetCaltaliaSyncCalledInteractor to Dagger, with create() as the static way to wrap a
 * TracksDatabase provider and newInstance as the single place that calls the interactor's
 * constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SetCaltaliaSyncCalledInteractor, fetching the TracksDatabase from its Provider only
 * inside get().
 */
public final class SetCaltaliaSyncCalledInteractor_Factory implements Factory<SetCaltaliaSyncCalledInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetCaltaliaSyncCalledInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetCaltaliaSyncCalledInteractor get() {
    // Each call yields a distinct interactor; whether they share a database rests on the provider.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetCaltaliaSyncCalledInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetCaltaliaSyncCalledInteractor_Factory(tracksDatabaseProvider);
  }

  public static SetCaltaliaSyncCalledInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetCaltaliaSyncCalledInteractor(tracksDatabase);
  }
}
