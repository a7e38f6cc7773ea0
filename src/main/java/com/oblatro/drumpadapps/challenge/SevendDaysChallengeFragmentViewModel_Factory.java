/*
 * Creates SevendDaysChallengeFragmentViewModel instances for Dagger from the Application, the
 * TracksDatabase and five interactors from the configuration package. The constructor only stores
 * the seven providers; nothing is resolved until get(), which calls every provider once and feeds
 * the results to newInstance. create and newInstance are static routes into the same two steps:
 * the first wraps providers and the second takes finished objects.
 */
package com.oblatro.drumpadapps.challenge;

import android.app.Application;

import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SevendDaysChallengeFragmentViewModel_Factory implements Factory<SevendDaysChallengeFragmentViewModel> {
  /**
   * Android Application handed to the view model, the one dependency that does not come from this
   * app's own packages.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  /**
   * The get and set interactors are distinct types, so an argument swapped between them in
   * newInstance fails to compile rather than silently wiring a getter where a setter is expected.
   */
  private final Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider;

  private final Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider;

  private final Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

  private final Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

  private final Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

  /**
   * Stores the providers without calling them, so building this factory triggers no database or
   * interactor creation.
   */
  public SevendDaysChallengeFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider,
      Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider,
      Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider,
      Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider,
      Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getSevenDaysChallengeStartTimeInteractorProvider = getSevenDaysChallengeStartTimeInteractorProvider;
    this.setSevenDaysChallengeStartTimeInteractorProvider = setSevenDaysChallengeStartTimeInteractorProvider;
    this.selectRandomLockedTrackInteractorProvider = selectRandomLockedTrackInteractorProvider;
    this.getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;
    this.setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;
  }

  @Override
  public SevendDaysChallengeFragmentViewModel get() {
    // The order of the get() calls follows the view model's constructor parameters: application,
    // database, start time getter and setter, random locked track selector, then unlock track id
    // getter and setter. Each call to this method asks all seven providers again and returns a new
    // view model.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), getSevenDaysChallengeStartTimeInteractorProvider.get(), setSevenDaysChallengeStartTimeInteractorProvider.get(), selectRandomLockedTrackInteractorProvider.get(), getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider.get(), setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same seven providers in the same order.
   */
  public static SevendDaysChallengeFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider,
      Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider,
      Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider,
      Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider,
      Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider) {
    return new SevendDaysChallengeFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, setSevenDaysChallengeStartTimeInteractorProvider, selectRandomLockedTrackInteractorProvider, getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider, setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider);
  }

  /**
   * Takes resolved objects rather than providers, so it performs no lookups and simply forwards
   * all seven to the view model constructor.
   */
  public static SevendDaysChallengeFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase,
      GetSevenDaysChallengeStartTimeInteractor getSevenDaysChallengeStartTimeInteractor,
      SetSevenDaysChallengeStartTimeInteractor setSevenDaysChallengeStartTimeInteractor,
      SelectRandomLockedTrackInteractor selectRandomLockedTrackInteractor,
      GetSevenDaysChallengeSelectedUnlockTrackIdInteractor getSevenDaysChallengeSelectedUnlockTrackIdInteractor,
      SetSevenDaysChallengeSelectedUnlockTrackIdInteractor setSevenDaysChallengeSelectedUnlockTrackIdInteractor) {
    // A null argument is passed through as is; this method adds no checks of its own.
    return new SevendDaysChallengeFragmentViewModel(application, tracksDatabase, getSevenDaysChallengeStartTimeInteractor, setSevenDaysChallengeStartTimeInteractor, selectRandomLockedTrackInteractor, getSevenDaysChallengeSelectedUnlockTrackIdInteractor, setSevenDaysChallengeSelectedUnlockTrackIdInteractor);
  }
}
