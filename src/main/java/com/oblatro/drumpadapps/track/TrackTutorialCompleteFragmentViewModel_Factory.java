/*
 * Creates TrackTutorialCompleteFragmentViewModel instances for Dagger from a single TracksDatabase
 * provider. get() resolves the provider and passes the database to newInstance, which calls the
 * view model constructor. Every get() call therefore returns a new view model, while whether the
 * database instance is new or shared depends on the provider's binding.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackTutorialCompleteFragmentViewModel_Factory implements Factory<TrackTutorialCompleteFragmentViewModel> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public TrackTutorialCompleteFragmentViewModel_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public TrackTutorialCompleteFragmentViewModel get() {
    return newInstance(tracksDatabaseProvider.get());
  }

  public static TrackTutorialCompleteFragmentViewModel_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new TrackTutorialCompleteFragmentViewModel_Factory(tracksDatabaseProvider);
  }

  public static TrackTutorialCompleteFragmentViewModel newInstance(
      TracksDatabase tracksDatabase) {
    return new TrackTutorialCompleteFragmentViewModel(tracksDatabase);
  }
}
