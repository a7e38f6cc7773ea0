package com.oblatro.drumpadapps.di;

import android.app.Application;
import com.google.gson.Gson;
import com.oblatro.drumpadapps.NativeAdsProvider;
import com.oblatro.drumpadapps.NativeAdsProvider_Factory;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.analytics.Analytics_Factory;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.configuration.LocalConfig_Factory;
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.TrackUnlockState_Factory;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer_Factory;
import com.oblatro.drumpadapps.metronome.Metronome;
import com.oblatro.drumpadapps.metronome.Metronome_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialDataHolder;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialDataHolder_Factory;
import com.oblatro.drumpadapps.purchase.ActivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.ActivateSubscriptionInteractor_Factory;
import com.oblatro.drumpadapps.purchase.DeactivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.DeactivateSubscriptionInteractor_Factory;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor_Factory;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator_Factory;
import com.oblatro.drumpadapps.track.LessonGlobalState;
import com.oblatro.drumpadapps.track.LessonGlobalState_Factory;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader_Factory;
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor;
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor_Factory;
import com.oblatro.drumpadapps.track.importer.TrackUpdateInstaller_Factory;
import com.oblatro.drumpadapps.track.importer.TracksImporter_Factory;
import com.oblatro.drumpadapps.webapi.WebApiService;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-level component that wires every screen injector and shared service from
 * ApplicationModule, DatabaseModule and RetrofitModule. Services wrapped with DoubleCheck live as
 * one instance for the whole component; the rest are rebuilt on every request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
      mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory>
      genreListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory>
      drumPadFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory>
      myMusicFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory>
      favoritesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory>
      onboardingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory>
      purchaseSubscriptionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory>
      lessonResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory>
      drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory>
      fullTrackResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory>
      onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory>
      onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory>
      onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory>
      onboardingTutorialEndFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory>
      onboardingTutorialEnd2FragmentSubcomponentFactoryProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<TracksDatabase> provideTrackDatabaseProvider;

  private Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider;

  private Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebApiService> provideWebApiServiceProvider;

  private Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider;

  private Provider<LocalConfig> localConfigProvider;

  private Provider<Metronome> metronomeProvider;

  private Provider<DrumPadPlayer> drumPadPlayerProvider;

  private Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider;

  private Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider;

  private Provider<NativeAdsProvider> nativeAdsProvider;

  private Provider<LessonGlobalState> lessonGlobalStateProvider;

  private Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  /**
   * Field order matters here. Each create call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before any later line hands it to a dependent. Passing
   * a field that is still unassigned would capture null, and the failure would only appear when
   * that dependency is first resolved.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final DatabaseModule databaseModuleParam, final RetrofitModule retrofitModuleParam) {
    // Each screen provider builds a new subcomponent factory on every get(), so screens never
    // share injector state through these providers. The only shared link is the enclosing
    // component, which is passed in so subcomponents can reach the application-wide services
    // below.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(applicationComponent);
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.genreListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory get() {
            return new GenreListFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackPlayerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory get() {
            return new TrackPlayerFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.drumPadFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory get() {
            return new DrumPadFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory get() {
            return new TrackListFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.myMusicFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory get() {
            return new MyMusicFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.favoritesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory get() {
            return new FavoritesFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.savedTracksFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.Factory get() {
            return new SavedTracksFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.recordOptionsDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.Factory get() {
            return new RecordOptionsDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.settingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.Factory get() {
            return new SettingsFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.webViewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
            return new WebViewFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.splashFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory get() {
            return new SplashFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory get() {
            return new OnboardingFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackPreviewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory get() {
            return new TrackPreviewFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackLessonListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory get() {
            return new TrackLessonListFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.lessonResultFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory get() {
            return new LessonResultFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackTutorialCompleteFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory get() {
            return new TrackTutorialCompleteFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory get() {
            return new DrumpadPlayTutorialDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.rateAppDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.Factory get() {
            return new RateAppDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.unlockTrackRateAppDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory get() {
            return new UnlockTrackRateAppDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.fullTrackResultFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory get() {
            return new FullTrackResultFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory get() {
            return new OnboardingTutorialGenreSelectionFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory get() {
            return new OnboardingTutorialLearnTapFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory get() {
            return new OnboardingTutorialLearnDrumPadsFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingTutorialEndFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory get() {
            return new OnboardingTutorialEndFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchasedTrackListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.Factory get() {
            return new PurchasedTrackListFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.trackLessonWrapperFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory get() {
            return new TrackLessonWrapperFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.sevendDaysChallengeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.Factory get() {
            return new SevendDaysChallengeFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.soundpackDownloadProgressDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.Factory get() {
            return new SoundpackDownloadProgressDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.onboardingTutorialEnd2FragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory get() {
            return new OnboardingTutorialEnd2FragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactory(applicationComponent);
          }
        };
    this.purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory get() {
            return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // Not wrapped in DoubleCheck. Every call goes back to the module, which takes the same module
    // instance passed into initialize.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
    // The database is memoized by DoubleCheck, so every interactor below that reads it shares the
    // first instance built. DoubleCheck guards that first creation with a lock, so concurrent
    // callers still get a single instance. Removing the wrapper would open a new database object
    // per injection.
    this.provideTrackDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvideTrackDatabaseFactory.create(databaseModuleParam, provideApplicationProvider));
    // Interactors that only take the database are unscoped, so each injection gets a fresh,
    // lightweight object. They still share the single database instance because the provider
    // passed in is the memoized one.
    this.getSevenDaysChallengeStartTimeInteractorProvider =
        GetSevenDaysChallengeStartTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    this.getSevenDaysChallengeNotificationShownTimeInteractorProvider =
        GetSevenDaysChallengeNotificationShownTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    this.setSevenDaysChallengeNotificationShownTimeInteractorProvider =
        SetSevenDaysChallengeNotificationShownTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    // Gson is memoized so Retrofit, the track importers and the onboarding holder all serialize
    // with one shared instance.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    // This line must follow the Gson assignment because the Retrofit factory captures
    // provideGsonProvider here. The web API service on the next step depends on Retrofit in the
    // same way.
    this.provideRetrofitProvider =
        DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider));
    // Memoized, so the track importer and the soundpack downloader share one service object built
    // from the single Retrofit instance.
    this.provideWebApiServiceProvider =
        DoubleCheck.provider(RetrofitModule_ProvideWebApiServiceFactory.create(retrofitModuleParam, provideRetrofitProvider));
    // Unscoped, so each consumer, such as the update installer and the importer, receives its own
    // instance.
    this.importTrackDtoInteractorProvider =
        ImportTrackDtoInteractor_Factory.create(provideApplicationProvider, provideTrackDatabaseProvider);
    // LocalConfig is memoized, so all readers see the same in-memory object backed by the shared
    // database.
    this.localConfigProvider =
        DoubleCheck.provider(LocalConfig_Factory.create(provideTrackDatabaseProvider));
    // Unscoped, and built before tracksImporterProvider because the importer captures this
    // provider as one of its inputs.
    this.trackUpdateInstallerProvider =
        TrackUpdateInstaller_Factory.create(
            provideApplicationProvider,
            provideTrackDatabaseProvider,
            provideGsonProvider,
            importTrackDtoInteractorProvider);
    // Memoized, and it draws on the application, database, web service, DTO importer, config, Gson
    // and update installer providers. Every one of these must be assigned above this line. The
    // soundpack downloader and the subscription coordinator both reuse this same importer
    // instance.
    this.tracksImporterProvider =
        DoubleCheck.provider(
            TracksImporter_Factory.create(
                provideApplicationProvider,
                provideTrackDatabaseProvider,
                provideWebApiServiceProvider,
                importTrackDtoInteractorProvider,
                localConfigProvider,
                provideGsonProvider,
                trackUpdateInstallerProvider));
    // Memoized, so a single downloader instance serves every screen that requests it.
    this.soundpacksDownloaderProvider =
        DoubleCheck.provider(
            SoundpacksDownloader_Factory.create(
                provideApplicationProvider,
                provideTrackDatabaseProvider,
                provideWebApiServiceProvider,
                tracksImporterProvider));
    // The metronome and the drum pad player are memoized. Every screen therefore drives the same
    // playback objects rather than each creating its own.
    this.metronomeProvider =
        DoubleCheck.provider(Metronome_Factory.create(provideApplicationProvider));
    this.drumPadPlayerProvider =
        DoubleCheck.provider(DrumPadPlayer_Factory.create(provideApplicationProvider, provideTrackDatabaseProvider));
    // The activate and deactivate interactors are unscoped, but the memoized coordinator below
    // receives them once, at its first creation.
    this.activateSubscriptionInteractorProvider =
        ActivateSubscriptionInteractor_Factory.create(provideTrackDatabaseProvider);
    this.deactivateSubscriptionInteractorProvider =
        DeactivateSubscriptionInteractor_Factory.create(provideTrackDatabaseProvider);
    // Analytics is memoized, so a single instance backed by the application is shared across the
    // app.
    this.analyticsProvider =
        DoubleCheck.provider(Analytics_Factory.create(provideApplicationProvider));
    this.getCurrentSubscriptionInfoInteractorProvider =
        GetCurrentSubscriptionInfoInteractor_Factory.create(provideTrackDatabaseProvider);
    this.getCaltaliaSyncCalledInteractorProvider =
        GetCaltaliaSyncCalledInteractor_Factory.create(provideTrackDatabaseProvider);
    this.setCaltaliaSyncCalledInteractorProvider =
        SetCaltaliaSyncCalledInteractor_Factory.create(provideTrackDatabaseProvider);
    // Memoized coordinator fed by nine providers, which must all be assigned before this point.
    // Because it is created once, the unscoped interactors it receives are resolved only at that
    // first creation, not on each use.
    this.subscriptionCoordinatorProvider =
        DoubleCheck.provider(
            SubscriptionCoordinator_Factory.create(
                provideApplicationProvider,
                provideTrackDatabaseProvider,
                activateSubscriptionInteractorProvider,
                deactivateSubscriptionInteractorProvider,
                analyticsProvider,
                getCurrentSubscriptionInfoInteractorProvider,
                getCaltaliaSyncCalledInteractorProvider,
                setCaltaliaSyncCalledInteractorProvider,
                tracksImporterProvider));
    // Takes no inputs and is memoized, so every consumer shares one unlock state.
    this.trackUnlockStateProvider =
        DoubleCheck.provider(TrackUnlockState_Factory.create());
    // Takes no inputs and is memoized, so a single ad provider instance is shared by every
    // consumer.
    this.nativeAdsProvider =
        DoubleCheck.provider(NativeAdsProvider_Factory.create());
    // Memoized so lesson state survives between screens that each request it.
    this.lessonGlobalStateProvider =
        DoubleCheck.provider(LessonGlobalState_Factory.create());
    // Memoized, so tutorial data set on one onboarding screen stays visible to the later tutorial
    // screens in the same process.
    this.onboardingTutorialDataHolderProvider =
        DoubleCheck.provider(OnboardingTutorialDataHolder_Factory.create(provideApplicationProvider, provideGsonProvider));
  }

}
