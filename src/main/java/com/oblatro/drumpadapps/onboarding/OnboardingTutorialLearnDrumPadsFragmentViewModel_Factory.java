/*
 * Creates OnboardingTutorialLearnDrumPadsFragmentViewModel instances from six providers: the
 * Application, the drum pad player, a media player adapter, a lesson exerciser, the tutorial data
 * holder and analytics. Each get() call resolves all six providers in constructor order and
 * forwards them to newInstance, the one place the constructor is invoked. create only wraps a set
 * of providers in a new factory, and no value is resolved until get() runs.
 */
package com.oblatro.drumpadapps.onboarding;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.track.LessonExerciser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory implements Factory<OnboardingTutorialLearnDrumPadsFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DrumPadPlayer> drumPadPlayerProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<LessonExerciser> lessonExerciserProvider;

  /**
   * The LearnTap factory takes a provider of the same data holder type, so if that type is bound
   * as a single instance, both view models work on the same tutorial data.
   */
  private final Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LessonExerciser> lessonExerciserProvider,
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.drumPadPlayerProvider = drumPadPlayerProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.lessonExerciserProvider = lessonExerciserProvider;
    this.onboardingTutorialDataHolderProvider = onboardingTutorialDataHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingTutorialLearnDrumPadsFragmentViewModel get() {
    // Providers are called left to right; if one throws, the later ones are not called and no view
    // model is built.
    return newInstance(applicationProvider.get(), drumPadPlayerProvider.get(), mediaPlayerAdapterProvider.get(), lessonExerciserProvider.get(), onboardingTutorialDataHolderProvider.get(), analyticsProvider.get());
  }

  public static OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LessonExerciser> lessonExerciserProvider,
      Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory(applicationProvider, drumPadPlayerProvider, mediaPlayerAdapterProvider, lessonExerciserProvider, onboardingTutorialDataHolderProvider, analyticsProvider);
  }

  /**
   * get() relies on this parameter order. Adding a dependency means extending the fields, the
   * constructor, create, get and this method together.
   */
  public static OnboardingTutorialLearnDrumPadsFragmentViewModel newInstance(
      Application application, DrumPadPlayer drumPadPlayer, MediaPlayerAdapter mediaPlayerAdapter,
      LessonExerciser lessonExerciser, OnboardingTutorialDataHolder onboardingTutorialDataHolder,
      Analytics analytics) {
    return new OnboardingTutorialLearnDrumPadsFragmentViewModel(application, drumPadPlayer, mediaPlayerAdapter, lessonExerciser, onboardingTutorialDataHolder, analytics);
  }
}
