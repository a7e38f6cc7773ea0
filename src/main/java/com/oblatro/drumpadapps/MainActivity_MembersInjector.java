/*
 * Fills the injectable members of a MainActivity after the activity already exists, rather than
 * through its constructor. injectMembers pulls one value from each of three providers. The Android
 * injector is handed over through the dagger.android helper for DaggerAppCompatActivity, while the
 * view model factory and analytics go through the activity's own setters. The static inject
 * methods let either setter call be made on its own.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.di.MainActivityViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityViewModelFactoryProvider = mainActivityViewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mainActivityViewModelFactoryProvider, analyticsProvider);
  }

  /**
   * The order is fixed: Android injector, then view model factory, then analytics. Each provider
   * is queried once per call, so injecting the same activity twice calls all three setters again
   * with freshly obtained values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetMainActivityViewModelFactory(instance, mainActivityViewModelFactoryProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSetMainActivityViewModelFactory(MainActivity instance,
      MainActivityViewModelFactory mainActivityViewModelFactory) {
    instance.setMainActivityViewModelFactory(mainActivityViewModelFactory);
  }

  public static void injectSetAnalytics(MainActivity instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
