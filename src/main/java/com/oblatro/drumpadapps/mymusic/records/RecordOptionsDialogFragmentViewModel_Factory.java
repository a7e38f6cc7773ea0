/*
 * Supplies RecordOptionsDialogFragmentViewModel instances from five Providers: the application,
 * the tracks database, the media player adapter, analytics and the subscription-info interactor.
 * The constructor and create() only store the providers, so no dependency is built until a view
 * model is asked for. get() resolves all five and passes them to newInstance, the single place
 * that calls the view model constructor. The argument order in newInstance must match that
 * constructor exactly.
 */
package com.oblatro.drumpadapps.mymusic.records;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordOptionsDialogFragmentViewModel_Factory implements Factory<RecordOptionsDialogFragmentViewModel> {
  /**
   * Each field keeps the Provider rather than the value, so every view model triggers a fresh
   * get() call. Whether that yields a shared or a new object depends on how the provider is bound,
   * not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  public RecordOptionsDialogFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public RecordOptionsDialogFragmentViewModel get() {
    // Providers are resolved left to right in constructor order. If any get() throws, no view
    // model is created.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), mediaPlayerAdapterProvider.get(), analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  public static RecordOptionsDialogFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new RecordOptionsDialogFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, mediaPlayerAdapterProvider, analyticsProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  public static RecordOptionsDialogFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, MediaPlayerAdapter mediaPlayerAdapter, Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    return new RecordOptionsDialogFragmentViewModel(application, tracksDatabase, mediaPlayerAdapter, analytics, getCurrentSubscriptionInfoInteractor);
  }
}
