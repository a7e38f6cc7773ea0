/*
 * Creates GetTrackAssetListInteractor objects from the Application and a Gson instance. The
 * constructor and create() only keep the two providers. get() reads both providers each time it is
 * called and builds a fresh interactor through newInstance, which callers can also use directly
 * with ready objects.
 */
package com.oblatro.drumpadapps.track.importer;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackAssetListInteractor_Factory implements Factory<GetTrackAssetListInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public GetTrackAssetListInteractor_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetTrackAssetListInteractor get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static GetTrackAssetListInteractor_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new GetTrackAssetListInteractor_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Direct path that skips the providers entirely; the caller supplies both values.
   */
  public static GetTrackAssetListInteractor newInstance(Application application, Gson gson) {
    return new GetTrackAssetListInteractor(application, gson);
  }
}
