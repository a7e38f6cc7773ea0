/*
 * Creates MyMusicFragmentViewModel instances for Dagger from two providers, one for analytics and
 * one for the current-subscription lookup. The factory stores only the providers. The get method
 * resolves both at call time and passes them to newInstance, so the view model receives whatever
 * the providers yield at that moment. Callers can also call newInstance directly with ready-made
 * arguments.
 */
package com.oblatro.drumpadapps.mymusic;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMusicFragmentViewModel_Factory implements Factory<MyMusicFragmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  public MyMusicFragmentViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
  }

  @Override
  public MyMusicFragmentViewModel get() {
    // The providers are resolved in constructor-argument order: analytics first, then the
    // subscription interactor.
    return newInstance(analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get());
  }

  public static MyMusicFragmentViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider) {
    return new MyMusicFragmentViewModel_Factory(analyticsProvider, getCurrentSubscriptionInfoInteractorProvider);
  }

  public static MyMusicFragmentViewModel newInstance(Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor) {
    return new MyMusicFragmentViewModel(analytics, getCurrentSubscriptionInfoInteractor);
  }
}
