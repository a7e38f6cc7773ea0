package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.configuration.GetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.GetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonListenTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonLoopIntroTooptipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.GetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.SetExpandedExampleButtonClickedInteractor;
import com.oblatro.drumpadapps.configuration.SetFreePlayToTutorialRedirectShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonListenTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonLoopIntroTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetLessonTutorialCompleteInteractor;
import com.oblatro.drumpadapps.configuration.SetLoopsTutorialCompleteInteractor;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor_Factory;
import com.oblatro.drumpadapps.library.LibraryTrackConverter_Factory;
import com.oblatro.drumpadapps.library.TrackListFragment;
import com.oblatro.drumpadapps.library.TrackListFragmentViewModel;
import com.oblatro.drumpadapps.library.TrackListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.library.TrackListFragment_MembersInjector;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter_Factory;
import com.oblatro.drumpadapps.mymusic.MyMusicFragment;
import com.oblatro.drumpadapps.mymusic.MyMusicFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.MyMusicFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.MyMusicFragment_MembersInjector;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment_MembersInjector;
import com.oblatro.drumpadapps.mymusic.favorites.GetFavoriteTrackListInteractor;
import com.oblatro.drumpadapps.mymusic.favorites.GetFavoriteTrackListInteractor_Factory;
import com.oblatro.drumpadapps.mymusic.favorites.UnfavoriteTrackInteractor;
import com.oblatro.drumpadapps.mymusic.favorites.UnfavoriteTrackInteractor_Factory;
import com.oblatro.drumpadapps.mymusic.records.RecordInfoAdapter;
import com.oblatro.drumpadapps.mymusic.records.RecordInfoAdapter_Factory;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter_Factory;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder;
import com.oblatro.drumpadapps.recorder.SampleLoader;
import com.oblatro.drumpadapps.recorder.SampleSequenceRenderer;
import com.oblatro.drumpadapps.settings.SettingsFragment;
import com.oblatro.drumpadapps.settings.SettingsFragmentViewModel;
import com.oblatro.drumpadapps.settings.SettingsFragmentViewModel_Factory;
import com.oblatro.drumpadapps.settings.SettingsFragment_MembersInjector;
import com.oblatro.drumpadapps.track.LessonExerciser;
import com.oblatro.drumpadapps.track.LessonPlayer;
import com.oblatro.drumpadapps.track.LoopsCoordinator;
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

