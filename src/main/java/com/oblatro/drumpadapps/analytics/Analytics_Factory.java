/*
 * Builds Analytics objects for Dagger. get reads the Application from the held provider on every
 * call and passes it to newInstance, which calls the constructor directly, so each call yields a
 * new Analytics; create only wraps a provider in a factory.
 */
package com.oblatro.drumpadapps.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides Analytics from the application. The component wraps it in DoubleCheck, so the
 * singleton is built once.
 */
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Application> applicationProvider;

  public Analytics_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(applicationProvider.get());
  }

  public static Analytics_Factory create(Provider<Application> applicationProvider) {
    return new Analytics_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold the Application build Analytics without going through a
   * provider.
   */
  public static Analytics newInstance(Application application) {
    return new Analytics(application);
  }
}
