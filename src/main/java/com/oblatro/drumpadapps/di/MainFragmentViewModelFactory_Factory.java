/*
 * Supplies MainFragmentViewModelFactory instances, each built around the one provider of
 * MainFragmentViewModel that this class holds.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModelFactory_Factory implements Factory<MainFragmentViewModelFactory> {
  private final Provider<MainFragmentViewModel> viewModelProvider;

  public MainFragmentViewModelFactory_Factory(Provider<MainFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MainFragmentViewModelFactory get() {
    // A new factory per call; only the provider is shared.
    return newInstance(viewModelProvider);
  }

  /**
   * Entry point for the graph, capturing the provider once.
   */
  public static MainFragmentViewModelFactory_Factory create(
      Provider<MainFragmentViewModel> viewModelProvider) {
    return new MainFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Wraps the given provider in a new factory without calling it.
   */
  public static MainFragmentViewModelFactory newInstance(
      Provider<MainFragmentViewModel> viewModel) {
    return new MainFragmentViewModelFactory(viewModel);
  }
}
