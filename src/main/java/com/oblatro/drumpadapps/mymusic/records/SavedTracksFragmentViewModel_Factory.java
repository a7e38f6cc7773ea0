/*
 * Supplies SavedTracksFragmentViewModel instances from six Providers: the application, the tracks
 * database, analytics, the media player adapter, a subscription coordinator and the
 * subscription-info interactor. The constructor and create() only store the providers. Nothing is
 * resolved until get(), which calls each provider once and passes the results to newInstance.
 * newInstance is the one place that calls the view model constructor, so the injected path and
 * direct callers build the view model the same way.
 */
package com.oblatro.drumpadapps.mymusic.records;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedTracksFragmentViewModel_Factory implements Factory<SavedTracksFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  /**
   * The SubscriptionCoordinator is handed to the view model unchanged. Of the factories in this
   * package, only this one takes it.
   */
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  public SavedTracksFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Analytics> analyticsProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public SavedTracksFragmentViewModel get() {
    // All six parameter types differ, so passing them in the wrong order fails to compile instead
    // of silently mixing dependencies.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), analyticsProvider.get(), mediaPlayerAdapterProvider.get(), subscriptionCoordinatorProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  /**
   * Static entry point returning a factory that has resolved nothing yet. Each later get() call
   * builds a new view model.
   */
  public static SavedTracksFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Analytics> analyticsProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new SavedTracksFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, analyticsProvider, mediaPlayerAdapterProvider, subscriptionCoordinatorProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  public static SavedTracksFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, Analytics analytics,
      MediaPlayerAdapter mediaPlayerAdapter, SubscriptionCoordinator subscriptionCoordinator,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    // Parameter order here is application, database, analytics, media player, coordinator,
    // interactor, and it must match the view model constructor.
    return new SavedTracksFragmentViewModel(application, tracksDatabase, analytics, mediaPlayerAdapter, subscriptionCoordinator, getCurrentSubscriptionInfoInteractor);
  }
}
