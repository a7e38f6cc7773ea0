/*
 * Builds MainFragmentViewModel objects from two providers, one for subscription information and
 * one for the app-opened count. create and the constructor only store the providers. get()
 * resolves both, subscription provider first, and passes the results to newInstance, which calls
 * the constructor.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

  public MainFragmentViewModel_Factory(
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider) {
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getAppOpenedCountInteractorProvider = getAppOpenedCountInteractorProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // A new MainFragmentViewModel results from every call. Whether the two interactors are shared
    // between calls depends on the providers' bindings, not on this factory.
    return newInstance(getCurrentSubscriptionInfoInteractorProvider.get(), getAppOpenedCountInteractorProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider) {
    return new MainFragmentViewModel_Factory(getCurrentSubscriptionInfoInteractorProvider, getAppOpenedCountInteractorProvider);
  }

  /**
   * Callable directly with interactors already in hand. The arguments must follow the
   * constructor's order: subscription interactor, then count interactor.
   */
  public static MainFragmentViewModel newInstance(
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetAppOpenedCountInteractor getAppOpenedCountInteractor) {
    return new MainFragmentViewModel(getCurrentSubscriptionInfoInteractor, getAppOpenedCountInteractor);
  }
}
