/*
 * Creates a new GetGenreNameInteractor from the Application on every get call, reading the
 * Application from its provider each time.
 */
package com.oblatro.drumpadapps.library;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenreNameInteractor_Factory implements Factory<GetGenreNameInteractor> {
  private final Provider<Application> applicationProvider;

  public GetGenreNameInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetGenreNameInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetGenreNameInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetGenreNameInteractor_Factory(applicationProvider);
  }

  /**
   * Used directly when the Application is already at hand, and by get after it resolves the
   * provider.
   */
  public static GetGenreNameInteractor newInstance(Application application) {
    return new GetGenreNameInteractor(application);
  }
}
