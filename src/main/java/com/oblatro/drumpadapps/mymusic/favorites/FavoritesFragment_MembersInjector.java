/*
 * Fills the injected members of a FavoritesFragment: first the dagger.android injector on its
 * DaggerFragment base, then its view-model factory through setViewModelFactory. Each injectMembers
 * call pulls the current values from both providers.
 */
package com.oblatro.drumpadapps.mymusic.favorites;

import com.oblatro.drumpadapps.di.FavoritesFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoritesFragmentViewModelFactory> viewModelFactoryProvider;

  public FavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoritesFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoritesFragmentViewModelFactory> viewModelFactoryProvider) {
    return new FavoritesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Base-class injection runs first, so the inherited injector is set before the fragment's own
    // setter receives the factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Uses the fragment's setter rather than a field, so any logic inside setViewModelFactory runs
   * during injection.
   */
  public static void injectSetViewModelFactory(FavoritesFragment instance,
      FavoritesFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
