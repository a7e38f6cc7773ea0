/*
 * Gives Dagger a way to create GetBuyTrackTooltipShownInteractor, whose constructor takes just the
 * TracksDatabase. The factory stores a provider for the database and calls it once per get().
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuyTrackTooltipShownInteractor_Factory implements Factory<GetBuyTrackTooltipShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetBuyTrackTooltipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetBuyTrackTooltipShownInteractor get() {
    // Each get() returns a separately constructed interactor, and the factory itself holds no
    // interactor state.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetBuyTrackTooltipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetBuyTrackTooltipShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetBuyTrackTooltipShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetBuyTrackTooltipShownInteractor(tracksDatabase);
  }
}
