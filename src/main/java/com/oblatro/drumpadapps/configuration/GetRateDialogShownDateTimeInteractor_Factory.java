/*
 * Creates GetRateDialogShownDateTimeInteractor for Dagger from a TracksDatabase provider; this
 * interactor is also one of the inputs that GetShowRateDialogRequiredInteractor_Factory takes
 * through a provider.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRateDialogShownDateTimeInteractor_Factory implements Factory<GetRateDialogShownDateTimeInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetRateDialogShownDateTimeInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetRateDialogShownDateTimeInteractor get() {
    // Each get() builds a fresh interactor around whatever database the provider returns at that
    // moment.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetRateDialogShownDateTimeInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetRateDialogShownDateTimeInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetRateDialogShownDateTimeInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetRateDialogShownDateTimeInteractor(tracksDatabase);
  }
}
