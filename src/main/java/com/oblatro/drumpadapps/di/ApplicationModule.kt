/*
 * Exposes the Application given at construction and one Gson shared across the graph; because the
 * module takes a constructor argument, an instance must be supplied when the component is built.
 */
package com.oblatro.drumpadapps.di

import android.app.Application
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }
}
