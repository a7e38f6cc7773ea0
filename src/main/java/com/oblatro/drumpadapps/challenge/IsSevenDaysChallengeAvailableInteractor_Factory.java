/*
 * Builds IsSevenDaysChallengeAvailableInteractor objects for Dagger from a TracksDatabase and a
 * GetCurrentSubscriptionInfoInteractor. The providers are stored at construction and only read
 * inside get(), so each get() resolves both dependencies at that moment and passes them to
 * newInstance in constructor order.
 */
package com.oblatro.drumpadapps.challenge;

import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSevenDaysChallengeAvailableInteractor_Factory implements Factory<IsSevenDaysChallengeAvailableInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  public IsSevenDaysChallengeAvailableInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public IsSevenDaysChallengeAvailableInteractor get() {
    // No instance is kept here; whether callers share one depends on how the providers and the
    // binding are scoped.
    return newInstance(tracksDatabaseProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  public static IsSevenDaysChallengeAvailableInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new IsSevenDaysChallengeAvailableInteractor_Factory(tracksDatabaseProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  /**
   * Static entry point that takes ready dependencies instead of providers; get() routes through it
   * as well.
   */
  public static IsSevenDaysChallengeAvailableInteractor newInstance(TracksDatabase tracksDatabase,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    return new IsSevenDaysChallengeAvailableInteractor(tracksDatabase, getCurrentSubscriptionInfoInteractor);
  }
}
