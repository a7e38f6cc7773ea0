/*
 * Builds FavoritesFragmentViewModel instances for Dagger from four providers: favorite-list
 * loading, unfavoriting, analytics and subscription lookup. The constructor and create only store
 * the providers, and no dependency is resolved until get runs. The get method asks each provider
 * once per call and hands the results to newInstance. Because resolution waits until then, each
 * view model is built from whatever the providers return at that moment.
 */
package com.oblatro.drumpadapps.mymusic.favorites;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesFragmentViewModel_Factory implements Factory<FavoritesFragmentViewModel> {
  private final Provider<GetFavoriteTrackListInteractor> getFavoriteTrackListInteractorProvider;

  private final Provider<UnfavoriteTrackInteractor> unfavoriteTrackInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  /**
   * The argument order must match newInstance and the view-model constructor. The providers are
   * stored without a null check, so a null provider fails only when get runs.
   */
  public FavoritesFragmentViewModel_Factory(
      Provider<GetFavoriteTrackListInteractor> getFavoriteTrackListInteractorProvider,
      Provider<UnfavoriteTrackInteractor> unfavoriteTrackInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.getFavoriteTrackListInteractorProvider = getFavoriteTrackListInteractorProvider;
    this.unfavoriteTrackInteractorProvider = unfavoriteTrackInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public FavoritesFragmentViewModel get() {
    // The providers are called left to right in parameter order: the favorite-list interactor
    // first, then the unfavorite interactor, then analytics, then the subscription lookup.
    return newInstance(getFavoriteTrackListInteractorProvider.get(), unfavoriteTrackInteractorProvider.get(), analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  public static FavoritesFragmentViewModel_Factory create(
      Provider<GetFavoriteTrackListInteractor> getFavoriteTrackListInteractorProvider,
      Provider<UnfavoriteTrackInteractor> unfavoriteTrackInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new FavoritesFragmentViewModel_Factory(getFavoriteTrackListInteractorProvider, unfavoriteTrackInteractorProvider, analyticsProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the view model without any
   * providers.
   */
  public static FavoritesFragmentViewModel newInstance(
      GetFavoriteTrackListInteractor getFavoriteTrackListInteractor,
      UnfavoriteTrackInteractor unfavoriteTrackInteractor, Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    return new FavoritesFragmentViewModel(getFavoriteTrackListInteractor, unfavoriteTrackInteractor, analytics, getCurrentSubscriptionInfoInteractor);
  }
}
