/*
 * Builds LessonExerciser objects from the Android Application. get() resolves the application
 * provider and passes it to newInstance, which calls the constructor and gives a new
 * LessonExerciser on each call. create and newInstance offer static entry points for the factory
 * and for the object.
 */
package com.oblatro.drumpadapps.track;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonExerciser_Factory implements Factory<LessonExerciser> {
  private final Provider<Application> applicationProvider;

  public LessonExerciser_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LessonExerciser get() {
    return newInstance(applicationProvider.get());
  }

  public static LessonExerciser_Factory create(Provider<Application> applicationProvider) {
    return new LessonExerciser_Factory(applicationProvider);
  }

  public static LessonExerciser newInstance(Application application) {
    return new LessonExerciser(application);
  }
}
