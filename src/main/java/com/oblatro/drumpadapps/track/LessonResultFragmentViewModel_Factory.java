/*
 * Builds LessonResultFragmentViewModel objects from four dependencies: the tracks database, the
 * current-subscription interactor, the lesson-complete-count interactor and analytics. The
 * constructor only stores the four providers. Each get() resolves them in that fixed order and
 * passes the values to newInstance, which calls the view model constructor, so every get() yields
 * a new view model. create wraps the constructor for callers that hold providers, and newInstance
 * serves callers that already hold the resolved objects.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonResultFragmentViewModel_Factory
    implements Factory<LessonResultFragmentViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until a view model is actually
   * requested.
   */
  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor>
      getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<GetAndIncrementLessonCompleteCountInteractor>
      getAndIncrementLessonCompleteCountInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public LessonResultFragmentViewModel_Factory(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAndIncrementLessonCompleteCountInteractor>
          getAndIncrementLessonCompleteCountInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getCurrentSubscriptionInfoInteractorProvider =
        getCurrentSubscriptionInfoInteractorProvider;
    this.getAndIncrementLessonCompleteCountInteractorProvider =
        getAndIncrementLessonCompleteCountInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LessonResultFragmentViewModel get() {
    // Argument order must match newInstance and the constructor: database, subscription
    // interactor, count interactor, analytics. Because all four types differ, swapping any two of
    // them would not compile.
    return newInstance(
        tracksDatabaseProvider.get(),
        getCurrentSubscriptionInfoInteractorProvider.get(),
        getAndIncrementLessonCompleteCountInteractorProvider.get(),
        analyticsProvider.get());
  }

  public static LessonResultFragmentViewModel_Factory create(
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAndIncrementLessonCompleteCountInteractor>
          getAndIncrementLessonCompleteCountInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new LessonResultFragmentViewModel_Factory(
        tracksDatabaseProvider,
        getCurrentSubscriptionInfoInteractorProvider,
        getAndIncrementLessonCompleteCountInteractorProvider,
        analyticsProvider);
  }

  /**
   * Static, so the view model can be built from already resolved objects without providers or a
   * factory instance.
   */
  public static LessonResultFragmentViewModel newInstance(
      TracksDatabase tracksDatabase,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetAndIncrementLessonCompleteCountInteractor
          getAndIncrementLessonCompleteCountInteractor,
      Analytics analytics) {
    return new LessonResultFragmentViewModel(
        tracksDatabase,
        getCurrentSubscriptionInfoInteractor,
        getAndIncrementLessonCompleteCountInteractor,
        analytics);
  }
}
