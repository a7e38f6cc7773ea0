/*
 * Registers MainActivity for Dagger Android injection through a generated subcomponent bound into
 * the app component.
 */
package com.oblatro.drumpadapps.di

import com.oblatro.drumpadapps.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {
    @ContributesAndroidInjector
    abstract fun contributeMainActivityInjector(): MainActivity
}
