/*
 * Supplies GetCurrentSubscriptionInfoInteractor instances to Dagger. get() takes a TracksDatabase
 * from the one stored provider and forwards it to newInstance, which invokes the interactor's
 * constructor. create() does nothing more than wrap the provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentSubscriptionInfoInteractor_Factory implements Factory<GetCurrentSubscriptionInfoInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public GetCurrentSubscriptionInfoInteractor_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public GetCurrentSubscriptionInfoInteractor get() {
    // Every call queries the provider and constructs a new interactor, so callers that need one
    // shared instance must get it from scoping outside this class.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static GetCurrentSubscriptionInfoInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new GetCurrentSubscriptionInfoInteractor_Factory(tracksDatabaseProvider);
  }

  public static GetCurrentSubscriptionInfoInteractor newInstance(TracksDatabase tracksDatabase) {
    return new GetCurrentSubscriptionInfoInteractor(tracksDatabase);
  }
}
