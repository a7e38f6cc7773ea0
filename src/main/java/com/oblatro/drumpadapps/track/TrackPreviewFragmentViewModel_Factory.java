/*
 * Builds TrackPreviewFragmentViewModel instances for Dagger from twelve dependency providers. The
 * constructor, reached through create, stores one javax.inject Provider for each constructor
 * argument of the view model. get() then asks every provider for a value and hands the twelve
 * results to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * each get() call yields a new view model. Whether the dependencies themselves are fresh or shared
 * depends on how each provider is bound.
 */
package com.oblatro.drumpadapps.track;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor;
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor;
import com.oblatro.drumpadapps.configuration.TrackUnlockState;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so this class can be used wherever a
 * Provider<TrackPreviewFragmentViewModel> is accepted.
 */
public final class TrackPreviewFragmentViewModel_Factory implements Factory<TrackPreviewFragmentViewModel> {
  /**
   * Each provider field is final and set once in the constructor. The fields follow the order of
   * the view model's constructor parameters, which is also the order in which get() reads them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetAndIncrementOpenFreeTrackCountInteractor> getAndIncrementOpenFreeTrackCountInteractorProvider;

  private final Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider;

  private final Provider<GetBuyTrackTooltipShownInteractor> getBuyTrackTooltipShownInteractorProvider;

  private final Provider<SetBuyTrackTooltipShownInteractor> setBuyTrackTooltipShownInteractorProvider;

  private final Provider<DrumPadPlayer> drumPadPlayerProvider;

  private final Provider<TrackUnlockState> trackUnlockStateProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null provider is not checked here and would only fail with a NullPointerException when get()
   * dereferences it.
   */
  public TrackPreviewFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetAndIncrementOpenFreeTrackCountInteractor> getAndIncrementOpenFreeTrackCountInteractorProvider,
      Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider,
      Provider<GetBuyTrackTooltipShownInteractor> getBuyTrackTooltipShownInteractorProvider,
      Provider<SetBuyTrackTooltipShownInteractor> setBuyTrackTooltipShownInteractorProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<TrackUnlockState> trackUnlockStateProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.getAndIncrementOpenFreeTrackCountInteractorProvider = getAndIncrementOpenFreeTrackCountInteractorProvider;
    this.setCurrentTrackInteractorProvider = setCurrentTrackInteractorProvider;
    this.getBuyTrackTooltipShownInteractorProvider = getBuyTrackTooltipShownInteractorProvider;
    this.setBuyTrackTooltipShownInteractorProvider = setBuyTrackTooltipShownInteractorProvider;
    this.drumPadPlayerProvider = drumPadPlayerProvider;
    this.trackUnlockStateProvider = trackUnlockStateProvider;
  }

  @Override
  public TrackPreviewFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // A provider that throws stops the chain before any later provider is asked and before the
    // view model is built. Example: if drumPadPlayerProvider throws, the ten providers before it
    // have already been called, but trackUnlockStateProvider has not.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), mediaPlayerAdapterProvider.get(), subscriptionCoordinatorProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), analyticsProvider.get(), getAndIncrementOpenFreeTrackCountInteractorProvider.get(), setCurrentTrackInteractorProvider.get(), getBuyTrackTooltipShownInteractorProvider.get(), setBuyTrackTooltipShownInteractorProvider.get(), drumPadPlayerProvider.get(), trackUnlockStateProvider.get());
  }

  /**
   * Static entry point for wiring code. It only forwards the twelve providers to the constructor
   * and returns a new factory on every call, so two calls give two independent factories.
   */
  public static TrackPreviewFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetAndIncrementOpenFreeTrackCountInteractor> getAndIncrementOpenFreeTrackCountInteractorProvider,
      Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider,
      Provider<GetBuyTrackTooltipShownInteractor> getBuyTrackTooltipShownInteractorProvider,
      Provider<SetBuyTrackTooltipShownInteractor> setBuyTrackTooltipShownInteractorProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<TrackUnlockState> trackUnlockStateProvider) {
    return new TrackPreviewFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, mediaPlayerAdapterProvider, subscriptionCoordinatorProvider, getCurrentSubscriptionInfoInteractorProvider, analyticsProvider, getAndIncrementOpenFreeTrackCountInteractorProvider, setCurrentTrackInteractorProvider, getBuyTrackTooltipShownInteractorProvider, setBuyTrackTooltipShownInteractorProvider, drumPadPlayerProvider, trackUnlockStateProvider);
  }

  /**
   * Builds the view model from values that are already resolved and bypasses the providers, so
   * code that already holds the dependencies can call it directly. get() goes through this method
   * too, so both paths build the view model the same way.
   */
  public static TrackPreviewFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, MediaPlayerAdapter mediaPlayerAdapter,
      SubscriptionCoordinator subscriptionCoordinator,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      Analytics analytics,
      GetAndIncrementOpenFreeTrackCountInteractor getAndIncrementOpenFreeTrackCountInteractor,
      SetCurrentTrackInteractor setCurrentTrackInteractor,
      GetBuyTrackTooltipShownInteractor getBuyTrackTooltipShownInteractor,
      SetBuyTrackTooltipShownInteractor setBuyTrackTooltipShownInteractor,
      DrumPadPlayer drumPadPlayer, TrackUnlockState trackUnlockState) {
    // The values reach the constructor in the order they were passed. This method adds no checks
    // and no caching, so each call returns a separate view model.
    return new TrackPreviewFragmentViewModel(application, tracksDatabase, mediaPlayerAdapter, subscriptionCoordinator, getCurrentSubscriptionInfoInteractor, analytics, getAndIncrementOpenFreeTrackCountInteractor, setCurrentTrackInteractor, getBuyTrackTooltipShownInteractor, setBuyTrackTooltipShownInteractor, drumPadPlayer, trackUnlockState);
  }
}
