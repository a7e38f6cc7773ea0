/*
 * Declares the app-wide @Singleton graph that injects DrumPadApplication, joining Dagger Android's
 * injector map with the application, activity, fragment, database and Retrofit modules.
 */
package com.oblatro.drumpadapps.di

import com.oblatro.drumpadapps.DrumPadApplication
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        ApplicationModule::class,
        ActivitiesModule::class,
        FragmentsModule::class,
        DatabaseModule::class,
        RetrofitModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<DrumPadApplication>
