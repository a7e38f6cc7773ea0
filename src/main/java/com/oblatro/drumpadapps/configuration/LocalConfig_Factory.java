/*
 * Creates LocalConfig objects for Dagger: the TracksDatabase provider given to the constructor or
 * create() is stored, and get() resolves it and passes the database to newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalConfig_Factory implements Factory<LocalConfig> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public LocalConfig_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public LocalConfig get() {
    // A new LocalConfig results from each call; sharing one across the app depends on how this
    // factory is used.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static LocalConfig_Factory create(Provider<TracksDatabase> tracksDatabaseProvider) {
    return new LocalConfig_Factory(tracksDatabaseProvider);
  }

  public static LocalConfig newInstance(TracksDatabase tracksDatabase) {
    return new LocalConfig(tracksDatabase);
  }
}
