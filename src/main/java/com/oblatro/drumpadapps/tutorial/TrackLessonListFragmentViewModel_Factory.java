/*
 * Builds TrackLessonListFragmentViewModel for Dagger from five injected dependencies: the
 * application, the tracks database, analytics, the current-subscription interactor and the native
 * ads provider. The constructor or create only stores the Provider handles. Nothing is resolved
 * until get runs, which pulls one value from each provider and passes them to newInstance. Because
 * the lookup happens per get, the injected objects follow whatever scoping the providers carry.
 */
package com.oblatro.drumpadapps.tutorial;

import android.app.Application;

import com.oblatro.drumpadapps.NativeAdsProvider;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackLessonListFragmentViewModel_Factory implements Factory<TrackLessonListFragmentViewModel> {
  /**
   * Each field is a Provider and not the object itself, so a dependency is fetched only when a
   * view model is built, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<NativeAdsProvider> nativeAdsProvider;

  public TrackLessonListFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<NativeAdsProvider> nativeAdsProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.nativeAdsProvider = nativeAdsProvider;
  }

  @Override
  public TrackLessonListFragmentViewModel get() {
    // The values are fetched in constructor-argument order and handed straight to the constructor;
    // a provider that throws stops the build before any view model exists.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), nativeAdsProvider.get());
  }

  /**
   * Static entry point for wiring code; it returns a new factory on each call, unlike a
   * no-argument factory that can share one instance.
   */
  public static TrackLessonListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<NativeAdsProvider> nativeAdsProvider) {
    return new TrackLessonListFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, analyticsProvider, getCurrentSubscriptionInfoInteractorProvider, nativeAdsProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model directly, with no
   * Provider lookups.
   */
  public static TrackLessonListFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      NativeAdsProvider nativeAdsProvider) {
    return new TrackLessonListFragmentViewModel(application, tracksDatabase, analytics, getCurrentSubscriptionInfoInteractor, nativeAdsProvider);
  }
}
