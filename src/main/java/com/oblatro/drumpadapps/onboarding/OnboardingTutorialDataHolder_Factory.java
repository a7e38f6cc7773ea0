/*
 * Supplies OnboardingTutorialDataHolder instances built from the Application and a Gson instance,
 * both resolved from Providers only when get() is called. create() and the constructor just store
 * the two providers. newInstance holds the constructor call, so a caller that already has both
 * objects can build a holder without providers.
 */
package com.oblatro.drumpadapps.onboarding;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTutorialDataHolder_Factory implements Factory<OnboardingTutorialDataHolder> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public OnboardingTutorialDataHolder_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnboardingTutorialDataHolder get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static OnboardingTutorialDataHolder_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new OnboardingTutorialDataHolder_Factory(applicationProvider, gsonProvider);
  }

  public static OnboardingTutorialDataHolder newInstance(Application application, Gson gson) {
    return new OnboardingTutorialDataHolder(application, gson);
  }
}
