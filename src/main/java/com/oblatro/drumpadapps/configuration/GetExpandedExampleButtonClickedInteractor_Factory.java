/*
 * Creates GetExpandedExampleButtonClickedInteractor for Dagger. The single stored TracksDatabase
 * provider is asked for the database each time get() runs, and newInstance turns that database
 * into a new interactor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpandedExampleButtonClickedInteractor_Factory implements Factory<GetExpandedExampleButtonClickedInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetExpandedExampleButtonClickedInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetExpandedExampleButtonClickedInteractor get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetExpandedExampleButtonClickedInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetExpandedExampleButtonClickedInteractor_Factory(tracksDatabaseProvider);
  }

  /**
   * Usable without any provider, this is the only place in the class where the interactor
   * constructor is invoked.
   */
  public static GetExpandedExampleButtonClickedInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetExpandedExampleButtonClickedInteractor(tracksDatabase);
  }
}
