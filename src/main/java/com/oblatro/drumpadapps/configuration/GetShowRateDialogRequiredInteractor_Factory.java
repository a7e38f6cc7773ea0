/*
 * Builds GetShowRateDialogRequiredInteractor for Dagger from three providers: a TracksDatabase, a
 * GetCurrentSubscriptionInfoInteractor and a GetRateDialogShownDateTimeInteractor. The factory
 * only stores the providers; get() resolves all three and passes them in that order to
 * newInstance, which calls the interactor's constructor.
 */
package com.oblatro.drumpadapps.configuration;

import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowRateDialogRequiredInteractor_Factory implements Factory<GetShowRateDialogRequiredInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  /**
   * Dagger's Factory extends Provider, so a GetRateDialogShownDateTimeInteractor_Factory can be
   * passed here as this provider.
   */
  private final Provider<GetRateDialogShownDateTimeInteractor> getRateDialogShownDateTimeInteractorProvider;

  public GetShowRateDialogRequiredInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetRateDialogShownDateTimeInteractor> getRateDialogShownDateTimeInteractorProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getRateDialogShownDateTimeInteractorProvider = getRateDialogShownDateTimeInteractorProvider;
  }

  @Override
  public GetShowRateDialogRequiredInteractor get() {
    // The providers are resolved left to right, database first; if one throws, the later ones are
    // not asked and no interactor is built.
    return newInstance(tracksDatabaseProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), getRateDialogShownDateTimeInteractorProvider.get());
  }

  public static GetShowRateDialogRequiredInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetRateDialogShownDateTimeInteractor> getRateDialogShownDateTimeInteractorProvider) {
    return new GetShowRateDialogRequiredInteractor_Factory(tracksDatabaseProvider, getCurrentSubscriptionInfoInteractorProvider, getRateDialogShownDateTimeInteractorProvider);
  }

  /**
   * Arguments must follow the constructor's parameter order; the three types differ, so a swap
   * fails to compile instead of passing silently.
   */
  public static GetShowRateDialogRequiredInteractor newInstance(TracksDatabase tracksDatabase,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetRateDialogShownDateTimeInteractor getRateDialogShownDateTimeInteractor) {
    return new GetShowRateDialogRequiredInteractor(tracksDatabase, getCurrentSubscriptionInfoInteractor, getRateDialogShownDateTimeInteractor);
  }
}
