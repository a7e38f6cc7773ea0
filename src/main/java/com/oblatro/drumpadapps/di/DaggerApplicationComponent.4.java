package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragmentViewModel;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragmentViewModel_Factory;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.library.LibraryTrackConverter_Factory;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter_Factory;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment_MembersInjector;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment_MembersInjector;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment_MembersInjector;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment_MembersInjector;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment_MembersInjector;
import com.oblatro.drumpadapps.track.FullTrackResultFragment;
import com.oblatro.drumpadapps.track.FullTrackResultFragmentViewModel;
import com.oblatro.drumpadapps.track.FullTrackResultFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.FullTrackResultFragment_MembersInjector;
import com.oblatro.drumpadapps.track.LessonExerciser;
import com.oblatro.drumpadapps.track.LessonExerciser_Factory;
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Root Dagger component. Each nested subcomponent keeps a reference to this instance so that every
 * fragment reads the same application-scoped providers, such as the track database, analytics and
 * the soundpack downloader. The fragment-level providers are rebuilt for each subcomponent instead
 * of being shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for the seven days challenge screen. It builds four track-database interactors
   * and the challenge view model provider once per subcomponent instance.
   */
  private static final class SevendDaysChallengeFragmentSubcomponentImpl implements FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private SevendDaysChallengeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SevendDaysChallengeFragment fragment) {
      this.applicationComponent = applicationComponent;
      // initialize runs in the constructor, so the provider fields are set before inject can be
      // called. The fragment argument is not stored; it is accepted but unused in initialize.
      initialize(fragment);
    }

    /**
     * Called once per injection. Each call returns a new factory backed by the same view model
     * provider.
     */
    private SevendDaysChallengeFragmentViewModelFactory sevendDaysChallengeFragmentViewModelFactory(
        ) {
      return new SevendDaysChallengeFragmentViewModelFactory(sevendDaysChallengeFragmentViewModelProvider);
    }

    private void initialize(final SevendDaysChallengeFragment fragment) {
      this.setSevenDaysChallengeStartTimeInteractorProvider = SetSevenDaysChallengeStartTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.selectRandomLockedTrackInteractorProvider = SelectRandomLockedTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // This must run after the four interactor providers above are assigned. It captures the
      // field values at call time, so if it moved earlier it would receive nulls and fail only
      // when a view model is first requested. The start-time getter comes from the application
      // component, while the setter and the other interactors are built per fragment.
      this.sevendDaysChallengeFragmentViewModelProvider = SevendDaysChallengeFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.getSevenDaysChallengeStartTimeInteractorProvider, setSevenDaysChallengeStartTimeInteractorProvider, selectRandomLockedTrackInteractorProvider, getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider, setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider);
    }

    @Override
    public void inject(SevendDaysChallengeFragment fragment) {
      injectSevendDaysChallengeFragment(fragment);
    }

    private SevendDaysChallengeFragment injectSevendDaysChallengeFragment(
        SevendDaysChallengeFragment instance) {
      // The android injector has to be set on every DaggerFragment. Without it, child fragments of
      // this fragment could not inject themselves through the dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // A new view model factory is built on every injection. It wraps the provider created in
      // initialize, so initialize must already have run in the constructor.
      SevendDaysChallengeFragment_MembersInjector.injectSetViewModelFactory(instance, sevendDaysChallengeFragmentViewModelFactory());
      return instance;
    }

    private Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

    private Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider;

    private Provider<SevendDaysChallengeFragmentViewModel> sevendDaysChallengeFragmentViewModelProvider;
  }

  /**
   * This subcomponent has no initialize step, because the lesson wrapper fragment only needs the
   * android injector.
   */
  private static final class TrackLessonWrapperFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent {
    private final TrackLessonWrapperFragmentSubcomponentImpl trackLessonWrapperFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonWrapperFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackLessonWrapperFragment fragment) {
      // The fragment argument is ignored. Only the parent component is kept, since injection needs
      // nothing else.
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TrackLessonWrapperFragment fragment) {
      injectTrackLessonWrapperFragment(fragment);
    }

    private TrackLessonWrapperFragment injectTrackLessonWrapperFragment(
        TrackLessonWrapperFragment instance) {
      // Only the dispatching injector is set here, so child fragments hosted by this wrapper can
      // still be injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for the purchased track list. Its view model needs the database, media playback,
   * track conversion, subscription info and downloads.
   */
  private static final class PurchasedTrackListFragmentSubcomponentImpl implements FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent {
    private final PurchasedTrackListFragmentSubcomponentImpl purchasedTrackListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchasedTrackListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PurchasedTrackListFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private PurchasedTrackListFragmentViewModelFactory purchasedTrackListFragmentViewModelFactory(
        ) {
      return new PurchasedTrackListFragmentViewModelFactory(purchasedTrackListFragmentViewModelProvider);
    }

    private void initialize(final PurchasedTrackListFragment fragment) {
      // The media player and track converter factories are created inline and not held in fields,
      // because nothing else in this subcomponent reuses them. Subscription info and the soundpack
      // downloader are shared from the application component.
      this.purchasedTrackListFragmentViewModelProvider = PurchasedTrackListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), LibraryTrackConverter_Factory.create(), applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(PurchasedTrackListFragment fragment) {
      injectPurchasedTrackListFragment(fragment);
    }

    private PurchasedTrackListFragment injectPurchasedTrackListFragment(
        PurchasedTrackListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The setter is named injectViewModelFactory, unlike the injectSetViewModelFactory naming
      // used by other fragments. Each fragment's generated members injector decides which name is
      // correct.
      PurchasedTrackListFragment_MembersInjector.injectViewModelFactory(instance, purchasedTrackListFragmentViewModelFactory());
      return instance;
    }

    private Provider<PurchasedTrackListFragmentViewModel> purchasedTrackListFragmentViewModelProvider;
  }

  /**
   * Subcomponent for the last onboarding screen. Its view model depends only on the application
   * and analytics.
   */
  private static final class OnboardingTutorialEndFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent {
    private final OnboardingTutorialEndFragmentSubcomponentImpl onboardingTutorialEndFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEndFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        OnboardingTutorialEndFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private OnboardingTutorialEndFragmentViewModelFactory onboardingTutorialEndFragmentViewModelFactory(
        ) {
      return new OnboardingTutorialEndFragmentViewModelFactory(onboardingTutorialEndFragmentViewModelProvider);
    }

    private void initialize(final OnboardingTutorialEndFragment fragment) {
      this.onboardingTutorialEndFragmentViewModelProvider = OnboardingTutorialEndFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialEndFragment fragment) {
      injectOnboardingTutorialEndFragment(fragment);
    }

    private OnboardingTutorialEndFragment injectOnboardingTutorialEndFragment(
        OnboardingTutorialEndFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialEndFragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialEndFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialEndFragmentViewModel> onboardingTutorialEndFragmentViewModelProvider;
  }

  /**
   * Subcomponent for the drum pads onboarding step. It is the only onboarding subcomponent that
   * creates its own extra provider.
   */
  private static final class OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent {
    private final OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl onboardingTutorialLearnDrumPadsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        OnboardingTutorialLearnDrumPadsFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private OnboardingTutorialLearnDrumPadsFragmentViewModelFactory onboardingTutorialLearnDrumPadsFragmentViewModelFactory(
        ) {
      return new OnboardingTutorialLearnDrumPadsFragmentViewModelFactory(onboardingTutorialLearnDrumPadsFragmentViewModelProvider);
    }

    private void initialize(final OnboardingTutorialLearnDrumPadsFragment fragment) {
      // LessonExerciser gets a fresh provider for each subcomponent, and its only input is the
      // application. It is then passed as a provider, so the view model factory decides when the
      // instance is created.
      this.lessonExerciserProvider = LessonExerciser_Factory.create(applicationComponent.provideApplicationProvider);
      // MediaPlayerAdapter_Factory.create() is called inline, so each subcomponent gets its own
      // unscoped media player factory. The drum pad player and the onboarding data holder come
      // from the application component, so all onboarding steps share them.
      this.onboardingTutorialLearnDrumPadsFragmentViewModelProvider = OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.drumPadPlayerProvider, MediaPlayerAdapter_Factory.create(), lessonExerciserProvider, applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialLearnDrumPadsFragment fragment) {
      injectOnboardingTutorialLearnDrumPadsFragment(fragment);
    }

    private OnboardingTutorialLearnDrumPadsFragment injectOnboardingTutorialLearnDrumPadsFragment(
        OnboardingTutorialLearnDrumPadsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialLearnDrumPadsFragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialLearnDrumPadsFragmentViewModelFactory());
      return instance;
    }

    private Provider<LessonExerciser> lessonExerciserProvider;

    private Provider<OnboardingTutorialLearnDrumPadsFragmentViewModel> onboardingTutorialLearnDrumPadsFragmentViewModelProvider;
  }

  /**
   * Subcomponent for the tap onboarding step.
   */
  private static final class OnboardingTutorialLearnTapFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent {
    private final OnboardingTutorialLearnTapFragmentSubcomponentImpl onboardingTutorialLearnTapFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnTapFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        OnboardingTutorialLearnTapFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private OnboardingTutorialLearnTapFragmentViewModelFactory onboardingTutorialLearnTapFragmentViewModelFactory(
        ) {
      return new OnboardingTutorialLearnTapFragmentViewModelFactory(onboardingTutorialLearnTapFragmentViewModelProvider);
    }

    private void initialize(final OnboardingTutorialLearnTapFragment fragment) {
      // The tap step reads the same onboarding data holder as the drum pads step. Both take it
      // from the application component, so state written in one step is visible in the next.
      this.onboardingTutorialLearnTapFragmentViewModelProvider = OnboardingTutorialLearnTapFragmentViewModel_Factory.create(applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialLearnTapFragment fragment) {
      injectOnboardingTutorialLearnTapFragment(fragment);
    }

    private OnboardingTutorialLearnTapFragment injectOnboardingTutorialLearnTapFragment(
        OnboardingTutorialLearnTapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialLearnTapFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingTutorialLearnTapFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialLearnTapFragmentViewModel> onboardingTutorialLearnTapFragmentViewModelProvider;
  }

  /**
   * Subcomponent for onboarding genre selection. It shares the soundpack downloader, so downloads
   * started here use the application-wide instance.
   */
  private static final class OnboardingTutorialGenreSelectionFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent {
    private final OnboardingTutorialGenreSelectionFragmentSubcomponentImpl onboardingTutorialGenreSelectionFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialGenreSelectionFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        OnboardingTutorialGenreSelectionFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private OnboardingTutorialGenreSelectionFragmentViewModelFactory onboardingTutorialGenreSelectionFragmentViewModelFactory(
        ) {
      return new OnboardingTutorialGenreSelectionFragmentViewModelFactory(onboardingTutorialGenreSelectionFragmentViewModelProvider);
    }

    private void initialize(final OnboardingTutorialGenreSelectionFragment fragment) {
      this.onboardingTutorialGenreSelectionFragmentViewModelProvider = OnboardingTutorialGenreSelectionFragmentViewModel_Factory.create(applicationComponent.analyticsProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(OnboardingTutorialGenreSelectionFragment fragment) {
      injectOnboardingTutorialGenreSelectionFragment(fragment);
    }

    private OnboardingTutorialGenreSelectionFragment injectOnboardingTutorialGenreSelectionFragment(
        OnboardingTutorialGenreSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialGenreSelectionFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingTutorialGenreSelectionFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialGenreSelectionFragmentViewModel> onboardingTutorialGenreSelectionFragmentViewModelProvider;
  }

  /**
   * Subcomponent for the full track result screen. It needs only the track database and analytics.
   */
  private static final class FullTrackResultFragmentSubcomponentImpl implements FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent {
    private final FullTrackResultFragmentSubcomponentImpl fullTrackResultFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FullTrackResultFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FullTrackResultFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    private FullTrackResultFragmentViewModelFactory fullTrackResultFragmentViewModelFactory(
        ) {
      return new FullTrackResultFragmentViewModelFactory(fullTrackResultFragmentViewModelProvider);
    }

    private void initialize(final FullTrackResultFragment fragment) {
      this.fullTrackResultFragmentViewModelProvider = FullTrackResultFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(FullTrackResultFragment fragment) {
      injectFullTrackResultFragment(fragment);
    }

    private FullTrackResultFragment injectFullTrackResultFragment(
        FullTrackResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      FullTrackResultFragment_MembersInjector.injectSetViewModelFactory(instance, fullTrackResultFragmentViewModelFactory());
      return instance;
    }

    private Provider<FullTrackResultFragmentViewModel> fullTrackResultFragmentViewModelProvider;
  }

  /**
   * Subcomponent for the unlock-by-rating dialog. It has no view model factory, so it builds no
   * providers in its constructor.
   */
  private static final class UnlockTrackRateAppDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent {
    private final UnlockTrackRateAppDialogFragmentSubcomponentImpl unlockTrackRateAppDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private UnlockTrackRateAppDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UnlockTrackRateAppDialogFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(UnlockTrackRateAppDialogFragment fragment) {
      injectUnlockTrackRateAppDialogFragment(fragment);
    }

    private UnlockTrackRateAppDialogFragment injectUnlockTrackRateAppDialogFragment(
        UnlockTrackRateAppDialogFragment instance) {
      // This dialog is a bottom sheet, not a DaggerFragment. Its android injector goes through a
      // different members injector whose setter is named injectSetAndroidInjector. If this were
      // swapped for DaggerFragment_MembersInjector, the fragment type would no longer match.
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Analytics is injected directly as an instance and not wrapped in a view model factory. The
      // provider is resolved once, at injection time. The cast is needed because the field is
      // declared as a raw or wider Provider type on the application component.
      UnlockTrackRateAppDialogFragment_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
  }
}
