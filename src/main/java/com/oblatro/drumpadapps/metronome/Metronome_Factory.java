/*
 * Builds a Metronome for Dagger from the Application that a provider supplies. The get method asks
 * the provider on each call, then hands the result to newInstance, which calls the constructor.
 */
package com.oblatro.drumpadapps.metronome;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Metronome_Factory implements Factory<Metronome> {
  private final Provider<Application> applicationProvider;

  public Metronome_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Metronome get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider.
   */
  public static Metronome_Factory create(Provider<Application> applicationProvider) {
    return new Metronome_Factory(applicationProvider);
  }

  public static Metronome newInstance(Application application) {
    return new Metronome(application);
  }
}