// Nested subcomponent implementations for the app's fragments: each one builds its view model
// providers and injects its fragment's members.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Nested subcomponents reach application-wide providers through this reference, which always
   * points to this same component instance.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class SettingsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent {
    private Provider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private SettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingsFragment settingsFragment) {
      this.applicationComponent = applicationComponent;

      // The view model provider must be assigned before any inject call, because
      // settingsFragmentViewModelFactory() captures the field's current value and would otherwise
      // wrap null.
      initialize(settingsFragment);
    }

    /**
     * A new factory is built on every injection, but each one wraps the same provider, so all
     * SettingsFragment instances served by this subcomponent resolve view models through one
     * shared graph.
     */
    private SettingsFragmentViewModelFactory settingsFragmentViewModelFactory() {
      return new SettingsFragmentViewModelFactory(settingsFragmentViewModelProvider);
    }

    private void initialize(final SettingsFragment settingsFragment) {
      // The subscription, subscription-info and analytics providers come from the application
      // component, so their scoping is decided there and not per fragment.
      settingsFragmentViewModelProvider =
          SettingsFragmentViewModel_Factory.create(
              applicationComponent.subscriptionCoordinatorProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider,
              applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      // inject delegates to a private helper that also returns the instance; only the side effect
      // on the fragment matters to callers.
      injectSettingsFragment(fragment);
    }

    /**
     * The setters are independent of each other, so their order does not matter. Each one
     * overwrites whatever the fragment held before, so injecting the same instance twice simply
     * replaces its dependencies.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectSetViewModelFactory(
          instance, settingsFragmentViewModelFactory());
      // The formatter is constructed directly, so every injection hands the fragment its own fresh
      // TrialInfoFormatter rather than a shared one.
      SettingsFragment_MembersInjector.injectSetTrialInfoFormatter(
          instance, new TrialInfoFormatter());
      return instance;
    }
  }

  private static final class RecordOptionsDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent {
    private Provider<RecordOptionsDialogFragmentViewModel> recordOptionsDialogFragmentViewModelProvider;

    private final RecordOptionsDialogFragmentSubcomponentImpl recordOptionsDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private RecordOptionsDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RecordOptionsDialogFragment recordOptionsDialogFragment) {
      this.applicationComponent = applicationComponent;

      // As with the other subcomponents, initialize runs inside the constructor so the provider
      // field is never read while still null.
      initialize(recordOptionsDialogFragment);
    }

    private RecordOptionsDialogFragmentViewModelFactory recordOptionsDialogFragmentViewModelFactory(
        ) {
      return new RecordOptionsDialogFragmentViewModelFactory(recordOptionsDialogFragmentViewModelProvider);
    }

    private void initialize(final RecordOptionsDialogFragment recordOptionsDialogFragment) {
      // MediaPlayerAdapter_Factory.create() is an unscoped factory, so each view model built here
      // gets its own adapter instead of sharing one with other screens.
      recordOptionsDialogFragmentViewModelProvider =
          RecordOptionsDialogFragmentViewModel_Factory.create(
              applicationComponent.provideApplicationProvider,
              applicationComponent.provideTrackDatabaseProvider,
              MediaPlayerAdapter_Factory.create(),
              applicationComponent.analyticsProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(RecordOptionsDialogFragment fragment) {
      // Called once per dialog instance; every call reuses the providers created in initialize.
      injectRecordOptionsDialogFragment(fragment);
    }

    /**
     * This dialog is a bottom-sheet fragment, so its Android injector goes in through the
     * bottom-sheet members injector rather than DaggerFragment_MembersInjector, which the other
     * fragments use.
     */
    private RecordOptionsDialogFragment injectRecordOptionsDialogFragment(
        RecordOptionsDialogFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(
          instance,
          applicationComponent.dispatchingAndroidInjectorOfObject());
      RecordOptionsDialogFragment_MembersInjector.injectSetViewModelFactory(
          instance, recordOptionsDialogFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class SavedTracksFragmentSubcomponentImpl
      implements FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent {
    private Provider<RecordInfoAdapter> recordInfoAdapterProvider;

    private Provider<SavedTracksFragmentViewModel> savedTracksFragmentViewModelProvider;

    private final SavedTracksFragmentSubcomponentImpl savedTracksFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SavedTracksFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SavedTracksFragment savedTracksFragment) {
      this.applicationComponent = applicationComponent;

      initialize(savedTracksFragment);
    }

    private SavedTracksFragmentViewModelFactory savedTracksFragmentViewModelFactory() {
      return new SavedTracksFragmentViewModelFactory(savedTracksFragmentViewModelProvider);
    }

    private void initialize(final SavedTracksFragment savedTracksFragment) {
      // The formatter factory handed to the adapter is unscoped, so every adapter obtained from
      // this provider gets a new formatter.
      this.recordInfoAdapterProvider =
          RecordInfoAdapter_Factory.create(TrialInfoFormatter_Factory.create());
      // The argument order must match the view model constructor: application, database,
      // analytics, media player, subscription coordinator, subscription info. Swapping two
      // providers of the same type would compile silently.
      this.savedTracksFragmentViewModelProvider =
          SavedTracksFragmentViewModel_Factory.create(
              applicationComponent.provideApplicationProvider,
              applicationComponent.provideTrackDatabaseProvider,
              applicationComponent.analyticsProvider,
              MediaPlayerAdapter_Factory.create(),
              applicationComponent.subscriptionCoordinatorProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(SavedTracksFragment fragment) {
      // Each SavedTracksFragment gets the same adapter provider object but a new view model
      // factory wrapper.
      injectSavedTracksFragment(fragment);
    }

    private SavedTracksFragment injectSavedTracksFragment(SavedTracksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The fragment receives the provider itself, not an adapter, so it can ask for a fresh
      // RecordInfoAdapter each time it calls get().
      SavedTracksFragment_MembersInjector.injectSetRecordInfoAdapterProvider(
          instance, recordInfoAdapterProvider);
      SavedTracksFragment_MembersInjector.injectSetViewModelFactory(
          instance, savedTracksFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class FavoritesFragmentSubcomponentImpl
      implements FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent {
    private Provider<GetFavoriteTrackListInteractor> getFavoriteTrackListInteractorProvider;

    private Provider<UnfavoriteTrackInteractor> unfavoriteTrackInteractorProvider;

    private Provider<FavoritesFragmentViewModel> favoritesFragmentViewModelProvider;

    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FavoritesFragment favoritesFragment) {
      this.applicationComponent = applicationComponent;

      initialize(favoritesFragment);
    }

    private FavoritesFragmentViewModelFactory favoritesFragmentViewModelFactory() {
      return new FavoritesFragmentViewModelFactory(favoritesFragmentViewModelProvider);
    }

    private void initialize(final FavoritesFragment favoritesFragment) {
      // Both interactors are built over the same database provider from the application component,
      // so listing and unfavoriting act on whatever database instance that provider yields.
      this.getFavoriteTrackListInteractorProvider =
          GetFavoriteTrackListInteractor_Factory.create(
              applicationComponent.provideTrackDatabaseProvider);
      this.unfavoriteTrackInteractorProvider =
          UnfavoriteTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // The interactor providers above must be assigned first; this line reads their fields at
      // that moment, and a null captured here would stay null.
      this.favoritesFragmentViewModelProvider =
          FavoritesFragmentViewModel_Factory.create(
              getFavoriteTrackListInteractorProvider,
              unfavoriteTrackInteractorProvider,
              applicationComponent.analyticsProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      // Injection only assigns fields, so it does nothing to load the favorite tracks by itself.
      injectFavoritesFragment(fragment);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      FavoritesFragment_MembersInjector.injectSetViewModelFactory(
          instance, favoritesFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class MyMusicFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent {
    private Provider<MyMusicFragmentViewModel> myMusicFragmentViewModelProvider;

    private final MyMusicFragmentSubcomponentImpl myMusicFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private MyMusicFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MyMusicFragment myMusicFragment) {
      this.applicationComponent = applicationComponent;

      initialize(myMusicFragment);
    }

    private MyMusicFragmentViewModelFactory myMusicFragmentViewModelFactory() {
      return new MyMusicFragmentViewModelFactory(myMusicFragmentViewModelProvider);
    }

    private void initialize(final MyMusicFragment myMusicFragment) {
      // This view model depends only on analytics and subscription info, so building it touches no
      // database or media state.
      this.myMusicFragmentViewModelProvider =
          MyMusicFragmentViewModel_Factory.create(
              applicationComponent.analyticsProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(MyMusicFragment fragment) {
      injectMyMusicFragment(fragment);
    }

    private MyMusicFragment injectMyMusicFragment(MyMusicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MyMusicFragment_MembersInjector.injectSetViewModelFactory(
          instance, myMusicFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class TrackListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent {
    private Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

    private Provider<TrackListFragmentViewModel> trackListFragmentViewModelProvider;

    private final TrackListFragmentSubcomponentImpl trackListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TrackListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackListFragment trackListFragment) {
      this.applicationComponent = applicationComponent;

      initialize(trackListFragment);
    }

    private TrackListFragmentViewModelFactory trackListFragmentViewModelFactory() {
      return new TrackListFragmentViewModelFactory(trackListFragmentViewModelProvider);
    }

    private void initialize(final TrackListFragment trackListFragment) {
      // The genre-name interactor is set up before the view model provider because that provider
      // captures it as an argument.
      this.getGenreNameInteractorProvider =
          GetGenreNameInteractor_Factory.create(applicationComponent.provideApplicationProvider);
      // Argument order follows the view model constructor, and several positions share similar
      // provider types, so a reordering here would not be caught by type checking alone.
      this.trackListFragmentViewModelProvider =
          TrackListFragmentViewModel_Factory.create(
              applicationComponent.provideApplicationProvider,
              applicationComponent.provideTrackDatabaseProvider,
              MediaPlayerAdapter_Factory.create(),
              LibraryTrackConverter_Factory.create(),
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider,
              getGenreNameInteractorProvider,
              applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(TrackListFragment fragment) {
      injectTrackListFragment(fragment);
    }

    private TrackListFragment injectTrackListFragment(TrackListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackListFragment_MembersInjector.injectSetViewModelFactory(
          instance, trackListFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class DrumPadFragmentSubcomponentImpl
      implements FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent {
    private Provider<DrumPadRecorder> drumPadRecorderProvider;

    private Provider<SampleLoader> sampleLoaderProvider;

    private Provider<SampleSequenceRenderer> sampleSequenceRendererProvider;

    private Provider<LessonPlayer> lessonPlayerProvider;

    private Provider<LessonExerciser> lessonExerciserProvider;

    private Provider<TrackPlayerFragmentViewModel> trackPlayerFragmentViewModelProvider;

    private Provider<LoopsCoordinator> loopsCoordinatorProvider;

    private Provider<GetLessonListenTooptipShownInteractor> getLessonListenTooptipShownInteractorProvider;

    private Provider<GetLessonLoopIntroTooptipShownInteractor> getLessonLoopIntroTooptipShownInteractorProvider;

    private Provider<SetLessonListenTooltipShownInteractor> setLessonListenTooltipShownInteractorProvider;

    private Provider<SetLessonLoopIntroTooltipShownInteractor> setLessonLoopIntroTooltipShownInteractorProvider;

    private Provider<GetFreePlayToTutorialRedirectShownInteractor> getFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<SetFreePlayToTutorialRedirectShownInteractor> setFreePlayToTutorialRedirectShownInteractorProvider;

    private Provider<GetExpandedExampleButtonClickedInteractor> getExpandedExampleButtonClickedInteractorProvider;

    private Provider<SetExpandedExampleButtonClickedInteractor> setExpandedExampleButtonClickedInteractorProvider;

    private Provider<GetLessonTutorialCompleteInteractor> getLessonTutorialCompleteInteractorProvider;

    private Provider<SetLessonTutorialCompleteInteractor> setLessonTutorialCompleteInteractorProvider;

    private Provider<GetLoopsTutorialCompleteInteractor> getLoopsTutorialCompleteInteractorProvider;

    private Provider<SetLoopsTutorialCompleteInteractor> setLoopsTutorialCompleteInteractorProvider;

    private final DrumPadFragmentSubcomponentImpl drumPadFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The provider fields below are filled in by initialize from within the constructor, so they
     * are populated before anything else in this subcomponent reads them.
     */
    private DrumPadFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DrumPadFragment drumPadFragment) {
      this.applicationComponent = applicationComponent;

      initialize(drumPadFragment);
    }

    /**
     * Each call wraps the shared trackPlayerFragmentViewModelProvider in a new factory. That
     * provider must already be assigned when this runs, or the factory captures null.
     */
    private TrackPlayerFragmentViewModelFactory trackPlayerFragmentViewModelFactory() {
      return new TrackPlayerFragmentViewModelFactory(trackPlayerFragmentViewModelProvider);
    }
  }
}
