/*
 * Builds LoopsCoordinator objects from the Android Application. get() resolves the application
 * provider and hands the result to newInstance, which calls the constructor, so each call returns
 * a new LoopsCoordinator. create wraps this factory's constructor, and newInstance serves callers
 * that already hold the Application.
 */
package com.oblatro.drumpadapps.track;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoopsCoordinator_Factory implements Factory<LoopsCoordinator> {
  private final Provider<Application> applicationProvider;

  public LoopsCoordinator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoopsCoordinator get() {
    return newInstance(applicationProvider.get());
  }

  public static LoopsCoordinator_Factory create(Provider<Application> applicationProvider) {
    return new LoopsCoordinator_Factory(applicationProvider);
  }

  public static LoopsCoordinator newInstance(Application application) {
    return new LoopsCoordinator(application);
  }
}
