/*
 * Fills the injectable members of an UnlockTrackRateAppDialogFragment that already exists. Its
 * injectMembers method resolves two providers, then sets the Android injector through the
 * base-class injector before setting Analytics through the fragment's own setter. The fragment is
 * not constructed here, so callers must create it first and then pass it in.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnlockTrackRateAppDialogFragment_MembersInjector implements MembersInjector<UnlockTrackRateAppDialogFragment> {
  /**
   * Resolved on each injectMembers call and handed to
   * DaggerBottomSheetDialogFragment_MembersInjector, not to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public UnlockTrackRateAppDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UnlockTrackRateAppDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new UnlockTrackRateAppDialogFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UnlockTrackRateAppDialogFragment instance) {
    // The base-class member is set first, then the fragment's own. Both providers are queried on
    // every call, so injecting twice resolves them again.
    DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, androidInjectorProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static and usable on its own. It sets only Analytics, calling setAnalytics with the value
   * given, and leaves the Android injector untouched.
   */
  public static void injectSetAnalytics(UnlockTrackRateAppDialogFragment instance,
      Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
