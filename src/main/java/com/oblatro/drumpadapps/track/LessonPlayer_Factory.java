/*
 * Builds LessonPlayer objects from the Android Application. Each get() reads the application
 * provider and constructs a new LessonPlayer through newInstance. create wraps the constructor,
 * and newInstance serves callers that already hold the Application.
 */
package com.oblatro.drumpadapps.track;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPlayer_Factory implements Factory<LessonPlayer> {
  private final Provider<Application> applicationProvider;

  public LessonPlayer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LessonPlayer get() {
    return newInstance(applicationProvider.get());
  }

  public static LessonPlayer_Factory create(Provider<Application> applicationProvider) {
    return new LessonPlayer_Factory(applicationProvider);
  }

  public static LessonPlayer newInstance(Application application) {
    return new LessonPlayer(application);
  }
}
