/*
 * Builds one Retrofit client that decodes JSON with the injected Gson and adapts calls to RxJava 2
 * types, then derives the WebApiService from it. Both are singletons, so every consumer shares the
 * same client.
 */
package com.oblatro.drumpadapps.di

import com.google.gson.Gson
import com.oblatro.drumpadapps.webapi.WebApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class RetrofitModule {

    /**
     * The content server's base URL is a setting: the system property [BASE_URL_PROPERTY], read
     * when the first service is built; unset, it points at the content server on this machine's
     * loopback interface.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideWebApiService(retrofit: Retrofit): WebApiService {
        // Retrofit implements WebApiService at runtime from the interface's declarations, using
        // this client's converter and call adapter.
        return retrofit.create(WebApiService::class.java)
    }

    companion object {
        const val BASE_URL_PROPERTY = "drumpad.content.baseUrl"
        /**
         * A value set through the property that has a path must also end in '/', or Retrofit's
         * baseUrl rejects it.
         */
        const val DEFAULT_BASE_URL = "http://localhost:8765/"
    }
}
