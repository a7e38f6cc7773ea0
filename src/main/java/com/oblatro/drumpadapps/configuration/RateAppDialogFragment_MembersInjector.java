/*
 * Fills the injectable setters of an existing RateAppDialogFragment instance. injectMembers first
 * sets the Android injector through DaggerBottomSheetDialogFragment_MembersInjector, then sets
 * Analytics through injectSetAnalytics; both values are taken from their providers at injection
 * time.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public RateAppDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RateAppDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new RateAppDialogFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {
    // Reuses the helper of the parent type's injector for this setter, so this class does not
    // repeat that logic.
    DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, androidInjectorProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Calls the fragment's setter rather than writing a field, so the fragment controls how
   * Analytics is stored.
   */
  public static void injectSetAnalytics(RateAppDialogFragment instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
