/*
 * Supplies ActivateSubscriptionInteractor instances to Dagger. get() pulls a TracksDatabase from
 * the stored provider and hands it to newInstance, which calls the interactor's constructor.
 * create() only wraps a provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateSubscriptionInteractor_Factory implements Factory<ActivateSubscriptionInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public ActivateSubscriptionInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public ActivateSubscriptionInteractor get() {
    // The provider is queried on every call and a fresh interactor is built each time, so nothing
    // is cached here.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static ActivateSubscriptionInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new ActivateSubscriptionInteractor_Factory(tracksDatabaseProvider);
  }

  public static ActivateSubscriptionInteractor newInstance(TracksDatabase tracksDatabase) {
    return new ActivateSubscriptionInteractor(tracksDatabase);
  }
}
