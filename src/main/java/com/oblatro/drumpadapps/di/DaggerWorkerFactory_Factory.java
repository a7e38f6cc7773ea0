package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DaggerWorkerFactory from providers rather than from instances, so the database and
 * interactors are fetched only when the worker factory asks for them.
 */
public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider;

  private final Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider;

  private final Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider;

  public DaggerWorkerFactory_Factory(Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider,
      Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider,
      Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getSevenDaysChallengeStartTimeInteractorProvider = getSevenDaysChallengeStartTimeInteractorProvider;
    this.getSevenDaysChallengeNotificationShownTimeInteractorProvider = getSevenDaysChallengeNotificationShownTimeInteractorProvider;
    this.setSevenDaysChallengeNotificationShownTimeInteractorProvider = setSevenDaysChallengeNotificationShownTimeInteractorProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // Providers are passed on unresolved; no dependency is created when the worker factory itself
    // is built.
    return newInstance(tracksDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, getSevenDaysChallengeNotificationShownTimeInteractorProvider, setSevenDaysChallengeNotificationShownTimeInteractorProvider);
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider,
      Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider,
      Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider) {
    return new DaggerWorkerFactory_Factory(tracksDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, getSevenDaysChallengeNotificationShownTimeInteractorProvider, setSevenDaysChallengeNotificationShownTimeInteractorProvider);
  }

  /**
   * Argument order must match the DaggerWorkerFactory constructor: database, challenge start time
   * getter, notification shown time getter, then its setter.
   */
  public static DaggerWorkerFactory newInstance(Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider,
      Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider,
      Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider) {
    return new DaggerWorkerFactory(tracksDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, getSevenDaysChallengeNotificationShownTimeInteractorProvider, setSevenDaysChallengeNotificationShownTimeInteractorProvider);
  }
}
