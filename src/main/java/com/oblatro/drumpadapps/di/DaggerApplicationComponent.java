/*
 * Assembles the app's object graph and hands it to the Android entry points that ask to be
 * injected. Builder gathers three modules and creates the database and Retrofit modules when they
 * are absent. The constructor then runs initialize, which assigns the application-level Provider
 * fields in dependency order. Providers wrapped in DoubleCheck yield one shared object per
 * component; the others build a new object on each get(). inject(DrumPadApplication) installs a
 * DispatchingAndroidInjector over a class-keyed map of 37 subcomponent-factory providers, plus a
 * DaggerWorkerFactory. Each activity or fragment injected later gets its own subcomponent, which
 * reads the parent's providers and sets that screen's ViewModel factory and other members.
 */
package com.oblatro.drumpadapps.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblatro.drumpadapps.DrumPadApplication;
import com.oblatro.drumpadapps.DrumPadApplication_MembersInjector;
import com.oblatro.drumpadapps.MainActivity;
import com.oblatro.drumpadapps.MainActivityViewModel;
import com.oblatro.drumpadapps.MainActivityViewModel_Factory;
import com.oblatro.drumpadapps.MainActivity_MembersInjector;
import com.oblatro.drumpadapps.MainFragment;
import com.oblatro.drumpadapps.MainFragmentViewModel;
import com.oblatro.drumpadapps.MainFragmentViewModel_Factory;
import com.oblatro.drumpadapps.MainFragment_MembersInjector;
import com.oblatro.drumpadapps.NativeAdsProvider;
import com.oblatro.drumpadapps.NativeAdsProvider_Factory;
import com.oblatro.drumpadapps.SplashFragment;
import com.oblatro.drumpadapps.SplashFragmentViewModel;
import com.oblatro.drumpadapps.SplashFragmentViewModel_Factory;
import com.oblatro.drumpadapps.SplashFragment_MembersInjector;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.analytics.Analytics_Factory;
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor;
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor_Factory;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragmentViewModel;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragmentViewModel_Factory;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAndIncrementOpenFreeTrackCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.GetBuyTrackTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor_Factory;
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
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetRateDialogShownDateTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetRateDialogShownDateTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor;
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor_Factory;
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor;
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor_Factory;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.configuration.LocalConfig_Factory;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor;
import com.oblatro.drumpadapps.configuration.SetBuyTrackTooltipShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor;
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor_Factory;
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
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor;
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor;
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor_Factory;
import com.oblatro.drumpadapps.configuration.TrackUnlockState;
import com.oblatro.drumpadapps.configuration.TrackUnlockState_Factory;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor;
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor_Factory;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment_MembersInjector;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer;
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer_Factory;
import com.oblatro.drumpadapps.library.GenreAdapter;
import com.oblatro.drumpadapps.library.GenreAdapter_Factory;
import com.oblatro.drumpadapps.library.GenreListFragment;
import com.oblatro.drumpadapps.library.GenreListFragmentViewModel;
import com.oblatro.drumpadapps.library.GenreListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.library.GenreListFragment_MembersInjector;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor;
import com.oblatro.drumpadapps.library.GetGenreNameInteractor_Factory;
import com.oblatro.drumpadapps.library.LibraryTrackConverter_Factory;
import com.oblatro.drumpadapps.library.TrackListFragment;
import com.oblatro.drumpadapps.library.TrackListFragmentViewModel;
import com.oblatro.drumpadapps.library.TrackListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.library.TrackListFragment_MembersInjector;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter_Factory;
import com.oblatro.drumpadapps.metronome.Metronome;
import com.oblatro.drumpadapps.metronome.Metronome_Factory;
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
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragmentViewModel;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment_MembersInjector;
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
import com.oblatro.drumpadapps.onboarding.OnboardingFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingFragmentViewModel;
import com.oblatro.drumpadapps.onboarding.OnboardingFragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingFragment_MembersInjector;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialDataHolder;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialDataHolder_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2FragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment_MembersInjector;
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
import com.oblatro.drumpadapps.purchase.ActivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.ActivateSubscriptionInteractor_Factory;
import com.oblatro.drumpadapps.purchase.DeactivateSubscriptionInteractor;
import com.oblatro.drumpadapps.purchase.DeactivateSubscriptionInteractor_Factory;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator;
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator_Factory;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter_Factory;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder;
import com.oblatro.drumpadapps.recorder.DrumPadRecorder_Factory;
import com.oblatro.drumpadapps.recorder.PcmToAacEncoder_Factory;
import com.oblatro.drumpadapps.recorder.SampleLoader;
import com.oblatro.drumpadapps.recorder.SampleLoader_Factory;
import com.oblatro.drumpadapps.recorder.SampleSequenceRecorder_Factory;
import com.oblatro.drumpadapps.recorder.SampleSequenceRenderer;
import com.oblatro.drumpadapps.recorder.SampleSequenceRenderer_Factory;
import com.oblatro.drumpadapps.settings.SettingsFragment;
import com.oblatro.drumpadapps.settings.SettingsFragmentViewModel;
import com.oblatro.drumpadapps.settings.SettingsFragmentViewModel_Factory;
import com.oblatro.drumpadapps.settings.SettingsFragment_MembersInjector;
import com.oblatro.drumpadapps.settings.WebViewFragment;
import com.oblatro.drumpadapps.settings.WebViewFragmentViewModel_Factory;
import com.oblatro.drumpadapps.settings.WebViewFragment_MembersInjector;
import com.oblatro.drumpadapps.track.FullTrackResultFragment;
import com.oblatro.drumpadapps.track.FullTrackResultFragmentViewModel;
import com.oblatro.drumpadapps.track.FullTrackResultFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.FullTrackResultFragment_MembersInjector;
import com.oblatro.drumpadapps.track.GetComplexityImageResourseInteractor;
import com.oblatro.drumpadapps.track.LessonExerciser;
import com.oblatro.drumpadapps.track.LessonExerciser_Factory;
import com.oblatro.drumpadapps.track.LessonGlobalState;
import com.oblatro.drumpadapps.track.LessonGlobalState_Factory;
import com.oblatro.drumpadapps.track.LessonPlayer;
import com.oblatro.drumpadapps.track.LessonPlayer_Factory;
import com.oblatro.drumpadapps.track.LessonResultFragment;
import com.oblatro.drumpadapps.track.LessonResultFragmentViewModel;
import com.oblatro.drumpadapps.track.LessonResultFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.LessonResultFragment_MembersInjector;
import com.oblatro.drumpadapps.track.LoopsCoordinator;
import com.oblatro.drumpadapps.track.LoopsCoordinator_Factory;
import com.oblatro.drumpadapps.track.TrackPlayerFragment;
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackPlayerFragment_MembersInjector;
import com.oblatro.drumpadapps.track.TrackPreviewFragment;
import com.oblatro.drumpadapps.track.TrackPreviewFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackPreviewFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackPreviewFragment_MembersInjector;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragmentViewModel;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment_MembersInjector;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragmentViewModel;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader_Factory;
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor;
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor_Factory;
import com.oblatro.drumpadapps.track.importer.TrackUpdateInstaller;
import com.oblatro.drumpadapps.track.importer.TrackUpdateInstaller_Factory;
import com.oblatro.drumpadapps.track.importer.TracksImporter;
import com.oblatro.drumpadapps.track.importer.TracksImporter_Factory;
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragmentViewModel;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragmentViewModel_Factory;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment_MembersInjector;
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment;
import com.oblatro.drumpadapps.webapi.WebApiService;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component: one instance exists per Builder.build() call, and it holds every
 * application-wide Provider as a field. The nested subcomponents read those fields directly
 * through their applicationComponent reference. The unchecked and rawtypes suppressions cover the
 * raw Provider casts used when the factory providers go into the injector map. A Provider of a
 * concrete subcomponent factory is not assignable to Provider<AndroidInjector.Factory<?>>, because
 * Java generics are invariant.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self reference that the anonymous providers in initialize pass to every subcomponent factory
  // they build, so every screen-level subcomponent reaches this component's fields. It is final
  // and set during construction, so it already holds this when initialize runs.
  private final DaggerApplicationComponent applicationComponent = this;

  // Supplies the Application from ApplicationModule. No DoubleCheck is added, so each get() goes
  // back to the module method. Most providers that need a Context take this one, so initialize
  // must assign it before them.
  private Provider<Application> provideApplicationProvider;

  // One TracksDatabase per component: DoubleCheck builds it on the first get() and returns that
  // same object afterwards. Nearly every interactor factory, many view-model factories and the
  // worker factory receive this provider, so they all share one database object instead of
  // creating their own.
  private Provider<TracksDatabase> provideTrackDatabaseProvider;

  // Component-wide Analytics, built lazily and only once. It is passed as a Provider to many
  // view-model factories. It is also resolved eagerly with get() while injecting MainActivity,
  // MainFragment, TrackPreviewFragment and both rate-app dialogs, so those members hold the shared
  // object itself.
  private Provider<Analytics> analyticsProvider;

  // Scoped LocalConfig built from the database. One instance serves TracksImporter, both
  // track-player view-model graphs and MainActivityViewModel.
  private Provider<LocalConfig> localConfigProvider;

  // Kept at root level rather than inside a subcomponent because two consumers need it: the
  // DaggerWorkerFactory given to the application, and the seven-day challenge view model. It is
  // unscoped, so each get() yields a new interactor over the shared database.
  private Provider<GetSevenDaysChallengeStartTimeInteractor> getSevenDaysChallengeStartTimeInteractorProvider;

  // Consumed only by daggerWorkerFactory, together with the setter counterpart below. Like most
  // interactor providers here, it is unscoped.
  private Provider<GetSevenDaysChallengeNotificationShownTimeInteractor> getSevenDaysChallengeNotificationShownTimeInteractorProvider;

  // Pairs with the getter above and is likewise handed only to the worker factory. Both reach the
  // same scoped database, so a value written through one is stored where the other reads.
  private Provider<SetSevenDaysChallengeNotificationShownTimeInteractor> setSevenDaysChallengeNotificationShownTimeInteractorProvider;

  // Unscoped. Its only consumer in this component is the scoped SubscriptionCoordinator factory.
  private Provider<ActivateSubscriptionInteractor> activateSubscriptionInteractorProvider;

  // Counterpart of the activation provider above, with the same single consumer,
  // SubscriptionCoordinator.
  private Provider<DeactivateSubscriptionInteractor> deactivateSubscriptionInteractorProvider;

  // Each subcomponent-factory provider field holds an anonymous Provider whose get() creates a new
  // factory bound to this component rather than returning a stored one. These providers are the
  // values placed in the dispatcher map, keyed by the screen class they serve.
  private Provider<FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory> drumPadFragmentSubcomponentFactoryProvider;

  // One DrumPadPlayer per component. MainActivityViewModel, the onboarding drum-pads screen,
  // TrackPreviewFragment and both track-player graphs all receive this provider, so sound playback
  // state lives in a single object across those screens.
  private Provider<DrumPadPlayer> drumPadPlayerProvider;

  private Provider<FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory> drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory> fullTrackResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory> genreListFragmentSubcomponentFactoryProvider;

  // Read only by SubscriptionCoordinator, which also receives the setter declared further down. It
  // is a field because initialize passes it by reference into that coordinator's factory.
  private Provider<GetCaltaliaSyncCalledInteractor> getCaltaliaSyncCalledInteractorProvider;

  // Unscoped and the most widely shared interactor provider. MainActivity, MainFragment,
  // PurchaseSubscriptionFragment, Settings, the track and lesson lists, the player graphs and
  // others receive it. Each get() produces a new interactor over the scoped database.
  private Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  // Unscoped import step given to both TrackUpdateInstaller and TracksImporter. It must be
  // assigned before either of them in initialize.
  private Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider;

  // Scoped and dependency-free. The TrackPlayerFragment and DrumPadFragment graphs both receive
  // it, so whatever state it holds is common to both screens.
  private Provider<LessonGlobalState> lessonGlobalStateProvider;

  private Provider<FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory> lessonResultFragmentSubcomponentFactoryProvider;

  // Factory provider for the only activity in the map. MainActivity's subcomponent wires fourteen
  // interactor providers of its own before building its view model.
  private Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  // Scoped Metronome needing only the Application. MainActivityViewModel and both track-player
  // graphs share it.
  private Provider<Metronome> metronomeProvider;

  private Provider<FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory> myMusicFragmentSubcomponentFactoryProvider;

  // Scoped and dependency-free. The TrackLessonList, GenreList and MainActivity view models share
  // one instance.
  private Provider<NativeAdsProvider> nativeAdsProvider;

  private Provider<FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  // Scoped holder built from the Application and the shared Gson. The Onboarding, LearnTap and
  // LearnDrumPads screens receive the same object, which lets data set on one onboarding screen be
  // read on another.
  private Provider<OnboardingTutorialDataHolder> onboardingTutorialDataHolderProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory> onboardingTutorialEnd2FragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory> onboardingTutorialEndFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory> onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory> onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory> onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider;

  // One Gson per component. Retrofit, TrackUpdateInstaller, TracksImporter and the onboarding data
  // holder all take this provider, so they share the same configured instance.
  private Provider<Gson> provideGsonProvider;

  // Scoped Retrofit whose only reader in this component is the WebApiService provider below.
  private Provider<Retrofit> provideRetrofitProvider;

  // Scoped WebApiService created from the shared Retrofit. TracksImporter and SoundpacksDownloader
  // use it.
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

  // Scoped downloader that depends on TracksImporter. Several list screens, onboarding genre
  // selection, the download-progress dialog and MainActivityViewModel share it.
  private Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  private Provider<FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  // Scoped coordinator assembled from nine providers. Every subscription screen, Settings,
  // SavedTracks, TrackPreview and MainActivityViewModel share this one object.
  private Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private Provider<FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory> trackLessonListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory> trackLessonWrapperFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory> trackPlayerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory> trackPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory> trackTutorialCompleteFragmentSubcomponentFactoryProvider;

  // Scoped and dependency-free. The TrackPreview and MainActivity view models receive the same
  // instance, so a change made through one is seen by the other.
  private Provider<TrackUnlockState> trackUnlockStateProvider;

  // Unscoped installer whose only consumer here is the TracksImporter factory.
  private Provider<TrackUpdateInstaller> trackUpdateInstallerProvider;

  // Scoped importer. The splash and MainActivity view models, SoundpacksDownloader and
  // SubscriptionCoordinator all share this single object.
  private Provider<TracksImporter> tracksImporterProvider;

  private Provider<FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory> unlockTrackRateAppDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  // Only Builder.build calls this, and it always passes non-null modules. Construction only wires
  // Provider objects. Scoped objects such as the database or Retrofit are not built until
  // something first calls get() on them.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DatabaseModule databaseModuleParam, RetrofitModule retrofitModuleParam) {

    // Must finish before the component is handed out, because inject() and every subcomponent read
    // these fields without null checks.
    initialize(applicationModuleParam, databaseModuleParam, retrofitModuleParam);

  }

  // Entry point for creating the component. The returned Builder needs an ApplicationModule before
  // build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Builds the class-to-factory-provider map the dispatcher searches when an Android object asks
  // to be injected. It is rebuilt on every call, so each dispatcher receives its own immutable
  // map.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Thirty-seven entries, matching the expected-size hint: one activity and 36 fragments or
    // dialogs. Each raw (Provider) cast lets a provider of one specific subcomponent factory be
    // stored under the wildcard value type. Guava's builder rejects duplicate keys at build(), so
    // adding a class twice fails here instead of silently replacing a binding. A screen class left
    // out of this map has no factory for the dispatcher to find.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(GenreListFragment.class, (Provider) genreListFragmentSubcomponentFactoryProvider).put(TrackPlayerFragment.class, (Provider) trackPlayerFragmentSubcomponentFactoryProvider).put(DrumPadFragment.class, (Provider) drumPadFragmentSubcomponentFactoryProvider).put(TrackListFragment.class, (Provider) trackListFragmentSubcomponentFactoryProvider).put(MyMusicFragment.class, (Provider) myMusicFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(SavedTracksFragment.class, (Provider) savedTracksFragmentSubcomponentFactoryProvider).put(RecordOptionsDialogFragment.class, (Provider) recordOptionsDialogFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionFragment.class, (Provider) purchaseSubscriptionFragmentSubcomponentFactoryProvider).put(TrackPreviewFragment.class, (Provider) trackPreviewFragmentSubcomponentFactoryProvider).put(TrackLessonListFragment.class, (Provider) trackLessonListFragmentSubcomponentFactoryProvider).put(LessonResultFragment.class, (Provider) lessonResultFragmentSubcomponentFactoryProvider).put(TrackTutorialCompleteFragment.class, (Provider) trackTutorialCompleteFragmentSubcomponentFactoryProvider).put(DrumpadPlayTutorialDialogFragment.class, (Provider) drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider).put(RateAppDialogFragment.class, (Provider) rateAppDialogFragmentSubcomponentFactoryProvider).put(UnlockTrackRateAppDialogFragment.class, (Provider) unlockTrackRateAppDialogFragmentSubcomponentFactoryProvider).put(FullTrackResultFragment.class, (Provider) fullTrackResultFragmentSubcomponentFactoryProvider).put(OnboardingTutorialGenreSelectionFragment.class, (Provider) onboardingTutorialGenreSelectionFragmentSubcomponentFactoryProvider).put(OnboardingTutorialLearnTapFragment.class, (Provider) onboardingTutorialLearnTapFragmentSubcomponentFactoryProvider).put(OnboardingTutorialLearnDrumPadsFragment.class, (Provider) onboardingTutorialLearnDrumPadsFragmentSubcomponentFactoryProvider).put(OnboardingTutorialEndFragment.class, (Provider) onboardingTutorialEndFragmentSubcomponentFactoryProvider).put(PurchasedTrackListFragment.class, (Provider) purchasedTrackListFragmentSubcomponentFactoryProvider).put(TrackLessonWrapperFragment.class, (Provider) trackLessonWrapperFragmentSubcomponentFactoryProvider).put(SevendDaysChallengeFragment.class, (Provider) sevendDaysChallengeFragmentSubcomponentFactoryProvider).put(SoundpackDownloadProgressDialogFragment.class, (Provider) soundpackDownloadProgressDialogFragmentSubcomponentFactoryProvider).put(OnboardingTutorialEnd2Fragment.class, (Provider) onboardingTutorialEnd2FragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant1RegularFragment.class, (Provider) purchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant2DiscountTypeAFragment.class, (Provider) purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant3DiscountTypeBFragment.class, (Provider) purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant4ForRecordsFragment.class, (Provider) purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactoryProvider).put(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment.class, (Provider) purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactoryProvider).build();
  }

  // Creates a new DispatchingAndroidInjector on each call, backed by the class-keyed map above and
  // an empty string-keyed map, so lookups rely on Class keys alone. The application and every
  // injected screen call this, and each gets a separate dispatcher over the same bindings.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds a new DaggerWorkerFactory from the database provider and the three seven-day challenge
  // interactor providers. It receives providers rather than instances, so those interactors are
  // created only when the worker factory calls get().
  private DaggerWorkerFactory daggerWorkerFactory() {
    return new DaggerWorkerFactory(provideTrackDatabaseProvider, getSevenDaysChallengeStartTimeInteractorProvider, getSevenDaysChallengeNotificationShownTimeInteractorProvider, setSevenDaysChallengeNotificationShownTimeInteractorProvider);
  }

  // Assigns every root Provider field. Order matters: each Factory.create call receives the
  // current value of the fields passed to it, so a provider must be assigned before any line that
  // passes it. Moving the database line below the interactor lines, for example, would hand those
  // factories null. The subcomponent-factory providers come first because they depend only on
  // applicationComponent.
  private void initialize(final ApplicationModule applicationModuleParam,
      final DatabaseModule databaseModuleParam, final RetrofitModule retrofitModuleParam) {
    // Each anonymous provider below captures applicationComponent and returns a new factory from
    // every get() call.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(applicationComponent);
          }
        };
    // MainFragment's factory. Its subcomponent builds a local app-opened-count interactor and
    // resolves Analytics eagerly during injection.
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // GenreListFragment's factory. Its subcomponent gives the fragment both an adapter Provider
    // and a view-model factory.
    this.genreListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory get() {
            return new GenreListFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // TrackPlayerFragment's factory. Its subcomponent builds the recorder chain, three per-screen
    // lesson helpers and twelve tooltip and tutorial interactors before the view model.
    this.trackPlayerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory get() {
            return new TrackPlayerFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // DrumPadFragment's factory. Its subcomponent wires the same graph as TrackPlayerFragment's
    // and ends in a TrackPlayerFragmentViewModelFactory.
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
    // SavedTracksFragment's factory. That subcomponent hands the fragment a Provider for
    // RecordInfoAdapter, so the fragment can create adapters on demand.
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
    // WebViewFragment's factory. Its subcomponent keeps no Provider fields at all.
    this.webViewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
            return new WebViewFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // SplashFragment's factory. Its view model depends only on the shared TracksImporter.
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
    // Dialog whose subcomponent only installs the Android injector and sets no other members.
    this.drumpadPlayTutorialDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory get() {
            return new DrumpadPlayTutorialDialogFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // Rate-app dialog factory. Its subcomponent sets the injector and hands over the shared
    // Analytics object.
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
    // TrackLessonWrapperFragment's subcomponent, like the tutorial dialog's, installs nothing but
    // the Android injector.
    this.trackLessonWrapperFragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory get() {
            return new TrackLessonWrapperFragmentSubcomponentFactory(applicationComponent);
          }
        };
    // Seven-day challenge factory. Its subcomponent reuses the root start-time getter but builds
    // its own setter and track-selection interactors.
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
    // OnboardingTutorialEnd2Fragment's subcomponent builds its view-model factory from a
    // dependency-free view-model factory and has no initialize step.
    this.onboardingTutorialEnd2FragmentSubcomponentFactoryProvider =
        new Provider<FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory>() {
          @Override
          public FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory get() {
            return new OnboardingTutorialEnd2FragmentSubcomponentFactory(applicationComponent);
          }
        };
    // The five subscription UI variant factories start here. Each variant's subcomponent feeds its
    // view model from the shared SubscriptionCoordinator alone.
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
    // ApplicationModule is the one module Builder insists on, so this factory always receives a
    // non-null module.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
    // DoubleCheck makes this the single TracksDatabase for the component. It needs
    // provideApplicationProvider, which is why that field is assigned on the line above.
    this.provideTrackDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvideTrackDatabaseFactory.create(databaseModuleParam, provideApplicationProvider));
    // The three seven-day challenge providers are created at root level because
    // daggerWorkerFactory needs them. Each wraps the database provider assigned just above.
    this.getSevenDaysChallengeStartTimeInteractorProvider =
        GetSevenDaysChallengeStartTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    this.getSevenDaysChallengeNotificationShownTimeInteractorProvider =
        GetSevenDaysChallengeNotificationShownTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    this.setSevenDaysChallengeNotificationShownTimeInteractorProvider =
        SetSevenDaysChallengeNotificationShownTimeInteractor_Factory.create(provideTrackDatabaseProvider);
    // Gson is scoped, and it is assigned before Retrofit because the Retrofit factory is given
    // this provider.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    // Retrofit is built once from the RetrofitModule and the shared Gson. The web API line below
    // is its only reader here.
    this.provideRetrofitProvider =
        DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider));
    // WebApiService is created once from the shared Retrofit. Both TracksImporter and
    // SoundpacksDownloader use it.
    this.provideWebApiServiceProvider =
        DoubleCheck.provider(RetrofitModule_ProvideWebApiServiceFactory.create(retrofitModuleParam, provideRetrofitProvider));
    // Unscoped, so each consumer's get() yields a new interactor. It must exist before
    // TrackUpdateInstaller and TracksImporter, which both take it.
    this.importTrackDtoInteractorProvider =
        ImportTrackDtoInteractor_Factory.create(provideApplicationProvider, provideTrackDatabaseProvider);
    // LocalConfig is scoped over the database and must precede TracksImporter, which lists it
    // among its dependencies.
    this.localConfigProvider =
        DoubleCheck.provider(LocalConfig_Factory.create(provideTrackDatabaseProvider));
    // Unscoped installer assembled from the Application, database, Gson and import interactor. Its
    // only consumer is the TracksImporter assignment that follows.
    this.trackUpdateInstallerProvider =
        TrackUpdateInstaller_Factory.create(
            provideApplicationProvider,
            provideTrackDatabaseProvider,
            provideGsonProvider,
            importTrackDtoInteractorProvider);
    // TracksImporter is scoped and needs seven providers, all assigned above.
    // SoundpacksDownloader, SubscriptionCoordinator, the splash view model and
    // MainActivityViewModel then share this single importer.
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
    // Scoped downloader created after TracksImporter because it depends on it. It also reuses the
    // shared web API and database.
    this.soundpacksDownloaderProvider =
        DoubleCheck.provider(
            SoundpacksDownloader_Factory.create(
                provideApplicationProvider,
                provideTrackDatabaseProvider,
                provideWebApiServiceProvider,
                tracksImporterProvider));
    // The Metronome needs only the Application and is built once on first use.
    this.metronomeProvider =
        DoubleCheck.provider(Metronome_Factory.create(provideApplicationProvider));
    // One DrumPadPlayer per component, built from the Application and the shared database.
    this.drumPadPlayerProvider =
        DoubleCheck.provider(DrumPadPlayer_Factory.create(provideApplicationProvider, provideTrackDatabaseProvider));
    // The subscription activation and deactivation interactors are unscoped and exist only to feed
    // SubscriptionCoordinator below.
    this.activateSubscriptionInteractorProvider =
        ActivateSubscriptionInteractor_Factory.create(provideTrackDatabaseProvider);
    this.deactivateSubscriptionInteractorProvider =
        DeactivateSubscriptionInteractor_Factory.create(provideTrackDatabaseProvider);
    // Analytics is assigned before the coordinator that takes it, and it is created lazily only
    // once.
    this.analyticsProvider =
        DoubleCheck.provider(Analytics_Factory.create(provideApplicationProvider));
    // Current-subscription info must exist before SubscriptionCoordinator, and most subcomponents
    // read it later.
    this.getCurrentSubscriptionInfoInteractorProvider =
        GetCurrentSubscriptionInfoInteractor_Factory.create(provideTrackDatabaseProvider);
    // The two sync interactors are both passed to SubscriptionCoordinator, which reads and updates
    // the flag they manage.
    this.getCaltaliaSyncCalledInteractorProvider =
        GetCaltaliaSyncCalledInteractor_Factory.create(provideTrackDatabaseProvider);
    this.setCaltaliaSyncCalledInteractorProvider =
        SetCaltaliaSyncCalledInteractor_Factory.create(provideTrackDatabaseProvider);
    // SubscriptionCoordinator is scoped and gathers nine providers, all assigned above, including
    // the shared TracksImporter, Analytics and database.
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
    // TrackUnlockState has no dependencies. Being scoped, it gives the TrackPreview and
    // MainActivity view models the same instance.
    this.trackUnlockStateProvider =
        DoubleCheck.provider(TrackUnlockState_Factory.create());
    // Scoped ad provider with no dependencies, created once and shared by three view models.
    this.nativeAdsProvider =
        DoubleCheck.provider(NativeAdsProvider_Factory.create());
    // Shared lesson state read by both track-player graphs. Its position only has to precede the
    // creation of those subcomponents, which happens after initialize returns.
    this.lessonGlobalStateProvider =
        DoubleCheck.provider(LessonGlobalState_Factory.create());
    // Scoped onboarding holder that needs the Application and Gson, both assigned earlier in this
    // method.
    this.onboardingTutorialDataHolderProvider =
        DoubleCheck.provider(OnboardingTutorialDataHolder_Factory.create(provideApplicationProvider, provideGsonProvider));
  }

  // Called with the application instance. It fills that instance's members through
  // injectDrumPadApplication.
  @Override
  public void inject(DrumPadApplication drumPadApplication) {
    injectDrumPadApplication(drumPadApplication);
  }

  // Sets the application's Android injector first, then its DaggerWorkerFactory. Both are new
  // objects built from providers wired in initialize, so this works only after construction has
  // completed.
  private DrumPadApplication injectDrumPadApplication(DrumPadApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    DrumPadApplication_MembersInjector.injectDaggerWorkerFactory(instance, daggerWorkerFactory());
    return instance;
  }

  // Per-screen subcomponent for PurchaseSubscriptionUIVariant5UnlimitedAccessFragment. A new one
  // is made for every factory create() call, and it keeps a single view-model Provider built on
  // the shared SubscriptionCoordinator.
  private static final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent {
    /**
     * Unscoped view-model provider, so each get() would build a new view model.
     */
    private Provider<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel> purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Stores the parent before initialize, because initialize reads
     * applicationComponent.subscriptionCoordinatorProvider and would fail on a null parent.
     */
    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam);

    }

    /**
     * Wraps the view-model Provider in a new factory object on each call. The fragment receives a
     * factory, not a view model, so building the view model is left to that factory.
     */
    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory(purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam) {
      // The coordinator is the only dependency, so every variant screen works against the same
      // SubscriptionCoordinator instance.
      this.purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider = PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragment) {
      injectPurchaseSubscriptionUIVariant5UnlimitedAccessFragment(purchaseSubscriptionUIVariant5UnlimitedAccessFragment);
    }

    /**
     * Installs the fragment's Android injector first, then its view-model factory. The injector is
     * what lets this fragment's own children be injected through the same class map.
     */
    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragment injectPurchaseSubscriptionUIVariant5UnlimitedAccessFragment(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PurchaseSubscriptionUIVariant4ForRecordsFragment, wired exactly like the
  // variant-5 one apart from its view-model type.
  private static final class PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel> purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Keeps the parent reference ahead of initialize, which reads the coordinator provider from
     * it.
     */
    private PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant4ForRecordsFragmentParam);

    }

    /**
     * Each call yields a new factory wrapping the same view-model Provider.
     */
    private PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory(purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragmentParam) {
      // Depends only on the shared coordinator, so this view model and the other variants see one
      // subscription state holder.
      this.purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider = PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragment) {
      injectPurchaseSubscriptionUIVariant4ForRecordsFragment(purchaseSubscriptionUIVariant4ForRecordsFragment);
    }

    /**
     * The order is the same as for the other variants: Android injector first, then the
     * setter-style view-model factory.
     */
    private PurchaseSubscriptionUIVariant4ForRecordsFragment injectPurchaseSubscriptionUIVariant4ForRecordsFragment(PurchaseSubscriptionUIVariant4ForRecordsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PurchaseSubscriptionUIVariant3DiscountTypeBFragment, again with a single
  // coordinator-backed view-model provider.
  private static final class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel> purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The parent must be assigned before initialize dereferences it.
     */
    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam);

    }

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory(purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam) {
      // Builds the variant-3 view-model provider from the root coordinator provider; nothing is
      // scoped at this level.
      this.purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider = PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragment) {
      injectPurchaseSubscriptionUIVariant3DiscountTypeBFragment(purchaseSubscriptionUIVariant3DiscountTypeBFragment);
    }

    /**
     * Sets the injector, then the view-model factory, through the setter-style members injector.
     */
    private PurchaseSubscriptionUIVariant3DiscountTypeBFragment injectPurchaseSubscriptionUIVariant3DiscountTypeBFragment(PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PurchaseSubscriptionUIVariant2DiscountTypeAFragment, mirroring the other
  // variant subcomponents.
  private static final class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel> purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Stores the parent before initialize reaches through it to the coordinator provider.
     */
    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam);

    }

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory(purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam) {
      // The variant-2 view model also takes only the shared coordinator provider.
      this.purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider = PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragment) {
      injectPurchaseSubscriptionUIVariant2DiscountTypeAFragment(purchaseSubscriptionUIVariant2DiscountTypeAFragment);
    }

    /**
     * Two members are set, the Android injector and the view-model factory.
     */
    private PurchaseSubscriptionUIVariant2DiscountTypeAFragment injectPurchaseSubscriptionUIVariant2DiscountTypeAFragment(PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PurchaseSubscriptionUIVariant1RegularFragment, the last of the five
  // coordinator-only variants.
  private static final class PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant1RegularFragmentViewModel> purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl purchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The parent reference is set first so that initialize can read the coordinator provider.
     */
    private PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant1RegularFragmentParam);

    }

    private PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory purchaseSubscriptionUIVariant1RegularFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory(purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragmentParam) {
      // The same single-dependency wiring as the other variants, over the shared coordinator.
      this.purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider = PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragment) {
      injectPurchaseSubscriptionUIVariant1RegularFragment(purchaseSubscriptionUIVariant1RegularFragment);
    }

    /**
     * Sets the injector, then the view-model factory built from the provider assigned in
     * initialize.
     */
    private PurchaseSubscriptionUIVariant1RegularFragment injectPurchaseSubscriptionUIVariant1RegularFragment(PurchaseSubscriptionUIVariant1RegularFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant1RegularFragmentViewModelFactory());
      return instance;
    }
  }

  // Holds no Provider fields. The view-model factory is built each time from a dependency-free
  // OnboardingTutorialEnd2FragmentViewModel_Factory, so no initialize step is needed.
  private static final class OnboardingTutorialEnd2FragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent {
    private final OnboardingTutorialEnd2FragmentSubcomponentImpl onboardingTutorialEnd2FragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the parent is kept; the fragment argument is not stored.
     */
    private OnboardingTutorialEnd2FragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, OnboardingTutorialEnd2Fragment onboardingTutorialEnd2FragmentParam) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Creates a new view-model factory object around a new dependency-free provider on each call.
     */
    private OnboardingTutorialEnd2FragmentViewModelFactory onboardingTutorialEnd2FragmentViewModelFactory(
        ) {
      return new OnboardingTutorialEnd2FragmentViewModelFactory(OnboardingTutorialEnd2FragmentViewModel_Factory.create());
    }

    @Override
    public void inject(OnboardingTutorialEnd2Fragment onboardingTutorialEnd2Fragment) {
      injectOnboardingTutorialEnd2Fragment(onboardingTutorialEnd2Fragment);
    }

    /**
     * This fragment's members injector uses injectViewModelFactory, not the
     * injectSetViewModelFactory form seen on other screens; the call has to match the fragment's
     * injection point.
     */
    private OnboardingTutorialEnd2Fragment injectOnboardingTutorialEnd2Fragment(OnboardingTutorialEnd2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialEnd2Fragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialEnd2FragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for the soundpack download-progress dialog. Its view model combines the shared
  // downloader with the database.
  private static final class SoundpackDownloadProgressDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent {
    private Provider<SoundpackDownloadProgressDialogFragmentViewModel> soundpackDownloadProgressDialogFragmentViewModelProvider;

    private final SoundpackDownloadProgressDialogFragmentSubcomponentImpl soundpackDownloadProgressDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Sets the parent first because initialize reads two of its providers.
     */
    private SoundpackDownloadProgressDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(soundpackDownloadProgressDialogFragmentParam);

    }

    private SoundpackDownloadProgressDialogFragmentViewModelFactory soundpackDownloadProgressDialogFragmentViewModelFactory(
        ) {
      return new SoundpackDownloadProgressDialogFragmentViewModelFactory(soundpackDownloadProgressDialogFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragmentParam) {
      // Both dependencies are scoped root providers, so the dialog sees the same downloader that
      // the list screens and MainActivityViewModel use.
      this.soundpackDownloadProgressDialogFragmentViewModelProvider = SoundpackDownloadProgressDialogFragmentViewModel_Factory.create(applicationComponent.soundpacksDownloaderProvider, applicationComponent.provideTrackDatabaseProvider);
    }

    @Override
    public void inject(SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragment) {
      injectSoundpackDownloadProgressDialogFragment(soundpackDownloadProgressDialogFragment);
    }

    private SoundpackDownloadProgressDialogFragment injectSoundpackDownloadProgressDialogFragment(SoundpackDownloadProgressDialogFragment instance) {
      // Uses DaggerDialogFragment's members injector, unlike the bottom-sheet dialogs further
      // down, because this instance is injected as a DaggerDialogFragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SoundpackDownloadProgressDialogFragment_MembersInjector.injectSetViewModelFactory(instance, soundpackDownloadProgressDialogFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for SevendDaysChallengeFragment. It builds four interactor providers locally and
  // reuses the root start-time getter that the worker factory also uses.
  private static final class SevendDaysChallengeFragmentSubcomponentImpl implements FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Assigns the parent before initialize, which reads the database, Application and start-time
     * providers from it.
     */
    private SevendDaysChallengeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SevendDaysChallengeFragment fragment) {
      this.applicationComponent = applicationComponent;
      initialize(fragment);
    }

    /**
     * Each call wraps the single view-model provider in a new factory.
     */
    private SevendDaysChallengeFragmentViewModelFactory sevendDaysChallengeFragmentViewModelFactory(
        ) {
      return new SevendDaysChallengeFragmentViewModelFactory(sevendDaysChallengeFragmentViewModelProvider);
    }

    /**
     * The four local interactors are assigned first because the view-model line passes them. Each
     * wraps the shared database provider.
     */
    private void initialize(final SevendDaysChallengeFragment fragment) {
      this.setSevenDaysChallengeStartTimeInteractorProvider = SetSevenDaysChallengeStartTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.selectRandomLockedTrackInteractorProvider = SelectRandomLockedTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = GetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider = SetSevenDaysChallengeSelectedUnlockTrackIdInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Seven dependencies: the Application, the database, the root start-time getter, and the
      // four local providers assigned just above. The start-time setter is local, but its getter
      // comes from the root component.
      this.sevendDaysChallengeFragmentViewModelProvider = SevendDaysChallengeFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.getSevenDaysChallengeStartTimeInteractorProvider, setSevenDaysChallengeStartTimeInteractorProvider, selectRandomLockedTrackInteractorProvider, getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider, setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider);
    }

    @Override
    public void inject(SevendDaysChallengeFragment fragment) {
      injectSevendDaysChallengeFragment(fragment);
    }

    /**
     * Installs the Android injector, then the setter-style view-model factory.
     */
    private SevendDaysChallengeFragment injectSevendDaysChallengeFragment(
        SevendDaysChallengeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SevendDaysChallengeFragment_MembersInjector.injectSetViewModelFactory(instance, sevendDaysChallengeFragmentViewModelFactory());
      return instance;
    }

    /**
     * These fields are declared after the methods. Their position in the class has no effect,
     * because initialize assigns them all during construction.
     */
    private Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

    private Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider;

    private Provider<SevendDaysChallengeFragmentViewModel> sevendDaysChallengeFragmentViewModelProvider;

    private final SevendDaysChallengeFragmentSubcomponentImpl sevendDaysChallengeFragmentSubcomponentImpl = this;
  }

  // Subcomponent for TrackLessonWrapperFragment. It has no providers, and injection only installs
  // the Android injector so that the fragment's children can be injected.
  private static final class TrackLessonWrapperFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent {
    private final TrackLessonWrapperFragmentSubcomponentImpl trackLessonWrapperFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Nothing beyond the parent is kept, so there is no initialize step.
     */
    private TrackLessonWrapperFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackLessonWrapperFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TrackLessonWrapperFragment fragment) {
      injectTrackLessonWrapperFragment(fragment);
    }

    /**
     * Sets only the Android injector. Any other members of this fragment are left for it to obtain
     * elsewhere.
     */
    private TrackLessonWrapperFragment injectTrackLessonWrapperFragment(
        TrackLessonWrapperFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for PurchasedTrackListFragment. Its view model gets new media-player and
  // converter factories plus shared subscription and downloader providers.
  private static final class PurchasedTrackListFragmentSubcomponentImpl implements FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent {
    private final PurchasedTrackListFragmentSubcomponentImpl purchasedTrackListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The parent is set before initialize reads five root providers from it.
     */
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
      // MediaPlayerAdapter_Factory.create() and LibraryTrackConverter_Factory.create() are called
      // at this point, so this subcomponent holds its own factory objects for them. The downloader
      // provider is the root's scoped one.
      this.purchasedTrackListFragmentViewModelProvider = PurchasedTrackListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), LibraryTrackConverter_Factory.create(), applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(PurchasedTrackListFragment fragment) {
      injectPurchasedTrackListFragment(fragment);
    }

    private PurchasedTrackListFragment injectPurchasedTrackListFragment(
        PurchasedTrackListFragment instance) {
      // This fragment's members injector exposes injectViewModelFactory; the injector is installed
      // first.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchasedTrackListFragment_MembersInjector.injectViewModelFactory(instance, purchasedTrackListFragmentViewModelFactory());
      return instance;
    }

    private Provider<PurchasedTrackListFragmentViewModel> purchasedTrackListFragmentViewModelProvider;
  }

  // Subcomponent for OnboardingTutorialEndFragment, whose view model needs only the Application
  // and Analytics.
  private static final class OnboardingTutorialEndFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent {
    private final OnboardingTutorialEndFragmentSubcomponentImpl onboardingTutorialEndFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Stores the parent before initialize uses it.
     */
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
      // Both dependencies come from the root; Analytics is the shared scoped instance.
      this.onboardingTutorialEndFragmentViewModelProvider = OnboardingTutorialEndFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialEndFragment fragment) {
      injectOnboardingTutorialEndFragment(fragment);
    }

    /**
     * Installs the injector, then the view-model factory, through the injectViewModelFactory form.
     */
    private OnboardingTutorialEndFragment injectOnboardingTutorialEndFragment(
        OnboardingTutorialEndFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialEndFragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialEndFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialEndFragmentViewModel> onboardingTutorialEndFragmentViewModelProvider;
  }

  // Subcomponent for OnboardingTutorialLearnDrumPadsFragment. It builds a local LessonExerciser
  // provider and otherwise reuses shared player, holder and Analytics providers.
  private static final class OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent {
    private final OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl onboardingTutorialLearnDrumPadsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The parent must be set before initialize reads the Application and player providers.
     */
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
      // The exerciser provider is assigned first because the view-model line passes it. It is
      // unscoped and local to this subcomponent.
      this.lessonExerciserProvider = LessonExerciser_Factory.create(applicationComponent.provideApplicationProvider);
      // Six dependencies. The shared DrumPadPlayer and onboarding data holder tie this screen to
      // the same objects used elsewhere in onboarding and playback.
      this.onboardingTutorialLearnDrumPadsFragmentViewModelProvider = OnboardingTutorialLearnDrumPadsFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.drumPadPlayerProvider, MediaPlayerAdapter_Factory.create(), lessonExerciserProvider, applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialLearnDrumPadsFragment fragment) {
      injectOnboardingTutorialLearnDrumPadsFragment(fragment);
    }

    /**
     * Sets the injector, then the view-model factory, through injectViewModelFactory.
     */
    private OnboardingTutorialLearnDrumPadsFragment injectOnboardingTutorialLearnDrumPadsFragment(
        OnboardingTutorialLearnDrumPadsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialLearnDrumPadsFragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialLearnDrumPadsFragmentViewModelFactory());
      return instance;
    }

    private Provider<LessonExerciser> lessonExerciserProvider;

    private Provider<OnboardingTutorialLearnDrumPadsFragmentViewModel> onboardingTutorialLearnDrumPadsFragmentViewModelProvider;
  }

  // Subcomponent for OnboardingTutorialLearnTapFragment, built on the shared onboarding data
  // holder and Analytics.
  private static final class OnboardingTutorialLearnTapFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent {
    private final OnboardingTutorialLearnTapFragmentSubcomponentImpl onboardingTutorialLearnTapFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first for initialize.
     */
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
      // Both dependencies are scoped roots, so this screen and the other onboarding screens share
      // one data holder.
      this.onboardingTutorialLearnTapFragmentViewModelProvider = OnboardingTutorialLearnTapFragmentViewModel_Factory.create(applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(OnboardingTutorialLearnTapFragment fragment) {
      injectOnboardingTutorialLearnTapFragment(fragment);
    }

    /**
     * This screen uses the setter-style members injector, unlike the end and drum-pads screens.
     */
    private OnboardingTutorialLearnTapFragment injectOnboardingTutorialLearnTapFragment(
        OnboardingTutorialLearnTapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialLearnTapFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingTutorialLearnTapFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialLearnTapFragmentViewModel> onboardingTutorialLearnTapFragmentViewModelProvider;
  }

  // Subcomponent for OnboardingTutorialGenreSelectionFragment, combining Analytics with the shared
  // soundpack downloader.
  private static final class OnboardingTutorialGenreSelectionFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent {
    private final OnboardingTutorialGenreSelectionFragmentSubcomponentImpl onboardingTutorialGenreSelectionFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize reads two of its providers.
     */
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
      // Both providers are scoped, so a download started from this screen runs in the same
      // downloader that the track lists and MainActivityViewModel observe.
      this.onboardingTutorialGenreSelectionFragmentViewModelProvider = OnboardingTutorialGenreSelectionFragmentViewModel_Factory.create(applicationComponent.analyticsProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(OnboardingTutorialGenreSelectionFragment fragment) {
      injectOnboardingTutorialGenreSelectionFragment(fragment);
    }

    /**
     * Sets the Android injector, then the setter-style view-model factory.
     */
    private OnboardingTutorialGenreSelectionFragment injectOnboardingTutorialGenreSelectionFragment(
        OnboardingTutorialGenreSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialGenreSelectionFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingTutorialGenreSelectionFragmentViewModelFactory());
      return instance;
    }

    private Provider<OnboardingTutorialGenreSelectionFragmentViewModel> onboardingTutorialGenreSelectionFragmentViewModelProvider;
  }

  // Subcomponent for FullTrackResultFragment, with a view model built on the database and
  // Analytics.
  private static final class FullTrackResultFragmentSubcomponentImpl implements FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent {
    private final FullTrackResultFragmentSubcomponentImpl fullTrackResultFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent set before initialize.
     */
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
      // Two root dependencies, both scoped.
      this.fullTrackResultFragmentViewModelProvider = FullTrackResultFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(FullTrackResultFragment fragment) {
      injectFullTrackResultFragment(fragment);
    }

    /**
     * Injector first, then the view-model factory.
     */
    private FullTrackResultFragment injectFullTrackResultFragment(
        FullTrackResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      FullTrackResultFragment_MembersInjector.injectSetViewModelFactory(instance, fullTrackResultFragmentViewModelFactory());
      return instance;
    }

    private Provider<FullTrackResultFragmentViewModel> fullTrackResultFragmentViewModelProvider;
  }

  // Subcomponent for UnlockTrackRateAppDialogFragment. It has no providers: injection sets the
  // bottom-sheet injector and the shared Analytics object.
  private static final class UnlockTrackRateAppDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent {
    private final UnlockTrackRateAppDialogFragmentSubcomponentImpl unlockTrackRateAppDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the parent is kept, so there is no initialize step.
     */
    private UnlockTrackRateAppDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UnlockTrackRateAppDialogFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(UnlockTrackRateAppDialogFragment fragment) {
      injectUnlockTrackRateAppDialogFragment(fragment);
    }

    /**
     * Resolves Analytics with get() during injection, so the dialog holds the component's single
     * Analytics instance rather than a Provider.
     */
    private UnlockTrackRateAppDialogFragment injectUnlockTrackRateAppDialogFragment(
        UnlockTrackRateAppDialogFragment instance) {
      // The bottom-sheet injector is set through injectSetAndroidInjector, which differs from the
      // DaggerFragment form used by ordinary fragments.
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      UnlockTrackRateAppDialogFragment_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  // Subcomponent for RateAppDialogFragment, injected the same way as the unlock-track rate dialog.
  private static final class RateAppDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent {
    private final RateAppDialogFragmentSubcomponentImpl rateAppDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Stores the parent only.
     */
    private RateAppDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, RateAppDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(RateAppDialogFragment arg0) {
      injectRateAppDialogFragment(arg0);
    }

    /**
     * Sets the bottom-sheet injector, then hands over the shared Analytics resolved with get().
     */
    private RateAppDialogFragment injectRateAppDialogFragment(RateAppDialogFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      RateAppDialogFragment_MembersInjector.injectSetAnalytics(instance, applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  // Subcomponent for DrumpadPlayTutorialDialogFragment. Its only member set is the bottom-sheet
  // Android injector.
  private static final class DrumpadPlayTutorialDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent {
    private final DrumpadPlayTutorialDialogFragmentSubcomponentImpl drumpadPlayTutorialDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private DrumpadPlayTutorialDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, DrumpadPlayTutorialDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(DrumpadPlayTutorialDialogFragment arg0) {
      injectDrumpadPlayTutorialDialogFragment(arg0);
    }

    /**
     * A single injection step; this dialog receives no view-model factory.
     */
    private DrumpadPlayTutorialDialogFragment injectDrumpadPlayTutorialDialogFragment(DrumpadPlayTutorialDialogFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for TrackTutorialCompleteFragment, with a view model that reads only the
  // database.
  private static final class TrackTutorialCompleteFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent {
    private Provider<TrackTutorialCompleteFragmentViewModel> trackTutorialCompleteFragmentViewModelProvider;

    private final TrackTutorialCompleteFragmentSubcomponentImpl trackTutorialCompleteFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private TrackTutorialCompleteFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackTutorialCompleteFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private TrackTutorialCompleteFragmentViewModelFactory trackTutorialCompleteFragmentViewModelFactory() {
      return new TrackTutorialCompleteFragmentViewModelFactory(trackTutorialCompleteFragmentViewModelProvider);
    }

    private void initialize(final TrackTutorialCompleteFragment arg0) {
      // The sole dependency is the scoped database provider.
      this.trackTutorialCompleteFragmentViewModelProvider = TrackTutorialCompleteFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider);
    }

    @Override
    public void inject(TrackTutorialCompleteFragment arg0) {
      injectTrackTutorialCompleteFragment(arg0);
    }

    /**
     * Installs the injector, then the view-model factory.
     */
    private TrackTutorialCompleteFragment injectTrackTutorialCompleteFragment(TrackTutorialCompleteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackTutorialCompleteFragment_MembersInjector.injectSetViewModelFactory(instance, trackTutorialCompleteFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for LessonResultFragment. It builds a local lesson-complete counter interactor
  // before the view model.
  private static final class LessonResultFragmentSubcomponentImpl implements FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent {
    private Provider<GetAndIncrementLessonCompleteCountInteractor> getAndIncrementLessonCompleteCountInteractorProvider;

    private Provider<LessonResultFragmentViewModel> lessonResultFragmentViewModelProvider;

    private final LessonResultFragmentSubcomponentImpl lessonResultFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private LessonResultFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, LessonResultFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private LessonResultFragmentViewModelFactory lessonResultFragmentViewModelFactory() {
      return new LessonResultFragmentViewModelFactory(lessonResultFragmentViewModelProvider);
    }

    private void initialize(final LessonResultFragment arg0) {
      // Assigned before the view-model line that passes it. It is unscoped, so each view model
      // built gets its own counter interactor over the shared database.
      this.getAndIncrementLessonCompleteCountInteractorProvider = GetAndIncrementLessonCompleteCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Four dependencies: the database, the shared subscription-info provider, the local counter
      // provider and Analytics.
      this.lessonResultFragmentViewModelProvider = LessonResultFragmentViewModel_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAndIncrementLessonCompleteCountInteractorProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(LessonResultFragment arg0) {
      injectLessonResultFragment(arg0);
    }

    /**
     * Injector first, then the view-model factory.
     */
    private LessonResultFragment injectLessonResultFragment(LessonResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      LessonResultFragment_MembersInjector.injectSetViewModelFactory(instance, lessonResultFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for TrackLessonListFragment. Its view model uses the shared ad provider along
  // with subscription info and Analytics.
  private static final class TrackLessonListFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent {
    private Provider<TrackLessonListFragmentViewModel> trackLessonListFragmentViewModelProvider;

    private final TrackLessonListFragmentSubcomponentImpl trackLessonListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private TrackLessonListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackLessonListFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private TrackLessonListFragmentViewModelFactory trackLessonListFragmentViewModelFactory() {
      return new TrackLessonListFragmentViewModelFactory(trackLessonListFragmentViewModelProvider);
    }

    private void initialize(final TrackLessonListFragment arg0) {
      // Five root providers and no local ones, so this subcomponent adds nothing beyond the
      // view-model provider.
      this.trackLessonListFragmentViewModelProvider = TrackLessonListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.nativeAdsProvider);
    }

    @Override
    public void inject(TrackLessonListFragment arg0) {
      injectTrackLessonListFragment(arg0);
    }

    /**
     * Sets the injector, then the setter-style view-model factory.
     */
    private TrackLessonListFragment injectTrackLessonListFragment(TrackLessonListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackLessonListFragment_MembersInjector.injectSetViewModelFactory(instance, trackLessonListFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for TrackPreviewFragment. It builds four local interactors, then a view model
  // with twelve dependencies, and injects five members.
  private static final class TrackPreviewFragmentSubcomponentImpl implements FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent {
    private Provider<GetAndIncrementOpenFreeTrackCountInteractor> getAndIncrementOpenFreeTrackCountInteractorProvider;

    private Provider<GetBuyTrackTooltipShownInteractor> getBuyTrackTooltipShownInteractorProvider;

    private Provider<SetBuyTrackTooltipShownInteractor> setBuyTrackTooltipShownInteractorProvider;

    private Provider<SetCurrentTrackInteractor> setCurrentTrackInteractorProvider;

    private Provider<TrackPreviewFragmentViewModel> trackPreviewFragmentViewModelProvider;

    private final TrackPreviewFragmentSubcomponentImpl trackPreviewFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize reads many of its providers.
     */
    private TrackPreviewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TrackPreviewFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private TrackPreviewFragmentViewModelFactory trackPreviewFragmentViewModelFactory() {
      return new TrackPreviewFragmentViewModelFactory(trackPreviewFragmentViewModelProvider);
    }

    /**
     * The four local interactors are assigned before the view-model line that passes them. Each
     * wraps the shared database.
     */
    private void initialize(final TrackPreviewFragment arg0) {
      this.getAndIncrementOpenFreeTrackCountInteractorProvider = GetAndIncrementOpenFreeTrackCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setCurrentTrackInteractorProvider = SetCurrentTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getBuyTrackTooltipShownInteractorProvider = GetBuyTrackTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setBuyTrackTooltipShownInteractorProvider = SetBuyTrackTooltipShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Twelve dependencies, including the shared SubscriptionCoordinator, DrumPadPlayer and
      // TrackUnlockState. A change made to unlock state here is therefore visible to
      // MainActivityViewModel through the same instance.
      this.trackPreviewFragmentViewModelProvider = TrackPreviewFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), applicationComponent.subscriptionCoordinatorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.analyticsProvider, getAndIncrementOpenFreeTrackCountInteractorProvider, setCurrentTrackInteractorProvider, getBuyTrackTooltipShownInteractorProvider, setBuyTrackTooltipShownInteractorProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.trackUnlockStateProvider);
    }

    @Override
    public void inject(TrackPreviewFragment arg0) {
      injectTrackPreviewFragment(arg0);
    }

    /**
     * Injects five members in this order: the Android injector, the view-model factory, the shared
     * Analytics resolved with get(), and two helper objects constructed directly with new.
     */
    private TrackPreviewFragment injectTrackPreviewFragment(TrackPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackPreviewFragment_MembersInjector.injectSetViewModelFactory(instance, trackPreviewFragmentViewModelFactory());
      TrackPreviewFragment_MembersInjector.injectSetAnalytics(instance, applicationComponent.analyticsProvider.get());
      // Built with new on every injection, so each fragment instance gets its own helper rather
      // than one from a provider.
      TrackPreviewFragment_MembersInjector.injectSetSetComplexityImageResourseInteractor(instance, new GetComplexityImageResourseInteractor());
      TrackPreviewFragment_MembersInjector.injectSetTrialInfoFormatter(instance, new TrialInfoFormatter());
      return instance;
    }
  }

  // Subcomponent for PurchaseSubscriptionFragment, with a view model built on the coordinator,
  // subscription info and Analytics.
  private static final class PurchaseSubscriptionFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent {
    private Provider<PurchaseSubscriptionFragmentViewModel> purchaseSubscriptionFragmentViewModelProvider;

    private final PurchaseSubscriptionFragmentSubcomponentImpl purchaseSubscriptionFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private PurchaseSubscriptionFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private PurchaseSubscriptionFragmentViewModelFactory purchaseSubscriptionFragmentViewModelFactory() {
      return new PurchaseSubscriptionFragmentViewModelFactory(purchaseSubscriptionFragmentViewModelProvider);
    }

    private void initialize(final PurchaseSubscriptionFragment arg0) {
      // Three root providers. The coordinator is the same scoped instance that the variant screens
      // use.
      this.purchaseSubscriptionFragmentViewModelProvider = PurchaseSubscriptionFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionFragment arg0) {
      injectPurchaseSubscriptionFragment(arg0);
    }

    /**
     * Injector, then the view-model factory.
     */
    private PurchaseSubscriptionFragment injectPurchaseSubscriptionFragment(PurchaseSubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for OnboardingFragment, sharing the onboarding data holder with the tutorial
  // screens.
  private static final class OnboardingFragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent {
    private Provider<OnboardingFragmentViewModel> onboardingFragmentViewModelProvider;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private OnboardingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, OnboardingFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private OnboardingFragmentViewModelFactory onboardingFragmentViewModelFactory() {
      return new OnboardingFragmentViewModelFactory(onboardingFragmentViewModelProvider);
    }

    private void initialize(final OnboardingFragment arg0) {
      // Three root providers: Analytics, the scoped data holder and subscription info.
      this.onboardingFragmentViewModelProvider = OnboardingFragmentViewModel_Factory.create(applicationComponent.analyticsProvider, applicationComponent.onboardingTutorialDataHolderProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(OnboardingFragment arg0) {
      injectOnboardingFragment(arg0);
    }

    /**
     * Sets the injector, then the view-model factory.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingFragment_MembersInjector.injectSetViewModelFactory(instance, onboardingFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for SplashFragment. Its view model depends only on the shared TracksImporter.
  private static final class SplashFragmentSubcomponentImpl implements FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent {
    private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private SplashFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SplashFragment arg0) {
      this.applicationComponent = applicationComponent;
      initialize(arg0);
    }

    private SplashFragmentViewModelFactory splashFragmentViewModelFactory() {
      return new SplashFragmentViewModelFactory(splashFragmentViewModelProvider);
    }

    private void initialize(final SplashFragment arg0) {
      // The scoped importer means the splash screen drives the same importer instance that
      // MainActivityViewModel later receives.
      this.splashFragmentViewModelProvider = SplashFragmentViewModel_Factory.create(applicationComponent.tracksImporterProvider);
    }

    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    /**
     * Injector, then the view-model factory.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SplashFragment_MembersInjector.injectSetViewModelFactory(instance, splashFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for WebViewFragment. It has no Provider fields, because its view-model factory
  // uses a dependency-free provider.
  private static final class WebViewFragmentSubcomponentImpl implements FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the parent is stored, so there is no initialize step.
     */
    private WebViewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, WebViewFragment arg0) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Creates a new factory around a new dependency-free provider each time it is called.
     */
    private WebViewFragmentViewModelFactory webViewFragmentViewModelFactory() {
      return new WebViewFragmentViewModelFactory(WebViewFragmentViewModel_Factory.create());
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    /**
     * Sets the Android injector, then the view-model factory.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectSetViewModelFactory(instance, webViewFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for SettingsFragment. Its view model uses the coordinator, subscription info and
  // Analytics, and the fragment also gets a new TrialInfoFormatter.
  private static final class SettingsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent {
    private Provider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private SettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingsFragment settingsFragment) {
      this.applicationComponent = applicationComponent;

      initialize(settingsFragment);
    }

    private SettingsFragmentViewModelFactory settingsFragmentViewModelFactory() {
      return new SettingsFragmentViewModelFactory(settingsFragmentViewModelProvider);
    }

    /**
     * Three root providers, the coordinator among them, so settings and the purchase screens work
     * with one subscription object.
     */
    private void initialize(final SettingsFragment settingsFragment) {
      settingsFragmentViewModelProvider =
          SettingsFragmentViewModel_Factory.create(
              applicationComponent.subscriptionCoordinatorProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider,
              applicationComponent.analyticsProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Installs the injector, the view-model factory, then a formatter built with new for this
     * fragment instance alone.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectSetViewModelFactory(
          instance, settingsFragmentViewModelFactory());
      SettingsFragment_MembersInjector.injectSetTrialInfoFormatter(
          instance, new TrialInfoFormatter());
      return instance;
    }

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;
  }

  // Subcomponent for RecordOptionsDialogFragment, a bottom-sheet dialog whose view model needs the
  // Application, database, a media-player factory, Analytics and subscription info.
  private static final class RecordOptionsDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent {
    private Provider<RecordOptionsDialogFragmentViewModel> recordOptionsDialogFragmentViewModelProvider;

    private final RecordOptionsDialogFragmentSubcomponentImpl recordOptionsDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private RecordOptionsDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RecordOptionsDialogFragment recordOptionsDialogFragment) {
      this.applicationComponent = applicationComponent;

      initialize(recordOptionsDialogFragment);
    }

    private RecordOptionsDialogFragmentViewModelFactory recordOptionsDialogFragmentViewModelFactory(
        ) {
      return new RecordOptionsDialogFragmentViewModelFactory(recordOptionsDialogFragmentViewModelProvider);
    }

    /**
     * MediaPlayerAdapter_Factory.create() is called here, so this subcomponent owns its own
     * media-player factory object. The other four providers come from the root.
     */
    private void initialize(final RecordOptionsDialogFragment recordOptionsDialogFragment) {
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
      injectRecordOptionsDialogFragment(fragment);
    }

    /**
     * Sets the bottom-sheet injector through injectSetAndroidInjector, then the view-model
     * factory.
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

  // Subcomponent for SavedTracksFragment. It gives the fragment a RecordInfoAdapter Provider, so
  // the fragment can obtain adapters itself, along with the view-model factory.
  private static final class SavedTracksFragmentSubcomponentImpl
      implements FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent {
    private Provider<RecordInfoAdapter> recordInfoAdapterProvider;

    private Provider<SavedTracksFragmentViewModel> savedTracksFragmentViewModelProvider;

    private final SavedTracksFragmentSubcomponentImpl savedTracksFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private SavedTracksFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SavedTracksFragment savedTracksFragment) {
      this.applicationComponent = applicationComponent;

      initialize(savedTracksFragment);
    }

    private SavedTracksFragmentViewModelFactory savedTracksFragmentViewModelFactory() {
      return new SavedTracksFragmentViewModelFactory(savedTracksFragmentViewModelProvider);
    }

    private void initialize(final SavedTracksFragment savedTracksFragment) {
      // Each adapter built from this provider gets a TrialInfoFormatter from a formatter factory
      // that nothing here caches.
      this.recordInfoAdapterProvider =
          RecordInfoAdapter_Factory.create(TrialInfoFormatter_Factory.create());
      // Six dependencies, including the shared coordinator and a new media-player factory.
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
      injectSavedTracksFragment(fragment);
    }

    /**
     * The adapter provider is set before the view-model factory, after the Android injector.
     */
    private SavedTracksFragment injectSavedTracksFragment(SavedTracksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SavedTracksFragment_MembersInjector.injectSetRecordInfoAdapterProvider(
          instance, recordInfoAdapterProvider);
      SavedTracksFragment_MembersInjector.injectSetViewModelFactory(
          instance, savedTracksFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for FavoritesFragment. It builds local get and unfavorite interactors, then a
  // view model that also takes Analytics and subscription info.
  private static final class FavoritesFragmentSubcomponentImpl
      implements FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent {
    private Provider<GetFavoriteTrackListInteractor> getFavoriteTrackListInteractorProvider;

    private Provider<UnfavoriteTrackInteractor> unfavoriteTrackInteractorProvider;

    private Provider<FavoritesFragmentViewModel> favoritesFragmentViewModelProvider;

    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private FavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FavoritesFragment favoritesFragment) {
      this.applicationComponent = applicationComponent;

      initialize(favoritesFragment);
    }

    private FavoritesFragmentViewModelFactory favoritesFragmentViewModelFactory() {
      return new FavoritesFragmentViewModelFactory(favoritesFragmentViewModelProvider);
    }

    /**
     * The two local interactors are assigned before the view-model line that passes them. Both
     * wrap the shared database.
     */
    private void initialize(final FavoritesFragment favoritesFragment) {
      this.getFavoriteTrackListInteractorProvider =
          GetFavoriteTrackListInteractor_Factory.create(
              applicationComponent.provideTrackDatabaseProvider);
      this.unfavoriteTrackInteractorProvider =
          UnfavoriteTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.favoritesFragmentViewModelProvider =
          FavoritesFragmentViewModel_Factory.create(
              getFavoriteTrackListInteractorProvider,
              unfavoriteTrackInteractorProvider,
              applicationComponent.analyticsProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Injector, then the view-model factory.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      FavoritesFragment_MembersInjector.injectSetViewModelFactory(
          instance, favoritesFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MyMusicFragment, with a view model built on Analytics and subscription info
  // only.
  private static final class MyMusicFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent {
    private Provider<MyMusicFragmentViewModel> myMusicFragmentViewModelProvider;

    private final MyMusicFragmentSubcomponentImpl myMusicFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private MyMusicFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MyMusicFragment myMusicFragment) {
      this.applicationComponent = applicationComponent;

      initialize(myMusicFragment);
    }

    private MyMusicFragmentViewModelFactory myMusicFragmentViewModelFactory() {
      return new MyMusicFragmentViewModelFactory(myMusicFragmentViewModelProvider);
    }

    /**
     * Two root providers and no local ones.
     */
    private void initialize(final MyMusicFragment myMusicFragment) {
      this.myMusicFragmentViewModelProvider =
          MyMusicFragmentViewModel_Factory.create(
              applicationComponent.analyticsProvider,
              applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
    }

    @Override
    public void inject(MyMusicFragment fragment) {
      injectMyMusicFragment(fragment);
    }

    /**
     * Injector, then the view-model factory.
     */
    private MyMusicFragment injectMyMusicFragment(MyMusicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MyMusicFragment_MembersInjector.injectSetViewModelFactory(
          instance, myMusicFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for TrackListFragment. It builds a local genre-name interactor and a view model
  // with seven dependencies.
  private static final class TrackListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent {
    private Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

    private Provider<TrackListFragmentViewModel> trackListFragmentViewModelProvider;

    private final TrackListFragmentSubcomponentImpl trackListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored first.
     */
    private TrackListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackListFragment trackListFragment) {
      this.applicationComponent = applicationComponent;

      initialize(trackListFragment);
    }

    private TrackListFragmentViewModelFactory trackListFragmentViewModelFactory() {
      return new TrackListFragmentViewModelFactory(trackListFragmentViewModelProvider);
    }

    private void initialize(final TrackListFragment trackListFragment) {
      // The genre-name interactor needs only the Application and must precede the view-model line.
      this.getGenreNameInteractorProvider =
          GetGenreNameInteractor_Factory.create(applicationComponent.provideApplicationProvider);
      // Seven dependencies. The new media-player and converter factories are created here, and the
      // downloader is the shared scoped one.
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

    /**
     * Injector, then the view-model factory.
     */
    private TrackListFragment injectTrackListFragment(TrackListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackListFragment_MembersInjector.injectSetViewModelFactory(
          instance, trackListFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for DrumPadFragment. It rebuilds the full track-player graph, so this fragment
  // and TrackPlayerFragment use view models of the same type with separate per-screen helpers but
  // the same root singletons.
  private static final class DrumPadFragmentSubcomponentImpl
      implements FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent {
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
     * Builds the recorder chain first, then the per-screen lesson helpers and twelve tooltip and
     * tutorial interactors. Each must be assigned before the view-model line that passes it.
     */
    private void initialize(final DrumPadFragment arg0Param) {
      this.sampleLoaderProvider = SampleLoader_Factory.create(applicationComponent.provideApplicationProvider);
      // The renderer depends on the loader assigned on the previous line.
      this.sampleSequenceRendererProvider = SampleSequenceRenderer_Factory.create(sampleLoaderProvider);
      // The recorder is assembled from a new sequence-recorder factory, the renderer above, a new
      // AAC encoder factory, the Application and the database.
      this.drumPadRecorderProvider = DrumPadRecorder_Factory.create(SampleSequenceRecorder_Factory.create(), sampleSequenceRendererProvider, PcmToAacEncoder_Factory.create(), applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider);
      // LessonPlayer, LessonExerciser and LoopsCoordinator are unscoped and local, so nothing here
      // shares them with other screens.
      this.lessonPlayerProvider = LessonPlayer_Factory.create(applicationComponent.provideApplicationProvider);
      this.lessonExerciserProvider = LessonExerciser_Factory.create(applicationComponent.provideApplicationProvider);
      this.loopsCoordinatorProvider = LoopsCoordinator_Factory.create(applicationComponent.provideApplicationProvider);
      // Six getter and setter pairs follow. Each wraps the shared database, so a flag set through
      // one pair is the flag its getter reads.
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
      // Twenty-four dependencies: eleven core services, the twelve interactors, then LocalConfig.
      // The player, metronome, lesson state, Analytics and config are root singletons, so they are
      // shared with TrackPlayerFragment.
      this.trackPlayerFragmentViewModelProvider = TrackPlayerFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.metronomeProvider, drumPadRecorderProvider, lessonPlayerProvider, lessonExerciserProvider, loopsCoordinatorProvider, applicationComponent.lessonGlobalStateProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getLessonListenTooptipShownInteractorProvider, setLessonListenTooltipShownInteractorProvider, getLessonLoopIntroTooptipShownInteractorProvider, setLessonLoopIntroTooltipShownInteractorProvider, getLessonTutorialCompleteInteractorProvider, setLessonTutorialCompleteInteractorProvider, getLoopsTutorialCompleteInteractorProvider, setLoopsTutorialCompleteInteractorProvider, getExpandedExampleButtonClickedInteractorProvider, setExpandedExampleButtonClickedInteractorProvider, getFreePlayToTutorialRedirectShownInteractorProvider, setFreePlayToTutorialRedirectShownInteractorProvider, applicationComponent.localConfigProvider);
    }

    @Override
    public void inject(DrumPadFragment arg0) {
      injectDrumPadFragment(arg0);
    }

    /**
     * Installs the Android injector, then a TrackPlayerFragmentViewModelFactory, since this
     * fragment is configured with the track-player view model.
     */
    private DrumPadFragment injectDrumPadFragment(DrumPadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      DrumPadFragment_MembersInjector.injectSetViewModelFactory(instance, trackPlayerFragmentViewModelFactory());
      return instance;
    }

    private final DrumPadFragmentSubcomponentImpl drumPadFragmentSubcomponentImpl = this;

    /**
     * The constructor follows the methods in this class. It still stores the parent before
     * initialize, which reads many root providers.
     */
    private DrumPadFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DrumPadFragment drumPadFragment) {
      this.applicationComponent = applicationComponent;

      initialize(drumPadFragment);
    }

    /**
     * Wraps the single view-model provider in a new factory on each call.
     */
    private TrackPlayerFragmentViewModelFactory trackPlayerFragmentViewModelFactory() {
      return new TrackPlayerFragmentViewModelFactory(trackPlayerFragmentViewModelProvider);
    }
  }

  // Subcomponent for TrackPlayerFragment, wired the same way as DrumPadFragment's. Each
  // subcomponent owns its recorder chain, lesson helpers and interactor providers.
  private static final class TrackPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent {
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
     * Parent stored before initialize.
     */
    private TrackPlayerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TrackPlayerFragment arg0Param) {
      this.applicationComponent = applicationComponent;
      initialize(arg0Param);

    }

    /**
     * Each call returns a new factory around the same view-model provider.
     */
    private TrackPlayerFragmentViewModelFactory trackPlayerFragmentViewModelFactory() {
      return new TrackPlayerFragmentViewModelFactory(trackPlayerFragmentViewModelProvider);
    }

    /**
     * Mirrors the DrumPad subcomponent's initialize. Assignment order keeps every local provider
     * ahead of the view-model line.
     */
    private void initialize(final TrackPlayerFragment arg0Param) {
      this.sampleLoaderProvider = SampleLoader_Factory.create(applicationComponent.provideApplicationProvider);
      // The renderer needs the loader assigned just above.
      this.sampleSequenceRendererProvider = SampleSequenceRenderer_Factory.create(sampleLoaderProvider);
      // The recorder combines new sequence-recorder and encoder factories with the renderer, the
      // Application and the database.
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
      // The same twenty-four-argument view model as on the drum-pad screen; the root singletons
      // passed here are identical objects across both screens.
      this.trackPlayerFragmentViewModelProvider = TrackPlayerFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.metronomeProvider, drumPadRecorderProvider, lessonPlayerProvider, lessonExerciserProvider, loopsCoordinatorProvider, applicationComponent.lessonGlobalStateProvider, applicationComponent.analyticsProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getLessonListenTooptipShownInteractorProvider, setLessonListenTooltipShownInteractorProvider, getLessonLoopIntroTooptipShownInteractorProvider, setLessonLoopIntroTooltipShownInteractorProvider, getLessonTutorialCompleteInteractorProvider, setLessonTutorialCompleteInteractorProvider, getLoopsTutorialCompleteInteractorProvider, setLoopsTutorialCompleteInteractorProvider, getExpandedExampleButtonClickedInteractorProvider, setExpandedExampleButtonClickedInteractorProvider, getFreePlayToTutorialRedirectShownInteractorProvider, setFreePlayToTutorialRedirectShownInteractorProvider, applicationComponent.localConfigProvider);
    }

    @Override
    public void inject(TrackPlayerFragment arg0) {
      injectTrackPlayerFragment(arg0);
    }

    /**
     * Installs the injector, then the view-model factory.
     */
    private TrackPlayerFragment injectTrackPlayerFragment(TrackPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      TrackPlayerFragment_MembersInjector.injectSetViewModelFactory(instance, trackPlayerFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for GenreListFragment. One genre-name interactor provider feeds both the adapter
  // provider and the view model.
  private static final class GenreListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent {
    private final GenreListFragmentSubcomponentImpl genreListFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

    private Provider<GenreAdapter> genreAdapterProvider;

    private Provider<GenreListFragmentViewModel> genreListFragmentViewModelProvider;

    /**
     * Parent stored first.
     */
    private GenreListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GenreListFragment arg0Param) {
      this.applicationComponent = applicationComponent;
      initialize(arg0Param);

    }

    private GenreListFragmentViewModelFactory genreListFragmentViewModelFactory() {
      return new GenreListFragmentViewModelFactory(genreListFragmentViewModelProvider);
    }

    /**
     * The genre-name provider comes first because both following lines pass it.
     */
    private void initialize(final GenreListFragment arg0Param) {
      this.getGenreNameInteractorProvider = GetGenreNameInteractor_Factory.create(applicationComponent.provideApplicationProvider);
      // An unscoped adapter provider handed to the fragment, which can create adapters from it.
      this.genreAdapterProvider = GenreAdapter_Factory.create(getGenreNameInteractorProvider);
      // Nine dependencies, including the shared ad provider and downloader, plus new media-player
      // and converter factories.
      this.genreListFragmentViewModelProvider = GenreListFragmentViewModel_Factory.create(applicationComponent.provideApplicationProvider, applicationComponent.provideTrackDatabaseProvider, MediaPlayerAdapter_Factory.create(), LibraryTrackConverter_Factory.create(), applicationComponent.analyticsProvider, getGenreNameInteractorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, applicationComponent.nativeAdsProvider, applicationComponent.soundpacksDownloaderProvider);
    }

    @Override
    public void inject(GenreListFragment arg0) {
      injectGenreListFragment(arg0);
    }

    /**
     * Sets the injector, then the adapter provider, then the view-model factory.
     */
    private GenreListFragment injectGenreListFragment(GenreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      GenreListFragment_MembersInjector.injectSetGenreAdapterProvider(instance, genreAdapterProvider);
      GenreListFragment_MembersInjector.injectSetViewModelFactory(instance, genreListFragmentViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MainFragment, with a local app-opened-count interactor and a view model built
  // on subscription info.
  private static final class MainFragmentSubcomponentImpl implements FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent {
    private Provider<GetAppOpenedCountInteractor> getAppOpenedCountInteractorProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private MainFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, MainFragment mainFragment) {
      this.applicationComponent = applicationComponent;
      initialize(mainFragment);
    }

    /**
     * The count interactor is assigned before the view-model line that passes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainFragment mainFragment) {
      this.getAppOpenedCountInteractorProvider = GetAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.mainFragmentViewModelProvider = MainFragmentViewModel_Factory.create(applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAppOpenedCountInteractorProvider);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    /**
     * Installs the injector and the view-model factory, then the shared Analytics resolved with
     * get().
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MainFragment_MembersInjector.injectSetViewModelFactory(instance, mainFragmentViewModelFactory());
      MainFragment_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    /**
     * Declared after the injection method; it still wraps the provider assigned in initialize,
     * which has run by the time injection happens.
     */
    private MainFragmentViewModelFactory mainFragmentViewModelFactory() {
      return new MainFragmentViewModelFactory(mainFragmentViewModelProvider);
    }
  }

  // Subcomponent for MainActivity. It builds fourteen interactor providers and a view model that
  // also takes most root singletons.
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

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Parent stored before initialize.
     */
    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivity mainActivity) {
      this.applicationComponent = applicationComponent;
      initialize(mainActivity);
    }

    private MainActivityViewModelFactory mainActivityViewModelFactory() {
      return new MainActivityViewModelFactory(mainActivityViewModelProvider);
    }

    /**
     * Local interactors are assigned in dependency order. The show-rate-dialog interactor needs
     * the shown-date-time getter, so that getter is assigned before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      this.getOnboardingShownInteractorProvider = GetOnboardingShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setOnboardingShownInteractorProvider = SetOnboardingShownInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getRateDialogShownDateTimeInteractorProvider = GetRateDialogShownDateTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Combines the database, subscription info and the getter assigned on the previous line. The
      // getter reaches the view model only through this interactor.
      this.getShowRateDialogRequiredInteractorProvider = GetShowRateDialogRequiredInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getRateDialogShownDateTimeInteractorProvider);
      this.updateRatedInVersionInteractorProvider = UpdateRatedInVersionInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setRateDialogShownDateTimeInteractorProvider = SetRateDialogShownDateTimeInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setCurrentTrackInteractorProvider = SetCurrentTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Separate from the seven-day challenge subcomponent's track selector, because each
      // subcomponent builds its own unscoped provider.
      this.selectRandomLockedTrackInteractorProvider = SelectRandomLockedTrackInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider = GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getRateAppTrackUnlockedOnceInteractorProvider = GetRateAppTrackUnlockedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.setRateAppTrackUnlockedOnceInteractorProvider = SetRateAppTrackUnlockedOnceInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.incrementAppOpenedCountInteractorProvider = IncrementAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      this.getAppOpenedCountInteractorProvider = GetAppOpenedCountInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider);
      // Needs the database and subscription info to decide availability.
      this.isSevenDaysChallengeAvailableInteractorProvider = IsSevenDaysChallengeAvailableInteractor_Factory.create(applicationComponent.provideTrackDatabaseProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider);
      // Twenty-four dependencies. The importer, downloader, metronome, player, coordinator, unlock
      // state, config and ad provider are root singletons shared with other screens.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponent.tracksImporterProvider, applicationComponent.soundpacksDownloaderProvider, applicationComponent.metronomeProvider, applicationComponent.drumPadPlayerProvider, applicationComponent.provideTrackDatabaseProvider, getOnboardingShownInteractorProvider, setOnboardingShownInteractorProvider, applicationComponent.subscriptionCoordinatorProvider, applicationComponent.analyticsProvider, getShowRateDialogRequiredInteractorProvider, updateRatedInVersionInteractorProvider, setRateDialogShownDateTimeInteractorProvider, setCurrentTrackInteractorProvider, selectRandomLockedTrackInteractorProvider, applicationComponent.getCurrentSubscriptionInfoInteractorProvider, getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractorProvider, getRateAppTrackUnlockedOnceInteractorProvider, setRateAppTrackUnlockedOnceInteractorProvider, applicationComponent.trackUnlockStateProvider, incrementAppOpenedCountInteractorProvider, getAppOpenedCountInteractorProvider, isSevenDaysChallengeAvailableInteractorProvider, applicationComponent.localConfigProvider, applicationComponent.nativeAdsProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Installs the DaggerAppCompatActivity injector, which lets this activity's fragments be
     * injected. It then sets the view-model factory and the shared Analytics resolved with get().
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectSetMainActivityViewModelFactory(instance, mainActivityViewModelFactory());
      MainActivity_MembersInjector.injectSetAnalytics(instance, (Analytics) applicationComponent.analyticsProvider.get());
      return instance;
    }
  }

  // Factory reached through the variant-5 map entry. It holds only the parent reference and keeps
  // no per-screen state between create() calls.
  private static final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call builds a new subcomponent, so the per-screen providers are rebuilt for every
     * fragment instance that is injected.
     */
    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory behind the variant-4 map entry, storing only the parent.
  private static final class PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null-checks the fragment, then returns a new subcomponent bound to this component.
     */
    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant4ForRecordsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory behind the variant-3 map entry.
  private static final class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A new subcomponent is returned for every non-null fragment.
     */
    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory behind the variant-2 map entry.
  private static final class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Validates the argument, then constructs a new subcomponent.
     */
    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory behind the variant-1 map entry.
  private static final class PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Same contract as the other factories: null check, then a new subcomponent.
     */
    @Override
    public FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent create(
        PurchaseSubscriptionUIVariant1RegularFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for OnboardingTutorialEnd2Fragment. Its subcomponent needs no initialize step.
  private static final class OnboardingTutorialEnd2FragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEnd2FragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null-checks, then builds the provider-free subcomponent.
     */
    @Override
    public FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent create(OnboardingTutorialEnd2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingTutorialEnd2FragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for the soundpack download-progress dialog.
  private static final class SoundpackDownloadProgressDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SoundpackDownloadProgressDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Validates the dialog instance before creating its subcomponent.
     */
    @Override
    public FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent create(
        SoundpackDownloadProgressDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SoundpackDownloadProgressDialogFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for SevendDaysChallengeFragment.
  private static final class SevendDaysChallengeFragmentSubcomponentFactory implements FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SevendDaysChallengeFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call creates a subcomponent that builds four new local interactor providers.
     */
    @Override
    public FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent create(SevendDaysChallengeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SevendDaysChallengeFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for TrackLessonWrapperFragment, whose subcomponent only installs the injector.
  private static final class TrackLessonWrapperFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonWrapperFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null check, then a lightweight subcomponent.
     */
    @Override
    public FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent create(TrackLessonWrapperFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackLessonWrapperFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for PurchasedTrackListFragment.
  private static final class PurchasedTrackListFragmentSubcomponentFactory implements FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchasedTrackListFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Validates the fragment before creating its subcomponent.
     */
    @Override
    public FragmentsModule_ContributePurchasedTrackListFragmentInjector.PurchasedTrackListFragmentSubcomponent create(PurchasedTrackListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchasedTrackListFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for OnboardingTutorialEndFragment.
  private static final class OnboardingTutorialEndFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEndFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null check, then a new subcomponent.
     */
    @Override
    public FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent create(
        OnboardingTutorialEndFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialEndFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for OnboardingTutorialLearnDrumPadsFragment.
  private static final class OnboardingTutorialLearnDrumPadsFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnDrumPadsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call gives the new subcomponent its own LessonExerciser provider.
     */
    @Override
    public FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent create(
        OnboardingTutorialLearnDrumPadsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for OnboardingTutorialLearnTapFragment.
  private static final class OnboardingTutorialLearnTapFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnTapFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent create(
        OnboardingTutorialLearnTapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialLearnTapFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for OnboardingTutorialGenreSelectionFragment.
  private static final class OnboardingTutorialGenreSelectionFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialGenreSelectionFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent create(
        OnboardingTutorialGenreSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialGenreSelectionFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for FullTrackResultFragment.
  private static final class FullTrackResultFragmentSubcomponentFactory implements FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FullTrackResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent create(
        FullTrackResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullTrackResultFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for UnlockTrackRateAppDialogFragment.
  private static final class UnlockTrackRateAppDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UnlockTrackRateAppDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null check, then a subcomponent that keeps no providers.
     */
    @Override
    public FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent create(
        UnlockTrackRateAppDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UnlockTrackRateAppDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for RateAppDialogFragment.
  private static final class RateAppDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RateAppDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent create(
        RateAppDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RateAppDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for DrumpadPlayTutorialDialogFragment.
  private static final class DrumpadPlayTutorialDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DrumpadPlayTutorialDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent create(
        DrumpadPlayTutorialDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrumpadPlayTutorialDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TrackTutorialCompleteFragment.
  private static final class TrackTutorialCompleteFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackTutorialCompleteFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent create(
        TrackTutorialCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackTutorialCompleteFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for LessonResultFragment.
  private static final class LessonResultFragmentSubcomponentFactory implements FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LessonResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent create(
        LessonResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LessonResultFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TrackLessonListFragment.
  private static final class TrackLessonListFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent create(
        TrackLessonListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackLessonListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TrackPreviewFragment.
  private static final class TrackPreviewFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackPreviewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call builds a subcomponent with four new local interactor providers.
     */
    @Override
    public FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent create(
        TrackPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for PurchaseSubscriptionFragment.
  private static final class PurchaseSubscriptionFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent create(
        PurchaseSubscriptionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PurchaseSubscriptionFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for OnboardingFragment.
  private static final class OnboardingFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent create(
        OnboardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for SplashFragment.
  private static final class SplashFragmentSubcomponentFactory implements FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for WebViewFragment.
  private static final class WebViewFragmentSubcomponentFactory implements FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WebViewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for SettingsFragment.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for RecordOptionsDialogFragment.
  private static final class RecordOptionsDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RecordOptionsDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent create(
        RecordOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordOptionsDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for SavedTracksFragment.
  private static final class SavedTracksFragmentSubcomponentFactory implements FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SavedTracksFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent create(
        SavedTracksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SavedTracksFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for FavoritesFragment.
  private static final class FavoritesFragmentSubcomponentFactory implements FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent create(
        FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for MyMusicFragment.
  private static final class MyMusicFragmentSubcomponentFactory implements FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MyMusicFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent create(
        MyMusicFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMusicFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TrackListFragment.
  private static final class TrackListFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent create(
        TrackListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for DrumPadFragment.
  private static final class DrumPadFragmentSubcomponentFactory implements FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DrumPadFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call rebuilds the whole per-screen player graph for the new fragment instance.
     */
    @Override
    public FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent create(
        DrumPadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrumPadFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TrackPlayerFragment.
  private static final class TrackPlayerFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackPlayerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent create(
        TrackPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackPlayerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for GenreListFragment.
  private static final class GenreListFragmentSubcomponentFactory implements FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private GenreListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent create(
        GenreListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenreListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for MainFragment.
  private static final class MainFragmentSubcomponentFactory implements FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
        MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for MainActivity, the only activity entry in the dispatcher map.
  private static final class MainActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Null-checks the activity, then returns a subcomponent that wires fourteen interactor
     * providers.
     */
    @Override
    public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Collects the modules before construction. Every field stays null until its setter is called,
  // and build() fills in the optional ones.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DatabaseModule databaseModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Required module. Passing null throws immediately rather than at build().
     */
    public DaggerApplicationComponent.Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; if this is never called, build() creates a DatabaseModule itself.
     */
    public DaggerApplicationComponent.Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional as well; build() supplies a RetrofitModule when none was set.
     */
    public DaggerApplicationComponent.Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Produces a new component on every call. Two builds therefore hold two separate sets of
     * singletons, for example two TracksDatabase objects.
     */
    public ApplicationComponent build() {
      // Throws an IllegalStateException naming ApplicationModule when applicationModule() was
      // never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Falls back to a DatabaseModule made with its no-argument constructor.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Likewise falls back to a default RetrofitModule.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // All three modules are non-null at this point, as the constructor's providers require.
      return new DaggerApplicationComponent(applicationModule, databaseModule, retrofitModule);
    }
  }
}
