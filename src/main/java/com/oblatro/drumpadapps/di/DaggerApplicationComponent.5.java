package com.oblatro.drumpadapps.di;
import com.oblatro.drumpadapps.SplashFragment;
import com.oblatro.drumpadapps.SplashFragmentViewModel;
import com.oblatro.drumpadapps.SplashFragmentViewModel_Factory;
import com.oblatro.drumpadapps.SplashFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor_Factory;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;
import com.oblatro.drumpadapps.settings.SettingsFragmentViewModel;
import com.oblatro.drumpadapps.settings.WebViewFragment;
import com.oblatro.drumpadapps.settings.WebViewFragmentViewModel_Factory;
import com.oblatro.drumpadapps.settings.WebViewFragment_MembersInjector;
import com.oblatro.drumpadapps.track.GetComplexityImageResourseInteractor;
import com.oblatro.drumpadapps.track.LessonResultFragment;
import com.oblatro.drumpadapps.track.LessonResultFragmentViewModel;
import com.oblatro.drumpadapps.track.LessonResultFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.LessonResultFragment_MembersInjector;
import com.oblatro.drumpadapps.track.TrackPreviewFragment;
import com.oblatro.drumpadapps.track.TrackPreviewFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackPreviewFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackPreviewFragment_MembersInjector;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment_MembersInjector;
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragmentViewModel;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference kept so nested subcomponents can be handed this component explicitly, since
   * they are static classes and cannot reach the outer instance implicitly.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class RateAppDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent {
    private final RateAppDialogFragmentSubcomponentImpl rateAppDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * This subcomponent keeps no providers of its own; everything it injects is looked up on the
     * application component.
     */
    private RateAppDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, RateAppDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(RateAppDialogFragment arg0) {
      injectRateAppDialogFragment(arg0);
    }

    private RateAppDialogFragment injectRateAppDialogFragment(RateAppDialogFragment instance) {
      // Dialog fragments go through the bottom-sheet members injector, not
      // DaggerFragment_MembersInjector, because they extend a different base type; the Android
      // injector must be set so child fragments of the dialog can be injected too.
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Unlike the fragment injectors, this one resolves analytics directly through get() instead
      // of going through a view-model factory.
      RateAppDialogFragment_MembersInjector.injectSetAnalytics(instance, applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  private static final class DrumpadPlayTutorialDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent {
    private final DrumpadPlayTutorialDialogFragmentSubcomponentImpl drumpadPlayTutorialDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the Android injector is set for this dialog, so it receives no analytics or view-model
     * factory.
     */
    private DrumpadPlayTutorialDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, DrumpadPlayTutorialDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(DrumpadPlayTutorialDialogFragment arg0) {
      injectDrumpadPlayTutorialDialogFragment(arg0);
    }

    private DrumpadPlayTutorialDialogFragment injectDrumpadPlayTutorialDialogFragment(DrumpadPlayTutorialDialogFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class TrackTutorialCompleteFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent {
    private Provider<TrackTutorialCompleteFragmentViewModel> trackTutorialCompleteFragmentViewModelProvider;

    private final TrackTutorialCompleteFragmentSubcomponentImpl trackTutorialCompleteFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The fragment argument is accepted for the subcomponent contract but nothing in this class
     * stores or reads it.
     */
    private TrackTutorialCompleteFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackTutorialCompleteFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    /**
     * A new view-model factory object is made on each call, but every one wraps the same provider
     * field assigned in initialize.
     */
    private TrackTutorialCompleteFragmentViewModelFactory trackTutorialCompleteFragmentViewModelFactory() {
      return new TrackTutorialCompleteFragmentViewModelFactory(trackTutorialCompleteFragmentViewModelProvider);
    }

    /**
     * Must run from the constructor before inject is ever called, or the factory below would wrap
     * a null provider.
     */
    private void initialize(final TrackTutorialCompleteFragment arg0) {
      // The view-model provider is built once per subcomponent here, so every factory this
      // subcomponent hands out shares it; the track database provider comes from the application
      // component and is not rebuilt per fragment.
      this.trackTutorialCompleteFragmentViewModelProvider = TrackTutorialCompleteFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider);
    }

    @Override
    public void inject(TrackTutorialCompleteFragment arg0) {
      injectTrackTutorialCompleteFragment(arg0);
    }

    private TrackTutorialCompleteFragment injectTrackTutorialCompleteFragment(TrackTutorialCompleteFragment instance) {
      // The Android injector is set first so the fragment can inject its own children; the
      // view-model factory is set after it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackTutorialCompleteFragment_MembersInjector.injectSetViewModelFactory(instance, trackTutorialCompleteFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class LessonResultFragmentSubcomponentImpl implements FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent {
    private Provider<GetAndIncrementLessonCompleteCountInteractor> getAndIncrementLessonCompleteCountInteractorProvider;

    private Provider<LessonResultFragmentViewModel> lessonResultFragmentViewModelProvider;

    private final LessonResultFragmentSubcomponentImpl lessonResultFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private LessonResultFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, LessonResultFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private LessonResultFragmentViewModelFactory lessonResultFragmentViewModelFactory() {
      return new LessonResultFragmentViewModelFactory(lessonResultFragmentViewModelProvider);
    }

    private void initialize(final LessonResultFragment arg0) {
      // Built per subcomponent rather than held by the application component, so each lesson
      // result fragment gets its own provider chain while the database underneath is shared
      // through provideTrackDatabaseProvider.
      this.getAndIncrementLessonCompleteCountInteractorProvider = GetAndIncrementLessonCompleteCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // The lesson-count interactor provider must be assigned on the line above before this one,
      // because the view-model factory captures the field's value at creation; swapping the two
      // lines would pass null into it.
      this.lessonResultFragmentViewModelProvider = LessonResultFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAndIncrementLessonCompleteCountInteractorProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(LessonResultFragment arg0) {
      injectLessonResultFragment(arg0);
    }

    private LessonResultFragment injectLessonResultFragment(LessonResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      LessonResultFragment_MembersInjector.injectSetViewModelFactory(instance, lessonResultFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class TrackLessonListFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent {
    private Provider<TrackLessonListFragmentViewModel> trackLessonListFragmentViewModelProvider;

    private final TrackLessonListFragmentSubcomponentImpl trackLessonListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackLessonListFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private TrackLessonListFragmentViewModelFactory trackLessonListFragmentViewModelFactory() {
      return new TrackLessonListFragmentViewModelFactory(trackLessonListFragmentViewModelProvider);
    }

    private void initialize(final TrackLessonListFragment arg0) {
      // The view model draws five dependencies, all from the application component, including the
      // application itself and native ads; their order must match
      // TrackLessonListFragmentViewModel_Factory.create.
      this.trackLessonListFragmentViewModelProvider = TrackLessonListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.nativeAdsProvider);
    }

    @Override
    public void inject(TrackLessonListFragment arg0) {
      injectTrackLessonListFragment(arg0);
    }

    private TrackLessonListFragment injectTrackLessonListFragment(TrackLessonListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackLessonListFragment_MembersInjector.injectSetViewModelFactory(instance, trackLessonListFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class TrackPreviewFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent {
    private Provider<GetAndIncrementOpenFreeTrackCountInteractor> getAndIncrementOpenFreeTrackCountInteractorProvider;

    private Provider<GetBuyTrackTooltipShownInteractor> getBuyTrackTooltipShownInteractorProvider;

    private Provider<SetBuyTrackTooltipShownInteractor> setBuyTrackTooltipShownInteractorProvider;

    private Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider;

    private Provider<TrackPreviewFragmentViewModel> trackPreviewFragmentViewModelProvider;

    private final TrackPreviewFragmentSubcomponentImpl trackPreviewFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TrackPreviewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackPreviewFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private TrackPreviewFragmentViewModelFactory trackPreviewFragmentViewModelFactory() {
      return new TrackPreviewFragmentViewModelFactory(trackPreviewFragmentViewModelProvider);
    }

    /**
     * All four interactor providers must be assigned before the view-model provider below, which
     * captures their current values; any left unassigned at that point would be passed in as null.
     */
    private void initialize(final TrackPreviewFragment arg0) {
      this.getAndIncrementOpenFreeTrackCountInteractorProvider = GetAndIncrementOpenFreeTrackCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setCurrentTrackInteractorProvider = SetCurrentTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getBuyTrackTooltipShownInteractorProvider = GetBuyTrackTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setBuyTrackTooltipShownInteractorProvider = SetBuyTrackTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // MediaPlayerAdapter_Factory.create() is called inline, so this view model's media adapter
      // comes from a factory made for this subcomponent alone, while the player, subscription and
      // unlock-state providers are taken from the application component. The argument order must
      // match the parameter order of TrackPreviewFragmentViewModel_Factory.create exactly.
      this.trackPreviewFragmentViewModelProvider = TrackPreviewFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), applicationComponent.subscriptionCoordinatorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.analyticsProvider, getAndIncrementOpenFreeTrackCountInteractorProvider, setCurrentTrackInteractorProvider, getBuyTrackTooltipShownInteractorProvider, setBuyTrackTooltipShownInteractorProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.trackUnlockStateProvider);
    }

    @Override
    public void inject(TrackPreviewFragment arg0) {
      injectTrackPreviewFragment(arg0);
    }

    private TrackPreviewFragment injectTrackPreviewFragment(TrackPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackPreviewFragment_MembersInjector.injectSetViewModelFactory(instance, trackPreviewFragmentViewModelFactory());
      // analyticsProvider.get() is resolved at injection time, so the fragment holds an instance
      // rather than a provider and sees whatever that provider returns at this moment.
      TrackPreviewFragment_MembersInjector.injectSetAnalytics(instance, applicationComponent.analyticsProvider.get());
      // A new complexity-image interactor and trial formatter are constructed on every injection
      // rather than taken from a provider, so no instance is shared between fragments.
      TrackPreviewFragment_MembersInjector.injectSetSetComplexityImageResourseInteractor(instance, new GetComplexityImageResourseInteractor());
      TrackPreviewFragment_MembersInjector.injectSetTrialInfoFormatter(instance, new TrialInfoFormatter());
      return instance;
    }
  }

  private static final class PurchaseSubscriptionFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent {
    private Provider<PurchaseSubscriptionFragmentViewModel> purchaseSubscriptionFragmentViewModelProvider;

    private final PurchaseSubscriptionFragmentSubcomponentImpl purchaseSubscriptionFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private PurchaseSubscriptionFragmentViewModelFactory purchaseSubscriptionFragmentViewModelFactory() {
      return new PurchaseSubscriptionFragmentViewModelFactory(purchaseSubscriptionFragmentViewModelProvider);
    }

    private void initialize(final PurchaseSubscriptionFragment arg0) {
      // Subscription coordinator, subscription info and analytics all come from the application
      // component, so the purchase screen shares them with the other screens that take the same
      // providers.
      this.purchaseSubscriptionFragmentViewModelProvider = PurchaseSubscriptionFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionFragment arg0) {
      injectPurchaseSubscriptionFragment(arg0);
    }

    private PurchaseSubscriptionFragment injectPurchaseSubscriptionFragment(PurchaseSubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class OnboardingFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent {
    private Provider<OnboardingFragmentViewModel> onboardingFragmentViewModelProvider;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, OnboardingFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private OnboardingFragmentViewModelFactory onboardingFragmentViewModelFactory() {
      return new OnboardingFragmentViewModelFactory(onboardingFragmentViewModelProvider);
    }

    private void initialize(final OnboardingFragment arg0) {
      // The onboarding tutorial data holder comes from the application component, so whatever it
      // holds is seen by every onboarding fragment this component injects.
      this.onboardingFragmentViewModelProvider = OnboardingFragmentViewModel_Factory.create(applicationComponent.analyticsProvider, applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(OnboardingFragment arg0) {
      injectOnboardingFragment(arg0);
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class SplashFragmentSubcomponentImpl implements FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent {
    private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SplashFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SplashFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private SplashFragmentViewModelFactory splashFragmentViewModelFactory() {
      return new SplashFragmentViewModelFactory(splashFragmentViewModelProvider);
    }

    private void initialize(final SplashFragment arg0) {
      // The splash view model depends only on the tracks importer provider.
      this.splashFragmentViewModelProvider = SplashFragmentViewModel_Factory.create(applicationComponent.tracksImporterProvider);
    }

    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SplashFragment_MembersInjector.injectSetViewModelFactory(instance, splashFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class WebViewFragmentSubcomponentImpl implements FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * No initialize step is needed here because the factory below builds its provider on demand.
     */
    private WebViewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, WebViewFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * This fragment's view model has no dependencies, so its provider is created on each factory
     * call instead of being cached in a field by initialize.
     */
    private WebViewFragmentViewModelFactory webViewFragmentViewModelFactory() {
      return new WebViewFragmentViewModelFactory(WebViewFragmentViewModel_Factory.create());
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectSetViewModelFactory(instance, webViewFragmentViewModelFactory());
      return instance;
    }
  }

  /**
   * This subcomponent declares a view-model provider field, but the class shows no constructor,
   * initialize or inject method that assigns or uses it.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent {
    private Provider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;
  }
}
