package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainActivity;
import com.oblatro.drumpadapps.MainActivityViewModel;
import com.oblatro.drumpadapps.MainActivityViewModel_Factory;
import com.oblatro.drumpadapps.MainActivity_MembersInjector;
import com.oblatro.drumpadapps.MainFragment;
import com.oblatro.drumpadapps.MainFragmentViewModel;
import com.oblatro.drumpadapps.MainFragmentViewModel_Factory;
import com.oblatro.drumpadapps.MainFragment_MembersInjector;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor;
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor_Factory;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetRateDialogShownDateTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetRateDialogShownDateTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor;
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor_Factory;
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor;
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor_Factory;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The outer component keeps a self-reference so nested subcomponents receive the same graph
  // instance they read shared providers from, such as the track database, analytics and
  // subscription info.
  private final DaggerApplicationComponent applicationComponent = this;

  // Per-fragment subcomponent: a new instance is built for each MainFragment injected, so its
  // providers are rebuilt per injection while the application-level providers it reads stay
  // shared.
  private static final class MainFragmentSubcomponentImpl implements FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent {
    private Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Assigning applicationComponent before initialize is required, because initialize
     * dereferences it to reach the shared providers and would hit a null field if the order were
     * swapped.
     */
    private MainFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, MainFragment mainFragment) {
      this.applicationComponent = applicationComponent;
      initialize(mainFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragment mainFragment) {
      // Creates a fresh factory wrapper over the shared database provider; this provider is
      // separate from the one in MainActivitySubcomponentImpl, so the two screens never share one
      // instance through it.
      this.getAppOpenedCountInteractorProvider = GetAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Must follow the previous line, since it captures getAppOpenedCountInteractorProvider by
      // value; reversing the order would pass null into the view model factory.
      this.mainFragmentViewModelProvider = MainFragmentViewModel_Factory.create(applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAppOpenedCountInteractorProvider);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    /**
     * Order matters only in that the Android injector is set first, matching the base
     * DaggerFragment contract. The view model factory is built per call, and analytics comes from
     * the shared provider. The instance is returned for chaining but inject discards it.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MainFragment_MembersInjector.injectSetViewModelFactory(instance, mainFragmentViewModelFactory());
      // The cast is needed because the component is compiled with raw Provider types, as the
      // class-level unchecked and rawtypes suppression shows.
      MainFragment_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  // Per-activity subcomponent holding the providers that only MainActivityViewModel needs;
  // application-scoped providers are read through applicationComponent rather than copied here.
  private static final class MainActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<GetOnboardingShownInteractor> getOnboardingShownInteractorProvider;

    private Provider<SetOnboardingShownInteractor> setOnboardingShownInteractorProvider;

    private Provider<GetRateDialogShownDateTimeInteractor> getRateDialogShownDateTimeInteractorProvider;

    private Provider<GetShowRateDialogRequiredInteractor> getShowRateDialogRequiredInteractorProvider;

    private Provider<UpdateRatedInVersionInteractor> updateRatedInVersionInteractorProvider;

    private Provider<SetRateDialogShownDateTimeInteractor> setRateDialogShownDateTimeInteractorProvider;

    private Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider;

    private Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

    private Provider<GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor> getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider;

    private Provider<GetRateAppTrackUnlockedOnceInteractor> getRateAppTrackUnlockedOnceInteractorProvider;

    private Provider<SetRateAppTrackUnlockedOnceInteractor> setRateAppTrackUnlockedOnceInteractorProvider;

    private Provider<IncrementAppOpenedCountInteractor> incrementAppOpenedCountInteractorProvider;

    private Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

    private Provider<IsSevenDaysChallengeAvailableInteractor> isSevenDaysChallengeAvailableInteractorProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Self-reference kept for symmetry with the outer component so nested bindings could reach
     * this subcomponent; nothing in the shown code reads it.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * As with the fragment subcomponent, the field must be assigned before initialize runs, since
     * every provider built there reads from applicationComponent.
     */
    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivity mainActivity) {
      this.applicationComponent = applicationComponent;
      initialize(mainActivity);
    }

    /**
     * A new factory object is made on every call, but each one wraps the same
     * mainActivityViewModelProvider built once in initialize.
     */
    private MainActivityViewModelFactory mainActivityViewModelFactory() {
      return new MainActivityViewModelFactory(mainActivityViewModelProvider);
    }

    /**
     * Provider creation order is a dependency order: getRateDialogShownDateTimeInteractorProvider
     * must exist before getShowRateDialogRequiredInteractorProvider, and every local provider must
     * exist before mainActivityViewModelProvider. Reordering would pass null providers into those
     * factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      this.getOnboardingShownInteractorProvider = GetOnboardingShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setOnboardingShownInteractorProvider = SetOnboardingShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getRateDialogShownDateTimeInteractorProvider = GetRateDialogShownDateTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // This interactor depends on another local provider, the rate-dialog date/time getter
      // assigned on the previous line, besides the shared database and subscription providers.
      this.getShowRateDialogRequiredInteractorProvider = GetShowRateDialogRequiredInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getRateDialogShownDateTimeInteractorProvider);
      this.updateRatedInVersionInteractorProvider = UpdateRatedInVersionInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setRateDialogShownDateTimeInteractorProvider = SetRateDialogShownDateTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setCurrentTrackInteractorProvider = SetCurrentTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.selectRandomLockedTrackInteractorProvider = SelectRandomLockedTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider = GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getRateAppTrackUnlockedOnceInteractorProvider = GetRateAppTrackUnlockedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setRateAppTrackUnlockedOnceInteractorProvider = SetRateAppTrackUnlockedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.incrementAppOpenedCountInteractorProvider = IncrementAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getAppOpenedCountInteractorProvider = GetAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // The challenge availability check depends on both stored state and the current subscription
      // info, so it needs the two shared providers.
      this.isSevenDaysChallengeAvailableInteractorProvider = IsSevenDaysChallengeAvailableInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
      // The argument order must match the MainActivityViewModel_Factory.create signature exactly;
      // many arguments share the Provider type, so swapping two of the same raw type would still
      // compile but wire the wrong dependency.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponent.tracksImporterProvider, applicationComponent.soundpacksDownloaderProvider, applicationComponent.metronomeProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.provideTrackDatabaseProvider, getOnboardingShownInteractorProvider, setOnboardingShownInteractorProvider, applicationComponent.subscriptionCoordinatorProvider, applicationComponent.analyticsProvider, getShowRateDialogRequiredInteractorProvider, updateRatedInVersionInteractorProvider, setRateDialogShownDateTimeInteractorProvider, setCurrentTrackInteractorProvider, selectRandomLockedTrackInteractorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider, getRateAppTrackUnlockedOnceInteractorProvider, setRateAppTrackUnlockedOnceInteractorProvider, applicationComponent.trackUnlockStateProvider, incrementAppOpenedCountInteractorProvider, getAppOpenedCountInteractorProvider, isSevenDaysChallengeAvailableInteractorProvider, applicationComponent.localConfigProvider, applicationComponent.nativeAdsProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Mirrors injectMainFragment: the Android injector is set before the screen-specific view
     * model factory and analytics.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectSetMainActivityViewModelFactory(instance, mainActivityViewModelFactory());
      MainActivity_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  // Each Factory below follows one pattern: it holds the parent component and builds a new
  // subcomponent per fragment instance, so subcomponent state is never shared between two
  // fragments.
  private static final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance) {
      // Rejects a null fragment here with a NullPointerException, before any subcomponent is built
      // around it.
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant4ForRecordsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant1RegularFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class OnboardingTutorialEnd2FragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEnd2FragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent create(OnboardingTutorialEnd2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingTutorialEnd2FragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class SoundpackDownloadProgressDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SoundpackDownloadProgressDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent create(
        SoundpackDownloadProgressDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SoundpackDownloadProgressDialogFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class SevendDaysChallengeFragmentSubcomponentFactory implements FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SevendDaysChallengeFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent create(SevendDaysChallengeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SevendDaysChallengeFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class TrackLessonWrapperFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonWrapperFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent create(TrackLessonWrapperFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackLessonWrapperFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  private static final class PurchasedTrackListFragmentSubcomponentFactory implements FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchasedTrackListFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent create(PurchasedTrackListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchasedTrackListFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Unlike the other factories, this one declares no create method in the shown body.
  private static final class OnboardingTutorialEndFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEndFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }
}
