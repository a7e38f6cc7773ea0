/*
 * Builds FullTrackResultFragmentViewModel objects from a TracksDatabase provider and an Analytics
 * provider. get() resolves both, database first, and passes the results to newInstance, which
 * calls the constructor, so every get() returns a new view model. create wraps the constructor,
 * and newInstance serves callers who already hold both dependencies.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullTrackResultFragmentViewModel_Factory
    implements Factory<FullTrackResultFragmentViewModel> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public FullTrackResultFragmentViewModel_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Analytics> analyticsProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FullTrackResultFragmentViewModel get() {
    // Both providers are read on each call and never cached in this factory.
    return newInstance(tracksDatabaseProvider.get(), analyticsProvider.get());
  }

  public static FullTrackResultFragmentViewModel_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Analytics> analyticsProvider) {
    return new FullTrackResultFragmentViewModel_Factory(tracksDatabaseProvider, analyticsProvider);
  }

  public static FullTrackResultFragmentViewModel newInstance(
      TracksDatabase tracksDatabase, Analytics analytics) {
    return new FullTrackResultFragmentViewModel(tracksDatabase, analytics);
  }
}
