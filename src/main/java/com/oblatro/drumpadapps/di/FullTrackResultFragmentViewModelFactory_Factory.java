/*
 * Supplies FullTrackResultFragmentViewModelFactory objects to the Dagger graph. The held provider
 * of FullTrackResultFragmentViewModel is passed on, as a provider, to each new factory, so no view
 * model is taken from it in this class.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.FullTrackResultFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullTrackResultFragmentViewModelFactory_Factory implements Factory<FullTrackResultFragmentViewModelFactory> {
  private final Provider<FullTrackResultFragmentViewModel> viewModelProvider;

  public FullTrackResultFragmentViewModelFactory_Factory(
      Provider<FullTrackResultFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FullTrackResultFragmentViewModelFactory get() {
    // Each call builds a new factory; nothing is cached here.
    return newInstance(viewModelProvider);
  }

  /**
   * Static creation point for the binding; the same provider is shared by every factory this
   * instance produces.
   */
  public static FullTrackResultFragmentViewModelFactory_Factory create(
      Provider<FullTrackResultFragmentViewModel> viewModelProvider) {
    return new FullTrackResultFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Builds the factory directly from a provider without going through a binding instance.
   */
  public static FullTrackResultFragmentViewModelFactory newInstance(
      Provider<FullTrackResultFragmentViewModel> viewModel) {
    return new FullTrackResultFragmentViewModelFactory(viewModel);
  }
}
