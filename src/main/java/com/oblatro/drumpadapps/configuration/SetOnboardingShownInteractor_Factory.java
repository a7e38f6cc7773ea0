/*
 * Supplies SetOnboardingShownInteractor instances to Dagger by pairing a TracksDatabase Provider
 * with the interactor constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnboardingShownInteractor_Factory
    implements Factory<SetOnboardingShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SetOnboardingShownInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SetOnboardingShownInteractor get() {
    // Two calls give two separate interactors. Only the database passed in may be shared,
    // depending on the provider.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static SetOnboardingShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SetOnboardingShownInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Direct construction path that needs an already resolved database.
   */
  public static SetOnboardingShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new SetOnboardingShownInteractor(tracksDatabase);
  }
}
