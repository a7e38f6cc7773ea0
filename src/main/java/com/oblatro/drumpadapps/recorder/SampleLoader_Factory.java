/*
 * Builds a SampleLoader from the Application, which the loader receives under the parameter name
 * context. get() resolves the provider on every call, and newInstance then constructs a new
 * loader.
 */
package com.oblatro.drumpadapps.recorder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleLoader_Factory implements Factory<SampleLoader> {
  private final Provider<Application> contextProvider;

  public SampleLoader_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SampleLoader get() {
    return newInstance(contextProvider.get());
  }

  public static SampleLoader_Factory create(Provider<Application> contextProvider) {
    return new SampleLoader_Factory(contextProvider);
  }

  public static SampleLoader newInstance(Application context) {
    return new SampleLoader(context);
  }
}
