package com.oblatro.drumpadapps.di;
import com.oblatro.drumpadapps.MainFragment;
import com.oblatro.drumpadapps.MainFragmentViewModel;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.GetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.GetExpandedExampleButtonClickedInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.GetFreePlayToTutorialRedirectShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetLessonListenTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonListenTooptipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetLessonLoopIntroTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonLoopIntroTooptipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonTutorialCompleteInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.GetLoopsTutorialCompleteInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.SetExpandedExampleButtonClickedInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.SetFreePlayToTutorialRedirectShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetLessonListenTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonListenTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetLessonLoopIntroTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonLoopIntroTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonTutorialCompleteInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.SetLoopsTutorialCompleteInteractor_Factory;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment_MembersInjector;
import com.oblatro.drumpadapps.library.GenreAdapter;
import com.oblatro.drumpadapps.library.GenreAdapter_Factory;
import com.oblatro.drumpadapps.library.GenreListFragment;
import com.oblatro.drumpadapps.library.GenreListFragmentViewModel;
import com.oblatro.drumpadapps.library.GenreListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.library.GenreListFragment_MembersInjector;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor_Factory;
import com.oblatro.drumpadapps.library.LibraryTrackConverter_Factory;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter_Factory;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder_Factory;
import com.oblatro.drumpadapps.recorder.PcmToAacEncoder_Factory;
import com.oblatro.drumpadapps.recorder.SampleLoader;
import com.oblatro.drumpadapps.recorder.SampleLoader_Factory;
import com.oblatro.drumpadapps.recorder.SampleSequenceRecorder_Factory;
import com.oblatro.drumpadapps.recorder.SampleSequenceRenderer;
import com.oblatro.drumpadapps.recorder.SampleSequenceRenderer_Factory;
import com.oblatro.drumpadapps.track.LessonExerciser;
import com.oblatro.drumpadapps.track.LessonExerciser_Factory;
import com.oblatro.drumpadapps.track.LessonPlayer;
import com.oblatro.drumpadapps.track.LessonPlayer_Factory;
import com.oblatro.drumpadapps.track.LoopsCoordinator;
import com.oblatro.drumpadapps.track.LoopsCoordinator_Factory;
import com.oblatro.drumpadapps.track.TrackPlayerFragment;
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackPlayerFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Root graph for the app: each fragment gets its own subcomponent that reads shared providers
 * (application, track database, analytics, subscription info and the like) from this object, so
 * those bindings exist once per component and not once per fragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Injector for DrumPadFragment. Its provider graph is built line for line like
   * TrackPlayerFragmentSubcomponentImpl, so DrumPadFragment is handed a
   * TrackPlayerFragmentViewModelFactory, and the two fragments must be kept in step when the view
   * model's dependencies change.
   */
  private static final class DrumPadFragmentSubcomponentImpl
      implements FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Providers below belong to this subcomponent instance, so a new subcomponent built for
     * another fragment injection gets its own provider chain and does not reuse these.
     */
    private Provider<SampleLoader> sampleLoaderProvider;

    private Provider<SampleSequenceRenderer> sampleSequenceRendererProvider;

    private Provider<DrumPadRecorder> drumPadRecorderProvider;

    private Provider<LessonPlayer> lessonPlayerProvider;

    private Provider<LessonExerciser> lessonExerciserProvider;

    private Provider<LoopsCoordinator> loopsCoordinatorProvider;

    private Provider<GetLessonListenTooptipShownInteractor> getLessonListenTooptipShownInteractorProvider;

    private Provider<SetLessonListenTooltipShownInteractor> setLessonListenTooltipShownInteractorProvider;

    private Provider<GetLessonLoopIntroTooptipShownInteractor> getLessonLoopIntroTooptipShownInteractorProvider;

    private Provider<SetLessonLoopIntroTooltipShownInteractor> setLessonLoopIntroTooltipShownInteractorProvider;

    private Provider<GetLessonTutorialCompleteInteractor> getLessonTutorialCompleteInteractorProvider;

    private Provider<SetLessonTutorialCompleteInteractor> setLessonTutorialCompleteInteractorProvider;

    private Provider<GetLoopsTutorialCompleteInteractor> getLoopsTutorialCompleteInteractorProvider;

    private Provider<SetLoopsTutorialCompleteInteractor> setLoopsTutorialCompleteInteractorProvider;

    private Provider<GetExpandedExampleButtonClickedInteractor> getExpandedExampleButtonClickedInteractorProvider;

    private Provider<SetExpandedExampleButtonClickedInteractor> setExpandedExampleButtonClickedInteractorProvider;

    private Provider<GetFreePlayToTutorialRedirectShownInteractor> getFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<SetFreePlayToTutorialRedirectShownInteractor> setFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<TrackPlayerFragmentViewModel> trackPlayerFragmentViewModelProvider;

    /**
     * Order matters: each provider must be assigned before any later factory call that takes it,
     * since the factories keep the reference passed in. For example, sampleLoaderProvider goes
     * into the renderer, the renderer into drumPadRecorderProvider, and that into the view model
     * provider; moving a line up would pass a null provider.
     */
    private void initialize(final DrumPadFragment arg0Param) {
      this.sampleLoaderProvider = SampleLoader_Factory.create(applicationComponent.provideApplicationProvider);
      this.sampleSequenceRendererProvider = SampleSequenceRenderer_Factory.create(sampleLoaderProvider);
      // The sequence recorder and AAC encoder factories are created inline and never kept in a
      // field, because nothing else in this subcomponent needs them.
      this.drumPadRecorderProvider = DrumPadRecorder_Factory.create(SampleSequenceRecorder_Factory.create(), sampleSequenceRendererProvider, PcmToAacEncoder_Factory.create(), applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider);
      this.lessonPlayerProvider = LessonPlayer_Factory.create(applicationComponent.provideApplicationProvider);
      this.lessonExerciserProvider = LessonExerciser_Factory.create(applicationComponent.provideApplicationProvider);
      this.loopsCoordinatorProvider = LoopsCoordinator_Factory.create(applicationComponent.provideApplicationProvider);
      this.getLessonListenTooptipShownInteractorProvider = GetLessonListenTooptipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonListenTooltipShownInteractorProvider = SetLessonListenTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLessonLoopIntroTooptipShownInteractorProvider = GetLessonLoopIntroTooptipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonLoopIntroTooltipShownInteractorProvider = SetLessonLoopIntroTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLessonTutorialCompleteInteractorProvider = GetLessonTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonTutorialCompleteInteractorProvider = SetLessonTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLoopsTutorialCompleteInteractorProvider = GetLoopsTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLoopsTutorialCompleteInteractorProvider = SetLoopsTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getExpandedExampleButtonClickedInteractorProvider = GetExpandedExampleButtonClickedInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setExpandedExampleButtonClickedInteractorProvider = SetExpandedExampleButtonClickedInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getFreePlayToTutorialRedirectShownInteractorProvider = GetFreePlayToTutorialRedirectShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setFreePlayToTutorialRedirectShownInteractorProvider = SetFreePlayToTutorialRedirectShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // The argument order must match the TrackPlayerFragmentViewModel_Factory.create signature
      // exactly. Many arguments share the Provider type, so swapping two of the same element type
      // still compiles, but swapping providers of different types does not.
      this.trackPlayerFragmentViewModelProvider = TrackPlayerFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.metronomeProvider, drumPadRecorderProvider, lessonPlayerProvider, lessonExerciserProvider, loopsCoordinatorProvider, applicationComponent.lessonGlobalStateProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getLessonListenTooptipShownInteractorProvider, setLessonListenTooltipShownInteractorProvider, getLessonLoopIntroTooptipShownInteractorProvider, setLessonLoopIntroTooltipShownInteractorProvider, getLessonTutorialCompleteInteractorProvider, setLessonTutorialCompleteInteractorProvider, getLoopsTutorialCompleteInteractorProvider, setLoopsTutorialCompleteInteractorProvider, getExpandedExampleButtonClickedInteractorProvider, setExpandedExampleButtonClickedInteractorProvider, getFreePlayToTutorialRedirectShownInteractorProvider, setFreePlayToTutorialRedirectShownInteractorProvider, applicationComponent.localConfigProvider);
    }

    @Override
    public void inject(DrumPadFragment arg0) {
      injectDrumPadFragment(arg0);
    }

    /**
     * The android injector goes in first, as the DaggerFragment base expects, and the view model
     * factory is set after it. The instance is returned so the call can be chained, though inject
     * ignores the result.
     */
    private DrumPadFragment injectDrumPadFragment(DrumPadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // A fresh factory object is made on each injection, but it wraps the single
      // trackPlayerFragmentViewModelProvider field of this subcomponent.
      DrumPadFragment_MembersInjector.injectSetViewModelFactory(instance, trackPlayerFragmentViewModelFactory());
      return instance;
    }
  }

  /**
   * Injector for TrackPlayerFragment. Its graph matches the DrumPadFragment one, so both fragments
   * build their TrackPlayerFragmentViewModel from the same kind of dependencies.
   */
  private static final class TrackPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent {
    /**
     * This self reference is not read anywhere in the class.
     */
    private final TrackPlayerFragmentSubcomponentImpl trackPlayerFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<SampleLoader> sampleLoaderProvider;

    private Provider<SampleSequenceRenderer> sampleSequenceRendererProvider;

    private Provider<DrumPadRecorder> drumPadRecorderProvider;

    private Provider<LessonPlayer> lessonPlayerProvider;

    private Provider<LessonExerciser> lessonExerciserProvider;

    private Provider<LoopsCoordinator> loopsCoordinatorProvider;

    private Provider<GetLessonListenTooptipShownInteractor> getLessonListenTooptipShownInteractorProvider;

    private Provider<SetLessonListenTooltipShownInteractor> setLessonListenTooltipShownInteractorProvider;

    private Provider<GetLessonLoopIntroTooptipShownInteractor> getLessonLoopIntroTooptipShownInteractorProvider;

    private Provider<SetLessonLoopIntroTooltipShownInteractor> setLessonLoopIntroTooltipShownInteractorProvider;

    private Provider<GetLessonTutorialCompleteInteractor> getLessonTutorialCompleteInteractorProvider;

    private Provider<SetLessonTutorialCompleteInteractor> setLessonTutorialCompleteInteractorProvider;

    private Provider<GetLoopsTutorialCompleteInteractor> getLoopsTutorialCompleteInteractorProvider;

    private Provider<SetLoopsTutorialCompleteInteractor> setLoopsTutorialCompleteInteractorProvider;

    private Provider<GetExpandedExampleButtonClickedInteractor> getExpandedExampleButtonClickedInteractorProvider;

    private Provider<SetExpandedExampleButtonClickedInteractor> setExpandedExampleButtonClickedInteractorProvider;

    private Provider<GetFreePlayToTutorialRedirectShownInteractor> getFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<SetFreePlayToTutorialRedirectShownInteractor> setFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<TrackPlayerFragmentViewModel> trackPlayerFragmentViewModelProvider;

    /**
     * Runs initialize at construction, so every provider field is set before inject can be called
     * on this instance.
     */
    private TrackPlayerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackPlayerFragment arg0Param) {
      this.applicationComponent = applicationComponent;
      initialize(arg0Param);

    }

    /**
     * Each call wraps the same provider in a new factory. The view model instance itself comes
     * from that provider whenever the factory is asked for one.
     */
    private TrackPlayerFragmentViewModelFactory trackPlayerFragmentViewModelFactory() {
      return new TrackPlayerFragmentViewModelFactory(trackPlayerFragmentViewModelProvider);
    }

    private void initialize(final TrackPlayerFragment arg0Param) {
      this.sampleLoaderProvider = SampleLoader_Factory.create(applicationComponent.provideApplicationProvider);
      this.sampleSequenceRendererProvider = SampleSequenceRenderer_Factory.create(sampleLoaderProvider);
      // Builds the recorder with this subcomponent's own renderer, and through it the sample
      // loader, so recording decodes samples through the chain set up two lines above.
      this.drumPadRecorderProvider = DrumPadRecorder_Factory.create(SampleSequenceRecorder_Factory.create(), sampleSequenceRendererProvider, PcmToAacEncoder_Factory.create(), applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider);
      this.lessonPlayerProvider = LessonPlayer_Factory.create(applicationComponent.provideApplicationProvider);
      this.lessonExerciserProvider = LessonExerciser_Factory.create(applicationComponent.provideApplicationProvider);
      this.loopsCoordinatorProvider = LoopsCoordinator_Factory.create(applicationComponent.provideApplicationProvider);
      this.getLessonListenTooptipShownInteractorProvider = GetLessonListenTooptipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonListenTooltipShownInteractorProvider = SetLessonListenTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLessonLoopIntroTooptipShownInteractorProvider = GetLessonLoopIntroTooptipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonLoopIntroTooltipShownInteractorProvider = SetLessonLoopIntroTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLessonTutorialCompleteInteractorProvider = GetLessonTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLessonTutorialCompleteInteractorProvider = SetLessonTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getLoopsTutorialCompleteInteractorProvider = GetLoopsTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setLoopsTutorialCompleteInteractorProvider = SetLoopsTutorialCompleteInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getExpandedExampleButtonClickedInteractorProvider = GetExpandedExampleButtonClickedInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setExpandedExampleButtonClickedInteractorProvider = SetExpandedExampleButtonClickedInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getFreePlayToTutorialRedirectShownInteractorProvider = GetFreePlayToTutorialRedirectShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setFreePlayToTutorialRedirectShownInteractorProvider = SetFreePlayToTutorialRedirectShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Shared state such as drumPadPlayerProvider, metronomeProvider and
      // lessonGlobalStateProvider comes from the application component. The lesson player,
      // exerciser, loops coordinator and interactors are the per-subcomponent providers set above.
      this.trackPlayerFragmentViewModelProvider = TrackPlayerFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.metronomeProvider, drumPadRecorderProvider, lessonPlayerProvider, lessonExerciserProvider, loopsCoordinatorProvider, applicationComponent.lessonGlobalStateProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getLessonListenTooptipShownInteractorProvider, setLessonListenTooltipShownInteractorProvider, getLessonLoopIntroTooptipShownInteractorProvider, setLessonLoopIntroTooltipShownInteractorProvider, getLessonTutorialCompleteInteractorProvider, setLessonTutorialCompleteInteractorProvider, getLoopsTutorialCompleteInteractorProvider, setLoopsTutorialCompleteInteractorProvider, getExpandedExampleButtonClickedInteractorProvider, setExpandedExampleButtonClickedInteractorProvider, getFreePlayToTutorialRedirectShownInteractorProvider, setFreePlayToTutorialRedirectShownInteractorProvider, applicationComponent.localConfigProvider);
    }

    @Override
    public void inject(TrackPlayerFragment arg0) {
      injectTrackPlayerFragment(arg0);
    }

    /**
     * The injection order is the same as in DrumPadFragmentSubcomponentImpl: the base android
     * injector first, then the fragment's own view model factory setter.
     */
    private TrackPlayerFragment injectTrackPlayerFragment(TrackPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackPlayerFragment_MembersInjector.injectSetViewModelFactory(instance, trackPlayerFragmentViewModelFactory());
      return instance;
    }
  }

  /**
   * Injector for GenreListFragment. Along with a view model factory, it hands the fragment a
   * Provider for the genre adapter rather than a single adapter.
   */
  private static final class GenreListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent {
    private final GenreListFragmentSubcomponentImpl genreListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

    private Provider<GenreAdapter> genreAdapterProvider;

    private Provider<GenreListFragmentViewModel> genreListFragmentViewModelProvider;

    private GenreListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GenreListFragment arg0Param) {
      this.applicationComponent = applicationComponent;
      initialize(arg0Param);

    }

    private GenreListFragmentViewModelFactory genreListFragmentViewModelFactory() {
      return new GenreListFragmentViewModelFactory(genreListFragmentViewModelProvider);
    }

    private void initialize(final GenreListFragment arg0Param) {
      // Set first because both genreAdapterProvider and genreListFragmentViewModelProvider take
      // this provider. The adapter and the view model share this provider, and whether they share
      // one interactor instance depends on that provider.
      this.getGenreNameInteractorProvider = GetGenreNameInteractor_Factory.create(applicationComponent.provideApplicationProvider);
      this.genreAdapterProvider = GenreAdapter_Factory.create(getGenreNameInteractorProvider);
      // The media player adapter and track converter factories are made inline with no field, and
      // nothing else here needs them. The native ads and soundpack downloader providers come from
      // the application component.
      this.genreListFragmentViewModelProvider = GenreListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), LibraryTrackConverter_Factory.create(), applicationComponent.analyticsProvider, getGenreNameInteractorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.nativeAdsProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(GenreListFragment arg0) {
      injectGenreListFragment(arg0);
    }

    /**
     * The adapter is passed as the Provider field itself, not as an instance, so the fragment can
     * ask it for adapters later. How many it gets back depends on that provider.
     */
    private GenreListFragment injectGenreListFragment(GenreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // This must come after initialize has run. The constructor makes sure of that, but a
      // subcomponent built another way would inject a null provider.
      GenreListFragment_MembersInjector.injectSetGenreAdapterProvider(instance, genreAdapterProvider);
      GenreListFragment_MembersInjector.injectSetViewModelFactory(instance, genreListFragmentViewModelFactory());
      return instance;
    }
  }

  /**
   * Injector for MainFragment. It holds the app opened count interactor and view model providers,
   * and its constructor calls initialize before handing out any factory.
   */
  private static final class MainFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private MainFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainFragment arg0Param) {
      this.applicationComponent = applicationComponent;
      initialize(arg0Param);

    }

    /**
     * Wraps mainFragmentViewModelProvider, so it is only usable once initialize has assigned that
     * field in the constructor.
     */
    private MainFragmentViewModelFactory mainFragmentViewModelFactory() {
      return new MainFragmentViewModelFactory(mainFragmentViewModelProvider);
    }
  }
}
