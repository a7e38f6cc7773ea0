/*
 * Makes GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor available to Dagger. The
 * constructor keeps a TracksDatabase provider, get() resolves it and delegates to newInstance, and
 * create is a static shortcut to the constructor. The two ways of producing an interactor, get()
 * and newInstance, both end in the same single-argument interactor constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory implements Factory<GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor get() {
    // A new interactor comes back from every call; whether one is shared is left to the binding's
    // scope.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor newInstance(
      TracksDatabase tracksDatabase) {
    return new GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor(tracksDatabase);
  }
}
