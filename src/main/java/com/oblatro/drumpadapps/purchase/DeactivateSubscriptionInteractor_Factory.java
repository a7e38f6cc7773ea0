/*
 * Supplies DeactivateSubscriptionInteractor instances to Dagger. get() reads a TracksDatabase from
 * the stored provider and passes it to newInstance, which calls the interactor's constructor.
 * create() merely wraps the provider in a new factory.
 */
package com.oblatro.drumpadapps.purchase;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateSubscriptionInteractor_Factory implements Factory<DeactivateSubscriptionInteractor> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public DeactivateSubscriptionInteractor_Factory(Provider<TracksDatabase> tracksDatabaseProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public DeactivateSubscriptionInteractor get() {
    // A new interactor is constructed on each call, and the provider is asked again every time;
    // this factory holds no instance of its own.
    return newInstance(tracksDatabaseProvider.get());
  }

  public static DeactivateSubscriptionInteractor_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new DeactivateSubscriptionInteractor_Factory(tracksDatabaseProvider);
  }

  public static DeactivateSubscriptionInteractor newInstance(TracksDatabase tracksDatabase) {
    return new DeactivateSubscriptionInteractor(tracksDatabase);
  }
}
