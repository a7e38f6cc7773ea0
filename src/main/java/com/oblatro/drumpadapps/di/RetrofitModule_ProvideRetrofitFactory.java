/*
 * Adapts RetrofitModule.provideRetrofit to Dagger's Factory interface. Each get() asks the Gson
 * provider for an instance and runs the module method again, so a new Retrofit is built on every
 * call unless the caller caches it.
 */
package com.oblatro.drumpadapps.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit by delegating to RetrofitModule.provideRetrofit with the Gson instance.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Gson gson) {
    // Throws if the module method returns null, since an @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson));
  }
}
