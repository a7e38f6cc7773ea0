/*
 * Builds a SubscriptionCoordinator from nine dependencies: the Application, the tracks database,
 * interactors that activate, deactivate and read the current subscription, analytics, a get and a
 * set interactor for the Caltalia sync-called state, and the tracks importer. The constructor only
 * stores one provider per dependency, and nothing is resolved until get(). get() pulls every
 * provider in a fixed order and passes the results to newInstance. Because newInstance calls the
 * constructor directly, each get() yields a fresh coordinator, and whether callers share one is
 * decided outside this class.
 */
package com.oblatro.drumpadapps.purchase;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.track.importer.TracksImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionCoordinator_Factory implements Factory<SubscriptionCoordinator> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider;

  private final Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  /**
   * The get and set interactors for the Caltalia sync-called state come from separate providers,
   * so the coordinator receives two distinct objects rather than one combined one.
   */
  private final Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider;

  private final Provider<SetCaltaliaSyncCalledInteractor> setCaltaliaSyncCalledInteractorProvider;

  private final Provider<TracksImporter> tracksImporterProvider;

  /**
   * Stores providers only and resolves no dependency here, so building the factory touches none of
   * the underlying objects. The parameter order here matches create() and newInstance(), and all
   * three must change together when a dependency is added or removed.
   */
  public SubscriptionCoordinator_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider,
      Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider,
      Provider<SetCaltaliaSyncCalledInteractor> setCaltaliaSyncCalledInteractorProvider,
      Provider<TracksImporter> tracksImporterProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.activateSubscriptionInteractorProvider = activateSubscriptionInteractorProvider;
    this.deactivateSubscriptionInteractorProvider = deactivateSubscriptionInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getCaltaliaSyncCalledInteractorProvider = getCaltaliaSyncCalledInteractorProvider;
    this.setCaltaliaSyncCalledInteractorProvider = setCaltaliaSyncCalledInteractorProvider;
    this.tracksImporterProvider = tracksImporterProvider;
  }

  @Override
  public SubscriptionCoordinator get() {
    // Each call resolves all nine providers left to right, Application first and tracks importer
    // last, then constructs a new coordinator. If any provider throws, no coordinator is built and
    // the exception propagates to the caller.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), activateSubscriptionInteractorProvider.get(), deactivateSubscriptionInteractorProvider.get(), analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), getCaltaliaSyncCalledInteractorProvider.get(), setCaltaliaSyncCalledInteractorProvider.get(), tracksImporterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the same nine-provider argument
   * order.
   */
  public static SubscriptionCoordinator_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider,
      Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider,
      Provider<SetCaltaliaSyncCalledInteractor> setCaltaliaSyncCalledInteractorProvider,
      Provider<TracksImporter> tracksImporterProvider) {
    return new SubscriptionCoordinator_Factory(applicationProvider, tracksDatabaseProvider, activateSubscriptionInteractorProvider, deactivateSubscriptionInteractorProvider, analyticsProvider, getCurrentSubscriptionInfoInteractorProvider, getCaltaliaSyncCalledInteractorProvider, setCaltaliaSyncCalledInteractorProvider, tracksImporterProvider);
  }

  /**
   * Builds a coordinator from already-resolved dependencies without touching any provider. get()
   * delegates here, so a change to the SubscriptionCoordinator constructor signature must be
   * mirrored in this method, in get() and in create().
   */
  public static SubscriptionCoordinator newInstance(Application application,
      TracksDatabase tracksDatabase, ActivateSubscriptionInteractor activateSubscriptionInteractor,
      DeactivateSubscriptionInteractor deactivateSubscriptionInteractor, Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetCaltaliaSyncCalledInteractor getCaltaliaSyncCalledInteractor,
      SetCaltaliaSyncCalledInteractor setCaltaliaSyncCalledInteractor, TracksImporter tracksImporter) {
    return new SubscriptionCoordinator(application, tracksDatabase, activateSubscriptionInteractor, deactivateSubscriptionInteractor, analytics, getCurrentSubscriptionInfoInteractor, getCaltaliaSyncCalledInteractor, setCaltaliaSyncCalledInteractor, tracksImporter);
  }
}
