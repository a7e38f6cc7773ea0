/*
 * Injects a GenreListFragment's members: the Android injector for its DaggerFragment base, a
 * provider of GenreAdapter objects, and a GenreListFragmentViewModelFactory. The adapter is the
 * only dependency passed as a Provider rather than as a value. This lets the fragment obtain
 * adapters itself whenever it calls get on that provider.
 */
package com.oblatro.drumpadapps.library;

import com.oblatro.drumpadapps.di.GenreListFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GenreListFragment_MembersInjector implements MembersInjector<GenreListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GenreAdapter> genreAdapterProvider;

  private final Provider<GenreListFragmentViewModelFactory> viewModelFactoryProvider;

  public GenreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GenreAdapter> genreAdapterProvider,
      Provider<GenreListFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.genreAdapterProvider = genreAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenreListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GenreAdapter> genreAdapterProvider,
      Provider<GenreListFragmentViewModelFactory> viewModelFactoryProvider) {
    return new GenreListFragment_MembersInjector(androidInjectorProvider, genreAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenreListFragment instance) {
    // The base-class injector is set first, before the fragment's own setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider itself is handed over without being resolved, so no adapter is created during
    // injection.
    injectSetGenreAdapterProvider(instance, genreAdapterProvider);
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the adapter provider can be set without an instance of this injector.
   */
  public static void injectSetGenreAdapterProvider(GenreListFragment instance,
      Provider<GenreAdapter> genreAdapterProvider) {
    instance.setGenreAdapterProvider(genreAdapterProvider);
  }

  /**
   * Forwards the factory, already resolved in injectMembers, to the fragment's setter.
   */
  public static void injectSetViewModelFactory(GenreListFragment instance,
      GenreListFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
