/*
 * Builds DrumPadPlayer objects for Dagger from the Application and the TracksDatabase, reading
 * each from its provider on every get call. Nothing is cached here, so each get constructs a new
 * player.
 */
package com.oblatro.drumpadapps.drumpad;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrumPadPlayer_Factory implements Factory<DrumPadPlayer> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public DrumPadPlayer_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public DrumPadPlayer get() {
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get());
  }

  public static DrumPadPlayer_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new DrumPadPlayer_Factory(applicationProvider, tracksDatabaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build a player without going
   * through providers.
   */
  public static DrumPadPlayer newInstance(Application application,
      TracksDatabase tracksDatabase) {
    return new DrumPadPlayer(application, tracksDatabase);
  }
}
