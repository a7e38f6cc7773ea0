/*
 * Creates MyMusicFragmentViewModelFactory objects for Dagger. One provider of
 * MyMusicFragmentViewModel is held and passed unchanged to every factory built, so obtaining a
 * view model is left to that factory.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.MyMusicFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMusicFragmentViewModelFactory_Factory implements Factory<MyMusicFragmentViewModelFactory> {
  private final Provider<MyMusicFragmentViewModel> viewModelProvider;

  public MyMusicFragmentViewModelFactory_Factory(
      Provider<MyMusicFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MyMusicFragmentViewModelFactory get() {
    // No caching is done: each get() returns a separate factory.
    return newInstance(viewModelProvider);
  }

  /**
   * Records the provider; nothing is created until get() is called.
   */
  public static MyMusicFragmentViewModelFactory_Factory create(
      Provider<MyMusicFragmentViewModel> viewModelProvider) {
    return new MyMusicFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Creates a factory from any provider supplied by the caller.
   */
  public static MyMusicFragmentViewModelFactory newInstance(
      Provider<MyMusicFragmentViewModel> viewModel) {
    return new MyMusicFragmentViewModelFactory(viewModel);
  }
}
