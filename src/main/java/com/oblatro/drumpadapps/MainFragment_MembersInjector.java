/*
 * Sets three members on a MainFragment: the fragment's Android injector, via the dagger.android
 * helper for DaggerFragment; a MainFragmentViewModelFactory; and an Analytics object. It has the
 * same shape as MainActivity_MembersInjector, but its factory setter is setViewModelFactory rather
 * than setMainActivityViewModelFactory. Values are obtained from the providers at injection time,
 * with one get() per provider on each injectMembers call.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.di.MainFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainFragmentViewModelFactory> mainFragmentViewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainFragmentViewModelFactory> mainFragmentViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainFragmentViewModelFactoryProvider = mainFragmentViewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainFragmentViewModelFactory> mainFragmentViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, mainFragmentViewModelFactoryProvider, analyticsProvider);
  }

  /**
   * The Android injector is set first, before the view model factory and analytics. Each static
   * inject method can also be called alone to set just one member.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, mainFragmentViewModelFactoryProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSetViewModelFactory(MainFragment instance,
      MainFragmentViewModelFactory mainFragmentViewModelFactory) {
    instance.setViewModelFactory(mainFragmentViewModelFactory);
  }

  public static void injectSetAnalytics(MainFragment instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
