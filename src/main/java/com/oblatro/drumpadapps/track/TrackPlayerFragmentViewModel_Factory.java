/*
 * Builds TrackPlayerFragmentViewModel objects for Dagger by holding one javax.inject Provider per
 * view model constructor argument and resolving them only when asked. The constructor and the
 * static create method just store the 24 providers, and nothing is looked up at that point. Each
 * get() call asks every provider for one value, in constructor-argument order, and passes the
 * results to the static newInstance, which calls the view model constructor directly. Code that
 * already holds the dependencies can call newInstance itself and skip the providers. The factory's
 * only state is its final provider fields, so one factory can serve any number of get() calls.
 */
package com.oblatro.drumpadapps.track;

import android.app.Application;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.configuration.GetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.GetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonListenTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonLoopIntroTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.GetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.configuration.SetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.SetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonListenTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonLoopIntroTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.SetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.metronome.Metronome;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory, which extends javax.inject.Provider, lets this object be
 * handed to anything that expects a Provider of the view model.
 */
public final class TrackPlayerFragmentViewModel_Factory implements Factory<TrackPlayerFragmentViewModel> {
  /**
   * Each provider is final and assigned once in the constructor. Whether a provider returns a
   * shared object or a fresh one on every get() depends on how that binding is scoped in the
   * graph, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<DrumPadPlayer> drumPadPlayerProvider;

  private final Provider<Metronome> metronomeProvider;

  private final Provider<DrumPadRecorder> recorderProvider;

  /**
   * LessonPlayer, LessonExerciser, LoopsCoordinator and LessonGlobalState belong to this same
   * package, which is why, unlike the other dependency types, they need no import.
   */
  private final Provider<LessonPlayer> lessonPlayerProvider;

  private final Provider<LessonExerciser> lessonExerciserProvider;

  private final Provider<LoopsCoordinator> loopsCoordinatorProvider;

  private final Provider<LessonGlobalState> lessonGlobalStateProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The subscription-info interactor is the eleventh constructor argument, placed after analytics
   * and before the getter and setter interactors.
   */
  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  /**
   * From here to the LocalConfig provider, each configuration getter interactor is followed by its
   * matching setter interactor. The constructor, get(), create and newInstance all keep that same
   * adjacent getter-then-setter order.
   */
  private final Provider<GetLessonListenTooptipShownInteractor>
      getLessonListenTooptipShownInteractorProvider;

  private final Provider<SetLessonListenTooltipShownInteractor>
      setLessonListenTooltipShownInteractorProvider;

  private final Provider<GetLessonLoopIntroTooptipShownInteractor>
      getLessonLoopIntroTooptipShownInteractorProvider;

  private final Provider<SetLessonLoopIntroTooltipShownInteractor>
      setLessonLoopIntroTooltipShownInteractorProvider;

  private final Provider<GetLessonTutorialCompleteInteractor>
      getLessonTutorialCompleteInteractorProvider;

  private final Provider<SetLessonTutorialCompleteInteractor>
      setLessonTutorialCompleteInteractorProvider;

  private final Provider<GetLoopsTutorialCompleteInteractor>
      getLoopsTutorialCompleteInteractorProvider;

  private final Provider<SetLoopsTutorialCompleteInteractor>
      setLoopsTutorialCompleteInteractorProvider;

  private final Provider<GetExpandedExampleButtonClickedInteractor>
      getExpandedExampleButtonClickedInteractorProvider;

  private final Provider<SetExpandedExampleButtonClickedInteractor>
      setExpandedExampleButtonClickedInteractorProvider;

  private final Provider<GetFreePlayToTutorialRedirectShownInteractor>
      getFreePlayToTutorialRedirectShownInteractorProvider;

  private final Provider<SetFreePlayToTutorialRedirectShownInteractor>
      setFreePlayToTutorialRedirectShownInteractorProvider;

