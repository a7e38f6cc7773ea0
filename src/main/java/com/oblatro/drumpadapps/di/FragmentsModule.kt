/*
 * Lists every fragment type that Dagger Android can inject. Each abstract method makes Dagger
 * generate a small subcomponent for that fragment class and bind its injector factory into a map
 * keyed by the class. When a fragment calls AndroidSupportInjection.inject, its runtime class is
 * looked up through the nearest HasAndroidInjector, and the subcomponent fills its @Inject members
 * from ApplicationComponent's bindings. Because these subcomponents carry no modules or scope of
 * their own, singletons such as TracksDatabase and Gson are shared app-wide, while unscoped
 * bindings are created fresh per injection.
 */
package com.oblatro.drumpadapps.di

import com.oblatro.drumpadapps.MainFragment
import com.oblatro.drumpadapps.SplashFragment
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment
import com.oblatro.drumpadapps.drumpad.DrumPadFragment
import com.oblatro.drumpadapps.library.GenreListFragment
import com.oblatro.drumpadapps.library.TrackListFragment
import com.oblatro.drumpadapps.mymusic.MyMusicFragment
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment
import com.oblatro.drumpadapps.onboarding.OnboardingFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment
import com.oblatro.drumpadapps.settings.SettingsFragment
import com.oblatro.drumpadapps.settings.WebViewFragment
import com.oblatro.drumpadapps.track.FullTrackResultFragment
import com.oblatro.drumpadapps.track.LessonResultFragment
import com.oblatro.drumpadapps.track.TrackPlayerFragment
import com.oblatro.drumpadapps.track.TrackPreviewFragment
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {
    /**
     * Method order does not matter because entries go into a map; declaring the same fragment type
     * twice is rejected at compile time as a duplicate key.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainFragmentInjector(): MainFragment

    /**
     * Lookup uses the exact runtime class, so a subclass is never covered by an entry for its
     * parent; each purchase screen variant below therefore needs its own method, whatever it
     * extends.
     */
    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionFragmentInjector(): PurchaseSubscriptionFragment

    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionUIVariant1RegularFragmentInjector(): PurchaseSubscriptionUIVariant1RegularFragment

    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector(): PurchaseSubscriptionUIVariant2DiscountTypeAFragment

    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector(): PurchaseSubscriptionUIVariant3DiscountTypeBFragment

    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector(): PurchaseSubscriptionUIVariant4ForRecordsFragment

    /**
     * A fragment that asks for injection but has no method here fails at runtime with an
     * IllegalArgumentException about a missing injector factory, not at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector(): PurchaseSubscriptionUIVariant5UnlimitedAccessFragment

    @ContributesAndroidInjector
    abstract fun contributeDrumPadFragmentInjector(): DrumPadFragment

    @ContributesAndroidInjector
    abstract fun contributeSplashFragmentInjector(): SplashFragment

    @ContributesAndroidInjector
    abstract fun contributeGenreListFragmentInjector(): GenreListFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackListFragmentInjector(): TrackListFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackPreviewFragmentInjector(): TrackPreviewFragment

    @ContributesAndroidInjector
    abstract fun contributeMyMusicFragmentInjector(): MyMusicFragment

    /**
     * FavoritesFragmentViewModelFactory can be injected here as well; it is unscoped, so each
     * injection builds a new factory, while ViewModelProvider still decides whether an existing
     * view model is reused.
     */
    @ContributesAndroidInjector
    abstract fun contributeFavoritesFragmentInjector(): FavoritesFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackPlayerFragmentInjector(): TrackPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributeFullTrackResultFragmentInjector(): FullTrackResultFragment

    @ContributesAndroidInjector
    abstract fun contributeLessonResultFragmentInjector(): LessonResultFragment

    @ContributesAndroidInjector
    abstract fun contributeSavedTracksFragmentInjector(): SavedTracksFragment

    @ContributesAndroidInjector
    abstract fun contributePurchasedTrackListFragmentInjector(): PurchasedTrackListFragment

    /**
     * Dialog fragments use the same registration as full-screen ones; how a fragment is shown
     * plays no part in the lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributeRecordOptionsDialogFragmentInjector(): RecordOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeSoundpackDownloadProgressDialogFragmentInjector(): SoundpackDownloadProgressDialogFragment

    /**
     * The onboarding and tutorial steps from here on are separate classes, so dropping one of
     * these lines breaks injection only for that step.
     */
    @ContributesAndroidInjector
    abstract fun contributeOnboardingFragmentInjector(): OnboardingFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingTutorialLearnDrumPadsFragmentInjector(): OnboardingTutorialLearnDrumPadsFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingTutorialLearnTapFragmentInjector(): OnboardingTutorialLearnTapFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingTutorialEndFragmentInjector(): OnboardingTutorialEndFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingTutorialEnd2FragmentInjector(): OnboardingTutorialEnd2Fragment

    @ContributesAndroidInjector
    abstract fun contributeDrumpadPlayTutorialDialogFragmentInjector(): DrumpadPlayTutorialDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackTutorialCompleteFragmentInjector(): TrackTutorialCompleteFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackLessonListFragmentInjector(): TrackLessonListFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingTutorialGenreSelectionFragmentInjector(): OnboardingTutorialGenreSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeTrackLessonWrapperFragmentInjector(): TrackLessonWrapperFragment

    /**
     * Dagger uses the method name only to name generated classes; lookup depends on the return
     * type alone, so renaming a method has no effect on which fragment is injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeSevendDaysChallengeFragmentInjector(): SevendDaysChallengeFragment

    @ContributesAndroidInjector
    abstract fun contributeRateAppDialogFragmentInjector(): RateAppDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeUnlockTrackRateAppDialogFragmentInjector(): UnlockTrackRateAppDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeSeettingsFragmentInjector(): SettingsFragment

    /**
     * Adding a fragment means adding a method like this one; MainActivity's injector is declared
     * separately in ActivitiesModule.
     */
    @ContributesAndroidInjector
    abstract fun contributeWebViewFragmentInjector(): WebViewFragment
}
