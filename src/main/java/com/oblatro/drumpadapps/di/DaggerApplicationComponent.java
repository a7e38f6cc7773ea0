package com.oblatro.drumpadapps.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblatro.drumpadapps.MainActivity;
import com.oblatro.drumpadapps.MainFragment;
import com.oblatro.drumpadapps.NativeAdsProvider;
import com.oblatro.drumpadapps.SplashFragment;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.TrackUnlockState;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.library.GenreListFragment;
import com.oblatro.drumpadapps.library.TrackListFragment;
import com.oblatro.drumpadapps.metronome.Metronome;
import com.oblatro.drumpadapps.mymusic.MyMusicFragment;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialDataHolder;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment;
import com.oblatro.drumpadapps.purchase.ActivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.DeactivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;
import com.oblatro.drumpadapps.settings.SettingsFragment;
import com.oblatro.drumpadapps.settings.WebViewFragment;
import com.oblatro.drumpadapps.track.FullTrackResultFragment;
import com.oblatro.drumpadapps.track.LessonGlobalState;
import com.oblatro.drumpadapps.track.LessonResultFragment;
import com.oblatro.drumpadapps.track.TrackPlayerFragment;
import com.oblatro.drumpadapps.track.TrackPreviewFragment;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor;
import com.oblatro.drumpadapps.track.importer.TrackUpdateInstaller;
import com.oblatro.drumpadapps.track.importer.TracksImporter;
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment;
import com.oblatro.drumpadapps.webapi.WebApiService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Refers to this same instance. Nested subcomponents reach the application-level providers
  // through it rather than copying them.
  private final DaggerApplicationComponent applicationComponent = this;

  // Each Provider field below is set once during construction and only read afterward. Whether a
  // given provider returns one shared instance or a new one per call is decided in initialize, not
  // by the field type.
  private Provider<Application> provideApplicationProvider;

  private Provider<TracksDatabase> provideTrackDatabaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<LocalConfig> localConfigProvider;

  private Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider;

  private Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider;

  private Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider;

  private Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider;

  private Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider;

  // Fields typed as a subcomponent Factory produce a per-screen injector for one Activity or
  // Fragment class. They are looked up by the class keys in the map built below, not injected
  // directly.
  private Provider<FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory> drumPadFragmentSubcomponentFactoryProvider;

  private Provider<DrumPadPlayer> drumPadPlayerProvider;

  private Provider<FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory> drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory> fullTrackResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory> genreListFragmentSubcomponentFactoryProvider;

  private Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider;

  private Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider;

  private Provider<LessonGlobalState> lessonGlobalStateProvider;

  private Provider<FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory> lessonResultFragmentSubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<Metronome> metronomeProvider;

  private Provider<FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory> myMusicFragmentSubcomponentFactoryProvider;

  private Provider<NativeAdsProvider> nativeAdsProvider;

  private Provider<FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory> onboardingTutorialEnd2FragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory> onboardingTutorialEndFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory> onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory> onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory> onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider;

  // The Gson, Retrofit and WebApiService providers form a chain: the web service depends on
  // Retrofit, which in turn is expected to use the Gson instance, so they must be created in that
  // order.
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebApiService> provideWebApiServiceProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory> purchaseSubscriptionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory> purchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory> purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory> purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory> purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory> purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.Factory> purchasedTrackListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.Factory> rateAppDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.Factory> recordOptionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.Factory> savedTracksFragmentSubcomponentFactoryProvider;

  private Provider<SetCaltaliaSyncCalledInteractor> setCaltaliaSyncCalledInteractorProvider;

  private Provider<FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.Factory> sevendDaysChallengeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.Factory> soundpackDownloadProgressDialogFragmentSubcomponentFactoryProvider;

  private Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  private Provider<FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private Provider<FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory> trackLessonListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory> trackLessonWrapperFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory> trackPlayerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory> trackPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory> trackTutorialCompleteFragmentSubcomponentFactoryProvider;

  private Provider<TrackUnlockState> trackUnlockStateProvider;

  private Provider<TrackUpdateInstaller> trackUpdateInstallerProvider;

  private Provider<TracksImporter> tracksImporterProvider;

  private Provider<FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory> unlockTrackRateAppDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  // Private so that instances come only from the Builder, which is the single place that supplies
  // the three modules. The fields stay null until initialize runs.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DatabaseModule databaseModuleParam, RetrofitModule retrofitModuleParam) {

    // Every Provider field is assigned in initialize, and none of them may be used before this
    // call returns. Providers that depend on others have to be created after their dependencies,
    // or they would capture a null field.
    initialize(applicationModuleParam, databaseModuleParam, retrofitModuleParam);

  }

  // The entry point for creating the component. Modules that the Builder is not given are expected
  // to be default-constructed there before the private constructor runs.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Builds the class-to-injector map that DispatchingAndroidInjector consults. Each key is the
    // concrete Activity or Fragment class; a type missing from this map cannot be injected through
    // the dispatching injector. The expected size of 37 matches the number of put calls, so adding
    // an entry without raising it only costs a resize. ImmutableMap rejects duplicate keys, so
    // listing one class twice fails when build() runs, not when the map is looked up.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(GenreListFragment.class, (Provider) genreListFragmentSubcomponentFactoryProvider).put(TrackPlayerFragment.class, (Provider) trackPlayerFragmentSubcomponentFactoryProvider).put(DrumPadFragment.class, (Provider) drumPadFragmentSubcomponentFactoryProvider).put(TrackListFragment.class, (Provider) trackListFragmentSubcomponentFactoryProvider).put(MyMusicFragment.class, (Provider) myMusicFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(SavedTracksFragment.class, (Provider) savedTracksFragmentSubcomponentFactoryProvider).put(RecordOptionsDialogFragment.class, (Provider) recordOptionsDialogFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionFragment.class, (Provider) purchaseSubscriptionFragmentSubcomponentFactoryProvider).put(TrackPreviewFragment.class, (Provider) trackPreviewFragmentSubcomponentFactoryProvider).put(TrackLessonListFragment.class, (Provider) trackLessonListFragmentSubcomponentFactoryProvider).put(LessonResultFragment.class, (Provider) lessonResultFragmentSubcomponentFactoryProvider).put(TrackTutorialCompleteFragment.class, (Provider) trackTutorialCompleteFragmentSubcomponentFactoryProvider).put(DrumpadPlayTutorialDialogFragment.class, (Provider) drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider).put(RateAppDialogFragment.class, (Provider) rateAppDialogFragmentSubcomponentFactoryProvider).put(UnlockTrackRateAppDialogFragment.class, (Provider) unlockTrackRateAppDialogFragmentSubcomponentFactoryProvider).put(FullTrackResultFragment.class, (Provider) fullTrackResultFragmentSubcomponentFactoryProvider).put(OnboardingTutorialGenreSelectionFragment.class, (Provider) onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider).put(OnboardingTutorialLearnTapFragment.class, (Provider) onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider).put(OnboardingTutorialLearnDrumPadsFragment.class, (Provider) onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider).put(OnboardingTutorialEndFragment.class, (Provider) onboardingTutorialEndFragmentSubcomponentFactoryProvider).put(PurchasedTrackListFragment.class, (Provider) purchasedTrackListFragmentSubcomponentFactoryProvider).put(TrackLessonWrapperFragment.class, (Provider) trackLessonWrapperFragmentSubcomponentFactoryProvider).put(SevendDaysChallengeFragment.class, (Provider) sevendDaysChallengeFragmentSubcomponentFactoryProvider).put(SoundpackDownloadProgressDialogFragment.class, (Provider) soundpackDownloadProgressDialogFragmentSubcomponentFactoryProvider).put(OnboardingTutorialEnd2Fragment.class, (Provider) onboardingTutorialEnd2FragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant1RegularFragment.class, (Provider) purchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant2DiscountTypeAFragment.class, (Provider) purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant3DiscountTypeBFragment.class, (Provider) purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant4ForRecordsFragment.class, (Provider) purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment.class, (Provider) purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactoryProvider).build();
  }

  // Exposed to the application as its Android injector; every screen listed in the map is injected
  // through this.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // A new DispatchingAndroidInjector is built on every call, along with a fresh map, so callers
    // should not rely on getting the same instance twice. The second map, keyed by class name
    // strings, is always empty here, so lookup depends only on the Class keys above.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds the WorkManager worker factory from the component's shared providers, so workers see
  // the same database and interactors as the screens.
  private DaggerWorkerFactory daggerWorkerFactory() {
    // The worker factory receives Providers rather than resolved instances, so the database and
    // the challenge interactors are only obtained when a worker is created. The four arguments are
    // passed by position, so their order must follow the DaggerWorkerFactory constructor.
    return new DaggerWorkerFactory(provideTrackDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, getSevenDaysChallengeNotificationShownTimeInteractorProvider, setSevenDaysChallengeNotificationShownTimeInteractorProvider);
  }

}
