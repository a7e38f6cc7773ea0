/*
 * Builds MainActivityViewModelFactory objects for the graph, passing the held
 * MainActivityViewModel provider, not a view model, to each one.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModelFactory_Factory implements Factory<MainActivityViewModelFactory> {
  private final Provider<MainActivityViewModel> viewModelProvider;

  public MainActivityViewModelFactory_Factory(Provider<MainActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MainActivityViewModelFactory get() {
    // Returns a fresh factory each time; the provider is shared by all of them.
    return newInstance(viewModelProvider);
  }

  /**
   * Stores the provider for later get() calls.
   */
  public static MainActivityViewModelFactory_Factory create(
      Provider<MainActivityViewModel> viewModelProvider) {
    return new MainActivityViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Direct construction path that bypasses the stored provider field.
   */
  public static MainActivityViewModelFactory newInstance(
      Provider<MainActivityViewModel> viewModel) {
    return new MainActivityViewModelFactory(viewModel);
  }
}
