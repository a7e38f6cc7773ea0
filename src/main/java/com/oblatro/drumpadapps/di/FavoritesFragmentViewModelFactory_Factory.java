package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FavoritesFragmentViewModelFactory around a provider so each view model can be created on
 * demand.
 */
public final class FavoritesFragmentViewModelFactory_Factory implements Factory<FavoritesFragmentViewModelFactory> {
  private final Provider<FavoritesFragmentViewModel> viewModelProvider;

  public FavoritesFragmentViewModelFactory_Factory(
      Provider<FavoritesFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FavoritesFragmentViewModelFactory get() {
    // The provider itself is handed over, so no view model is created when the factory is.
    return newInstance(viewModelProvider);
  }

  public static FavoritesFragmentViewModelFactory_Factory create(
      Provider<FavoritesFragmentViewModel> viewModelProvider) {
    return new FavoritesFragmentViewModelFactory_Factory(viewModelProvider);
  }

  public static FavoritesFragmentViewModelFactory newInstance(
      Provider<FavoritesFragmentViewModel> viewModelProvider) {
    return new FavoritesFragmentViewModelFactory(viewModelProvider);
  }
}
