/*
 * Provides LessonResultFragmentViewModelFactory objects. The stored provider of
 * LessonResultFragmentViewModel is forwarded as-is to each factory, which gets the provider itself
 * rather than a view model.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.LessonResultFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonResultFragmentViewModelFactory_Factory implements Factory<LessonResultFragmentViewModelFactory> {
  private final Provider<LessonResultFragmentViewModel> viewModelProvider;

  public LessonResultFragmentViewModelFactory_Factory(
      Provider<LessonResultFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LessonResultFragmentViewModelFactory get() {
    // Every call makes a new factory, so callers needing one shared factory must hold on to the
    // result.
    return newInstance(viewModelProvider);
  }

  /**
   * Builds this binding from the provider; the provider is not called here.
   */
  public static LessonResultFragmentViewModelFactory_Factory create(
      Provider<LessonResultFragmentViewModel> viewModelProvider) {
    return new LessonResultFragmentViewModelFactory_Factory(viewModelProvider);
  }

  /**
   * Creates one factory that holds the provider passed in.
   */
  public static LessonResultFragmentViewModelFactory newInstance(
      Provider<LessonResultFragmentViewModel> viewModel) {
    return new LessonResultFragmentViewModelFactory(viewModel);
  }
}
