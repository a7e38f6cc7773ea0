/*
 * Adapts RetrofitModule.provideWebApiService to Dagger's Factory interface. Each get() fetches a
 * Retrofit from its provider and builds a new service from it, so sharing one service depends on
 * the caller caching it.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.webapi.WebApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies WebApiService by delegating to RetrofitModule.provideWebApiService with the Retrofit
 * instance.
 */
public final class RetrofitModule_ProvideWebApiServiceFactory implements Factory<WebApiService> {
  private final RetrofitModule module;

  /**
   * This provider is read only inside get(), so the Retrofit binding is resolved when a service is
   * requested, not when this factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideWebApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebApiService get() {
    return provideWebApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideWebApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideWebApiServiceFactory(module, retrofitProvider);
  }

  public static WebApiService provideWebApiService(RetrofitModule instance, Retrofit retrofit) {
    // Turns a null result from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWebApiService(retrofit));
  }
}
