/*
 * Supplies Dagger with a new GenreAdapter on each get call, built around a GetGenreNameInteractor
 * taken from its provider at that moment.
 */
package com.oblatro.drumpadapps.library;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreAdapter_Factory implements Factory<GenreAdapter> {
  private final Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

  public GenreAdapter_Factory(Provider<GetGenreNameInteractor> getGenreNameInteractorProvider) {
    this.getGenreNameInteractorProvider = getGenreNameInteractorProvider;
  }

  @Override
  public GenreAdapter get() {
    return newInstance(getGenreNameInteractorProvider.get());
  }

  public static GenreAdapter_Factory create(
      Provider<GetGenreNameInteractor> getGenreNameInteractorProvider) {
    return new GenreAdapter_Factory(getGenreNameInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold the interactor, bypassing the provider.
   */
  public static GenreAdapter newInstance(GetGenreNameInteractor getGenreNameInteractor) {
    return new GenreAdapter(getGenreNameInteractor);
  }
}