  /**
   * LocalConfig is the last dependency and the 24th argument passed to the view model constructor.
   */
  private final Provider<LocalConfig> localConfigProvider;

  /**
   * The constructor only stores references and calls no provider, so creating the factory resolves
   * nothing. A null provider is not checked here; it only surfaces as a NullPointerException when
   * get() dereferences it.
   */
  public TrackPlayerFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<Metronome> metronomeProvider,
      Provider<DrumPadRecorder> recorderProvider,
      Provider<LessonPlayer> lessonPlayerProvider,
      Provider<LessonExerciser> lessonExerciserProvider,
      Provider<LoopsCoordinator> loopsCoordinatorProvider,
      Provider<LessonGlobalState> lessonGlobalStateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetLessonListenTooptipShownInteractor> getLessonListenTooptipShownInteractorProvider,
      Provider<SetLessonListenTooltipShownInteractor> setLessonListenTooltipShownInteractorProvider,
      Provider<GetLessonLoopIntroTooptipShownInteractor> getLessonLoopIntroTooptipShownInteractorProvider,
      Provider<SetLessonLoopIntroTooltipShownInteractor> setLessonLoopIntroTooltipShownInteractorProvider,
      Provider<GetLessonTutorialCompleteInteractor> getLessonTutorialCompleteInteractorProvider,
      Provider<SetLessonTutorialCompleteInteractor> setLessonTutorialCompleteInteractorProvider,
      Provider<GetLoopsTutorialCompleteInteractor> getLoopsTutorialCompleteInteractorProvider,
      Provider<SetLoopsTutorialCompleteInteractor> setLoopsTutorialCompleteInteractorProvider,
      Provider<GetExpandedExampleButtonClickedInteractor> getExpandedExampleButtonClickedInteractorProvider,
      Provider<SetExpandedExampleButtonClickedInteractor> setExpandedExampleButtonClickedInteractorProvider,
      Provider<GetFreePlayToTutorialRedirectShownInteractor> getFreePlayToTutorialRedirectShownInteractorProvider,
      Provider<SetFreePlayToTutorialRedirectShownInteractor> setFreePlayToTutorialRedirectShownInteractorProvider,
      Provider<LocalConfig> localConfigProvider) {
    // Every parameter has a distinct Provider type. Because of that, swapping two arguments at a
    // call site fails to compile instead of silently wiring the wrong dependency into a field.
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.drumPadPlayerProvider = drumPadPlayerProvider;
    this.metronomeProvider = metronomeProvider;
    this.recorderProvider = recorderProvider;
    this.lessonPlayerProvider = lessonPlayerProvider;
    this.lessonExerciserProvider = lessonExerciserProvider;
    this.loopsCoordinatorProvider = loopsCoordinatorProvider;
    this.lessonGlobalStateProvider = lessonGlobalStateProvider;
    this.analyticsProvider = analyticsProvider;
    // The subscription-info provider is the only one before the getter and setter pairs, matching
    // its position in the constructor parameter list.
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getLessonListenTooptipShownInteractorProvider = getLessonListenTooptipShownInteractorProvider;
    this.setLessonListenTooltipShownInteractorProvider = setLessonListenTooltipShownInteractorProvider;
    this.getLessonLoopIntroTooptipShownInteractorProvider = getLessonLoopIntroTooptipShownInteractorProvider;
    this.setLessonLoopIntroTooltipShownInteractorProvider = setLessonLoopIntroTooltipShownInteractorProvider;
    this.getLessonTutorialCompleteInteractorProvider = getLessonTutorialCompleteInteractorProvider;
    this.setLessonTutorialCompleteInteractorProvider = setLessonTutorialCompleteInteractorProvider;
    this.getLoopsTutorialCompleteInteractorProvider = getLoopsTutorialCompleteInteractorProvider;
    this.setLoopsTutorialCompleteInteractorProvider = setLoopsTutorialCompleteInteractorProvider;
    this.getExpandedExampleButtonClickedInteractorProvider = getExpandedExampleButtonClickedInteractorProvider;
    this.setExpandedExampleButtonClickedInteractorProvider = setExpandedExampleButtonClickedInteractorProvider;
    this.getFreePlayToTutorialRedirectShownInteractorProvider = getFreePlayToTutorialRedirectShownInteractorProvider;
    this.setFreePlayToTutorialRedirectShownInteractorProvider = setFreePlayToTutorialRedirectShownInteractorProvider;
    // After the last assignment every field is set, so get() can run at any later time and from
    // any caller holding this factory.
    this.localConfigProvider = localConfigProvider;
  }

  /**
   * Each call builds a new TrackPlayerFragmentViewModel. The factory caches nothing, so reuse of a
   * view model across calls has to be handled by whoever calls get().
   */
  @Override
  public TrackPlayerFragmentViewModel get() {
    // Java evaluates these arguments left to right, so applicationProvider is resolved first and
    // localConfigProvider last. If any provider throws, the providers after it are never called
    // and no view model is built.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), drumPadPlayerProvider.get(), metronomeProvider.get(), recorderProvider.get(), lessonPlayerProvider.get(), lessonExerciserProvider.get(), loopsCoordinatorProvider.get(), lessonGlobalStateProvider.get(), analyticsProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), getLessonListenTooptipShownInteractorProvider.get(), setLessonListenTooltipShownInteractorProvider.get(), getLessonLoopIntroTooptipShownInteractorProvider.get(), setLessonLoopIntroTooltipShownInteractorProvider.get(), getLessonTutorialCompleteInteractorProvider.get(), setLessonTutorialCompleteInteractorProvider.get(), getLoopsTutorialCompleteInteractorProvider.get(), setLoopsTutorialCompleteInteractorProvider.get(), getExpandedExampleButtonClickedInteractorProvider.get(), setExpandedExampleButtonClickedInteractorProvider.get(), getFreePlayToTutorialRedirectShownInteractorProvider.get(), setFreePlayToTutorialRedirectShownInteractorProvider.get(), localConfigProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns the concrete factory type, so the
   * result can be kept as a Factory or passed on as a Provider.
   */
  public static TrackPlayerFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<Metronome> metronomeProvider,
      Provider<DrumPadRecorder> recorderProvider,
      Provider<LessonPlayer> lessonPlayerProvider,
      Provider<LessonExerciser> lessonExerciserProvider,
      Provider<LoopsCoordinator> loopsCoordinatorProvider,
      Provider<LessonGlobalState> lessonGlobalStateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetLessonListenTooptipShownInteractor> getLessonListenTooptipShownInteractorProvider,
      Provider<SetLessonListenTooltipShownInteractor> setLessonListenTooltipShownInteractorProvider,
      Provider<GetLessonLoopIntroTooptipShownInteractor> getLessonLoopIntroTooptipShownInteractorProvider,
      Provider<SetLessonLoopIntroTooltipShownInteractor> setLessonLoopIntroTooltipShownInteractorProvider,
      Provider<GetLessonTutorialCompleteInteractor> getLessonTutorialCompleteInteractorProvider,
      Provider<SetLessonTutorialCompleteInteractor> setLessonTutorialCompleteInteractorProvider,
      Provider<GetLoopsTutorialCompleteInteractor> getLoopsTutorialCompleteInteractorProvider,
      Provider<SetLoopsTutorialCompleteInteractor> setLoopsTutorialCompleteInteractorProvider,
      Provider<GetExpandedExampleButtonClickedInteractor> getExpandedExampleButtonClickedInteractorProvider,
      Provider<SetExpandedExampleButtonClickedInteractor> setExpandedExampleButtonClickedInteractorProvider,
      Provider<GetFreePlayToTutorialRedirectShownInteractor> getFreePlayToTutorialRedirectShownInteractorProvider,
      Provider<SetFreePlayToTutorialRedirectShownInteractor> setFreePlayToTutorialRedirectShownInteractorProvider,
      Provider<LocalConfig> localConfigProvider) {
    // Passes the providers through unchanged and in the same order as the constructor parameters.
    return new TrackPlayerFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, drumPadPlayerProvider, metronomeProvider, recorderProvider, lessonPlayerProvider, lessonExerciserProvider, loopsCoordinatorProvider, lessonGlobalStateProvider, analyticsProvider, getCurrentSubscriptionInfoInteractorProvider, getLessonListenTooptipShownInteractorProvider, setLessonListenTooltipShownInteractorProvider, getLessonLoopIntroTooptipShownInteractorProvider, setLessonLoopIntroTooltipShownInteractorProvider, getLessonTutorialCompleteInteractorProvider, setLessonTutorialCompleteInteractorProvider, getLoopsTutorialCompleteInteractorProvider, setLoopsTutorialCompleteInteractorProvider, getExpandedExampleButtonClickedInteractorProvider, setExpandedExampleButtonClickedInteractorProvider, getFreePlayToTutorialRedirectShownInteractorProvider, setFreePlayToTutorialRedirectShownInteractorProvider, localConfigProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and calls no provider, so it
   * works with hand-built objects as well. get() delegates here, which means both paths share one
   * construction call.
   */
  public static TrackPlayerFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, DrumPadPlayer drumPadPlayer, Metronome metronome,
      DrumPadRecorder recorder, LessonPlayer lessonPlayer, LessonExerciser lessonExerciser,
      LoopsCoordinator loopsCoordinator, LessonGlobalState lessonGlobalState, Analytics analytics,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetLessonListenTooptipShownInteractor getLessonListenTooptipShownInteractor,
      SetLessonListenTooltipShownInteractor setLessonListenTooltipShownInteractor,
      GetLessonLoopIntroTooptipShownInteractor getLessonLoopIntroTooptipShownInteractor,
      SetLessonLoopIntroTooltipShownInteractor setLessonLoopIntroTooltipShownInteractor,
      GetLessonTutorialCompleteInteractor getLessonTutorialCompleteInteractor,
      SetLessonTutorialCompleteInteractor setLessonTutorialCompleteInteractor,
      GetLoopsTutorialCompleteInteractor getLoopsTutorialCompleteInteractor,
      SetLoopsTutorialCompleteInteractor setLoopsTutorialCompleteInteractor,
      GetExpandedExampleButtonClickedInteractor getExpandedExampleButtonClickedInteractor,
      SetExpandedExampleButtonClickedInteractor setExpandedExampleButtonClickedInteractor,
      GetFreePlayToTutorialRedirectShownInteractor getFreePlayToTutorialRedirectShownInteractor,
      SetFreePlayToTutorialRedirectShownInteractor setFreePlayToTutorialRedirectShownInteractor,
      LocalConfig localConfig) {
    // The argument order here must match the positional parameters of the
    // TrackPlayerFragmentViewModel constructor. The 24 values are passed in exactly the order this
    // method declares them.
    return new TrackPlayerFragmentViewModel(application, tracksDatabase, drumPadPlayer, metronome, recorder, lessonPlayer, lessonExerciser, loopsCoordinator, lessonGlobalState, analytics, getCurrentSubscriptionInfoInteractor, getLessonListenTooptipShownInteractor, setLessonListenTooltipShownInteractor, getLessonLoopIntroTooptipShownInteractor, setLessonLoopIntroTooltipShownInteractor, getLessonTutorialCompleteInteractor, setLessonTutorialCompleteInteractor, getLoopsTutorialCompleteInteractor, setLoopsTutorialCompleteInteractor, getExpandedExampleButtonClickedInteractor, setExpandedExampleButtonClickedInteractor, getFreePlayToTutorialRedirectShownInteractor, setFreePlayToTutorialRedirectShownInteractor, localConfig);
  }
}
