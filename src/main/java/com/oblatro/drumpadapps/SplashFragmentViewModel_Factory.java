/*
 * Builds SplashFragmentViewModel objects whose only dependency is a TracksImporter. create and the
 * constructor store the provider. Each get() call resolves it and passes the result to
 * newInstance, yielding a new view model every time.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.track.importer.TracksImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  private final Provider<TracksImporter> tracksImporterProvider;

  public SplashFragmentViewModel_Factory(Provider<TracksImporter> tracksImporterProvider) {
    this.tracksImporterProvider = tracksImporterProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    return newInstance(tracksImporterProvider.get());
  }

  public static SplashFragmentViewModel_Factory create(
      Provider<TracksImporter> tracksImporterProvider) {
    return new SplashFragmentViewModel_Factory(tracksImporterProvider);
  }

  /**
   * Used by get(), and callable directly with a TracksImporter already in hand, without any
   * Provider.
   */
  public static SplashFragmentViewModel newInstance(TracksImporter tracksImporter) {
    return new SplashFragmentViewModel(tracksImporter);
  }
}
