/*
 * Builds GetOnboardingShownInteractor for Dagger: the TracksDatabase provider passed to the
 * constructor or to create() is held unchanged, and get() resolves it before calling newInstance.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingShownInteractor_Factory implements Factory<GetOnboardingShownInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetOnboardingShownInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetOnboardingShownInteractor get() {
    // Resolution is deferred to this call, so an exception thrown by the provider surfaces here
    // rather than when the factory is built.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetOnboardingShownInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetOnboardingShownInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetOnboardingShownInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetOnboardingShownInteractor(tracksDatabase);
  }
}
