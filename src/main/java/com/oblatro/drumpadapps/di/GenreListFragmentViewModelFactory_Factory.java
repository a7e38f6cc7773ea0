/*
 * Produces GenreListFragmentViewModelFactory instances for Dagger. It keeps one provider of
 * GenreListFragmentViewModel and gives that provider, unopened, to every factory it builds.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.library.GenreListFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreListFragmentViewModelFactory_Factory implements Factory<GenreListFragmentViewModelFactory> {
  private final Provider<GenreListFragmentViewModel> viewModelProvider;

  public GenreListFragmentViewModelFactory_Factory(
      Provider<GenreListFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public GenreListFragmentViewModelFactory get() {
    // A new factory is returned on every call, all sharing the same provider.
    return newInstance(viewModelProvider);
  }

  /**
   * Wraps the provider so the graph can call get() later.
   */
  public static GenreListFragmentViewModelFactory_Factory create(
      Provider<GenreListFragmentViewModel> viewModelProvider) {
    return new GenreListFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Can be used on its own when a provider is already at hand.
   */
  public static GenreListFragmentViewModelFactory newInstance(
      Provider<GenreListFragmentViewModel> viewModel) {
    return new GenreListFragmentViewModelFactory(viewModel);
  }
}
