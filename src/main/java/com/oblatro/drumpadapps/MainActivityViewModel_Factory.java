/*
 * Builds MainActivityViewModel objects by holding one Provider per constructor dependency and
 * resolving them only when a view model is requested. The constructor, or the static create
 * method, stores the twenty-four providers. Each later get() call asks every provider for a value
 * and passes the results to newInstance, which calls the view model constructor. Because nothing
 * is resolved when the factory is built, the cost and any failure of building dependencies fall on
 * get() and not on construction. newInstance can also be called directly with ready-made objects,
 * which bypasses the providers entirely.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor;
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor;
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor;
import com.oblatro.drumpadapps.configuration.TrackUnlockState;
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.metronome.Metronome;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;
import com.oblatro.drumpadapps.track.importer.TracksImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can keep this object and call get() whenever a
 * MainActivityViewModel is needed. Each call yields a new view model. Whether the objects inside
 * it are new or shared across calls depends on how each Provider was bound, not on this class.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are stored instead of their values, so no dependency exists until get() runs. Every
   * field is final and is read only in get(), so the set of sources is fixed once the factory is
   * constructed.
   */
  private final Provider<TracksImporter> tracksImporterProvider;

  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  private final Provider<Metronome> metronomeProvider;

  private final Provider<DrumPadPlayer> drumPadPlayerProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  /**
   * Reading and writing the onboarding flag come from two separate providers, so each can be bound
   * on its own; the view model receives both as distinct arguments.
   */
  private final Provider<GetOnboardingShownInteractor> getOnboardingShownInteractorProvider;

  private final Provider<SetOnboardingShownInteractor> setOnboardingShownInteractorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The rate-dialog and rate-app interactors that follow are each a separate field and a separate
   * constructor argument, kept in the same relative order in every parameter list of this class.
   */
  private final Provider<GetShowRateDialogRequiredInteractor> getShowRateDialogRequiredInteractorProvider;

  private final Provider<UpdateRatedInVersionInteractor> updateRatedInVersionInteractorProvider;

  private final Provider<SetRateDialogShownDateTimeInteractor> setRateDialogShownDateTimeInteractorProvider;

  private final Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider;

  private final Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor> getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider;

  private final Provider<GetRateAppTrackUnlockedOnceInteractor> getRateAppTrackUnlockedOnceInteractorProvider;

  private final Provider<SetRateAppTrackUnlockedOnceInteractor> setRateAppTrackUnlockedOnceInteractorProvider;

  /**
   * TrackUnlockState is passed through like the interactors; this factory never calls anything on
   * it beyond obtaining it from its provider in get().
   */
  private final Provider<TrackUnlockState> trackUnlockStateProvider;

  private final Provider<IncrementAppOpenedCountInteractor> incrementAppOpenedCountInteractorProvider;

  private final Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

  private final Provider<IsSevenDaysChallengeAvailableInteractor> isSevenDaysChallengeAvailableInteractorProvider;

  private final Provider<LocalConfig> localConfigProvider;

  /**
   * The field name drops the usual Provider suffix because the type name already ends in Provider.
   * It still holds a Provider<NativeAdsProvider>, and get() must call its get() to obtain the
   * actual object.
   */
  private final Provider<NativeAdsProvider> nativeAdsProvider;

  /**
   * Stores each argument exactly as given, with no null check. A null provider is not noticed
   * here; it fails with a NullPointerException only when get() calls it. Every parameter has a
   * distinct Provider type, so passing them out of order fails to compile rather than silently
   * mixing up dependencies.
   */
  public MainActivityViewModel_Factory(Provider<TracksImporter> tracksImporterProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider,
      Provider<Metronome> metronomeProvider, Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetOnboardingShownInteractor> getOnboardingShownInteractorProvider,
      Provider<SetOnboardingShownInteractor> setOnboardingShownInteractorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetShowRateDialogRequiredInteractor> getShowRateDialogRequiredInteractorProvider,
      Provider<UpdateRatedInVersionInteractor> updateRatedInVersionInteractorProvider,
      Provider<SetRateDialogShownDateTimeInteractor> setRateDialogShownDateTimeInteractorProvider,
      Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider,
      Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor> getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider,
      Provider<GetRateAppTrackUnlockedOnceInteractor> getRateAppTrackUnlockedOnceInteractorProvider,
      Provider<SetRateAppTrackUnlockedOnceInteractor> setRateAppTrackUnlockedOnceInteractorProvider,
      Provider<TrackUnlockState> trackUnlockStateProvider,
      Provider<IncrementAppOpenedCountInteractor> incrementAppOpenedCountInteractorProvider,
      Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider,
      Provider<IsSevenDaysChallengeAvailableInteractor> isSevenDaysChallengeAvailableInteractorProvider,
      Provider<LocalConfig> localConfigProvider, Provider<NativeAdsProvider> nativeAdsProvider) {
    // Only assignments happen here. No provider's get() is called during construction, which keeps
    // creating the factory free of dependency-building side effects.
    this.tracksImporterProvider = tracksImporterProvider;
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
    this.metronomeProvider = metronomeProvider;
    this.drumPadPlayerProvider = drumPadPlayerProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.getOnboardingShownInteractorProvider = getOnboardingShownInteractorProvider;
    this.setOnboardingShownInteractorProvider = setOnboardingShownInteractorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.getShowRateDialogRequiredInteractorProvider = getShowRateDialogRequiredInteractorProvider;
    this.updateRatedInVersionInteractorProvider = updateRatedInVersionInteractorProvider;
    this.setRateDialogShownDateTimeInteractorProvider = setRateDialogShownDateTimeInteractorProvider;
    this.setCurrentTrackInteractorProvider = setCurrentTrackInteractorProvider;
    this.selectRandomLockedTrackInteractorProvider = selectRandomLockedTrackInteractorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider = getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider;
    this.getRateAppTrackUnlockedOnceInteractorProvider = getRateAppTrackUnlockedOnceInteractorProvider;
    this.setRateAppTrackUnlockedOnceInteractorProvider = setRateAppTrackUnlockedOnceInteractorProvider;
    this.trackUnlockStateProvider = trackUnlockStateProvider;
    this.incrementAppOpenedCountInteractorProvider = incrementAppOpenedCountInteractorProvider;
    this.getAppOpenedCountInteractorProvider = getAppOpenedCountInteractorProvider;
    this.isSevenDaysChallengeAvailableInteractorProvider = isSevenDaysChallengeAvailableInteractorProvider;
    this.localConfigProvider = localConfigProvider;
    this.nativeAdsProvider = nativeAdsProvider;
  }

  /**
   * Calling get() twice queries all twenty-four providers twice and produces two distinct view
   * models, even if some providers hand back the same shared object both times.
   */
  @Override
  public MainActivityViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // with tracksImporterProvider first and nativeAdsProvider last. If one of them throws, the
    // providers after it are never called and no view model is created, so newInstance only ever
    // sees a complete set.
    return newInstance(tracksImporterProvider.get(), soundpacksDownloaderProvider.get(), metronomeProvider.get(), drumPadPlayerProvider.get(), tracksDatabaseProvider.get(), getOnboardingShownInteractorProvider.get(), setOnboardingShownInteractorProvider.get(), subscriptionCoordinatorProvider.get(), analyticsProvider.get(), getShowRateDialogRequiredInteractorProvider.get(), updateRatedInVersionInteractorProvider.get(), setRateDialogShownDateTimeInteractorProvider.get(), setCurrentTrackInteractorProvider.get(), selectRandomLockedTrackInteractorProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider.get(), getRateAppTrackUnlockedOnceInteractorProvider.get(), setRateAppTrackUnlockedOnceInteractorProvider.get(), trackUnlockStateProvider.get(), incrementAppOpenedCountInteractorProvider.get(), getAppOpenedCountInteractorProvider.get(), isSevenDaysChallengeAvailableInteractorProvider.get(), localConfigProvider.get(), nativeAdsProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor. It returns a new factory on every call,
   * unlike NativeAdsProvider_Factory.create, which hands back one shared instance.
   */
  public static MainActivityViewModel_Factory create(Provider<TracksImporter> tracksImporterProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider,
      Provider<Metronome> metronomeProvider, Provider<DrumPadPlayer> drumPadPlayerProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<GetOnboardingShownInteractor> getOnboardingShownInteractorProvider,
      Provider<SetOnboardingShownInteractor> setOnboardingShownInteractorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetShowRateDialogRequiredInteractor> getShowRateDialogRequiredInteractorProvider,
      Provider<UpdateRatedInVersionInteractor> updateRatedInVersionInteractorProvider,
      Provider<SetRateDialogShownDateTimeInteractor> setRateDialogShownDateTimeInteractorProvider,
      Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider,
      Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor> getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider,
      Provider<GetRateAppTrackUnlockedOnceInteractor> getRateAppTrackUnlockedOnceInteractorProvider,
      Provider<SetRateAppTrackUnlockedOnceInteractor> setRateAppTrackUnlockedOnceInteractorProvider,
      Provider<TrackUnlockState> trackUnlockStateProvider,
      Provider<IncrementAppOpenedCountInteractor> incrementAppOpenedCountInteractorProvider,
      Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider,
      Provider<IsSevenDaysChallengeAvailableInteractor> isSevenDaysChallengeAvailableInteractorProvider,
      Provider<LocalConfig> localConfigProvider, Provider<NativeAdsProvider> nativeAdsProvider) {
    return new MainActivityViewModel_Factory(tracksImporterProvider, soundpacksDownloaderProvider, metronomeProvider, drumPadPlayerProvider, tracksDatabaseProvider, getOnboardingShownInteractorProvider, setOnboardingShownInteractorProvider, subscriptionCoordinatorProvider, analyticsProvider, getShowRateDialogRequiredInteractorProvider, updateRatedInVersionInteractorProvider, setRateDialogShownDateTimeInteractorProvider, setCurrentTrackInteractorProvider, selectRandomLockedTrackInteractorProvider, getCurrentSubscriptionInfoInteractorProvider, getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider, getRateAppTrackUnlockedOnceInteractorProvider, setRateAppTrackUnlockedOnceInteractorProvider, trackUnlockStateProvider, incrementAppOpenedCountInteractorProvider, getAppOpenedCountInteractorProvider, isSevenDaysChallengeAvailableInteractorProvider, localConfigProvider, nativeAdsProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so a caller that has its own instances
   * can build the view model without any Provider. get() routes through this method, so both paths
   * reach the constructor in the same way.
   */
  public static MainActivityViewModel newInstance(TracksImporter tracksImporter,
      SoundpacksDownloader soundpacksDownloader, Metronome metronome,
      DrumPadPlayer drumPadPlayer, TracksDatabase tracksDatabase,
      GetOnboardingShownInteractor getOnboardingShownInteractor,
      SetOnboardingShownInteractor setOnboardingShownInteractor,
      SubscriptionCoordinator subscriptionCoordinator, Analytics analytics,
      GetShowRateDialogRequiredInteractor getShowRateDialogRequiredInteractor,
      UpdateRatedInVersionInteractor updateRatedInVersionInteractor,
      SetRateDialogShownDateTimeInteractor setRateDialogShownDateTimeInteractor,
      SetCurrentTrackInteractor setCurrentTrackInteractor,
      SelectRandomLockedTrackInteractor selectRandomLockedTrackInteractor,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor,
      GetRateAppTrackUnlockedOnceInteractor getRateAppTrackUnlockedOnceInteractor,
      SetRateAppTrackUnlockedOnceInteractor setRateAppTrackUnlockedOnceInteractor,
      TrackUnlockState trackUnlockState,
      IncrementAppOpenedCountInteractor incrementAppOpenedCountInteractor,
      GetAppOpenedCountInteractor getAppOpenedCountInteractor,
      IsSevenDaysChallengeAvailableInteractor isSevenDaysChallengeAvailableInteractor,
      LocalConfig localConfig, NativeAdsProvider nativeAdsProvider) {
    // Passes all twenty-four arguments, in order, to MainActivityViewModel's constructor. When a
    // dependency is added or removed, the field list, both constructor-style parameter lists, the
    // get() call and this call must all change together, or the class stops compiling.
    return new MainActivityViewModel(tracksImporter, soundpacksDownloader, metronome, drumPadPlayer, tracksDatabase, getOnboardingShownInteractor, setOnboardingShownInteractor, subscriptionCoordinator, analytics, getShowRateDialogRequiredInteractor, updateRatedInVersionInteractor, setRateDialogShownDateTimeInteractor, setCurrentTrackInteractor, selectRandomLockedTrackInteractor, getCurrentSubscriptionInfoInteractor, getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor, getRateAppTrackUnlockedOnceInteractor, setRateAppTrackUnlockedOnceInteractor, trackUnlockState, incrementAppOpenedCountInteractor, getAppOpenedCountInteractor, isSevenDaysChallengeAvailableInteractor, localConfig, nativeAdsProvider);
  }
}
