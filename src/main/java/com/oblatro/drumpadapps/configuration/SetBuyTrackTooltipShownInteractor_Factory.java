/*
 * Supplies SetBuyTrackTooltipShownInteractor to Dagger from a stored TracksDatabase provider,
 * resolved on every get() and handed to newInstance to build a new interactor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBuyTrackTooltipShownInteractor_Factory implements Factory<SetBuyTrackTooltipShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetBuyTrackTooltipShownInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetBuyTrackTooltipShownInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider without calling it.
   */
  public static SetBuyTrackTooltipShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetBuyTrackTooltipShownInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Direct construction for callers that already hold a database.
   */
  public static SetBuyTrackTooltipShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetBuyTrackTooltipShownInteractor(tracksDatabase);
  }
}
