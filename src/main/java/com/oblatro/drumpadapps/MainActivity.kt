/*
 * Hosts every screen in one fragment container and routes between them. View model navigation
 * events are subscribed only between onResume and onPause, and each fragment's output streams only
 * while that fragment is resumed, through whileResumed. Most fragment events go back to the view
 * model, which then emits the next screen to open. openRootScreen empties the kept back stack and
 * replaces the container, openScreen detaches the current fragment onto the stack, and back or a
 * close pops it. Appodeal is set up in onCreate and shows or caches ads when the streams ask.
 */
package com.oblatro.drumpadapps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeCallbacks
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment
import com.oblatro.drumpadapps.configuration.OpenRateDialogInfo
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment
import com.oblatro.drumpadapps.di.MainActivityViewModelFactory
import com.oblatro.drumpadapps.library.GenreListFragment
import com.oblatro.drumpadapps.library.OpenLibraryTrackInfo
import com.oblatro.drumpadapps.library.TrackListFragment
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment
import com.oblatro.drumpadapps.onboarding.OnboardingFragment
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment
import com.oblatro.drumpadapps.settings.SettingsFragment
import com.oblatro.drumpadapps.settings.WebViewFragment
import com.oblatro.drumpadapps.track.LessonResultFragment
import com.oblatro.drumpadapps.track.OpenFullTrackInfo
import com.oblatro.drumpadapps.track.OpenLessonInfo
import com.oblatro.drumpadapps.track.OpenTrackPreviewInfo
import com.oblatro.drumpadapps.track.TrackPlayerFragment
import com.oblatro.drumpadapps.track.TrackPreviewFragment
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment
import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The single activity. It shows one screen at a time in its fragment container, opens the screens
 * the view model and the fragments ask for, and keeps the screens below in an
 * [IdaBackStackNavigation] that system back pops.
 */
class MainActivity : DaggerAppCompatActivity() {

    /**
     * Set by Dagger's member injection, which DaggerAppCompatActivity runs during its onCreate,
     * before onCreate below reads it.
     */
    @set:Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    @set:Inject
    lateinit var analytics: Analytics

    private lateinit var viewModel: MainActivityViewModel

    /**
     * Held only by this activity instance, so kept screens are lost on recreation; until
     * openScreen adds entries again, back finishes the activity.
     */
    private val backStackNavigation = IdaBackStackNavigation()

    // Fragment lifecycle watchers, from onCreate to onDestroy.
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()

    // View model streams, from onResume to onPause; events emitted meanwhile are kept until then.
    private val viewModelCompositeDisposable = CompositeDisposable()

    /**
     * Enabled from the start, so it always takes back presses: it pops a kept screen, or finishes
     * the activity when none are kept, instead of leaving back to the fragment manager.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backStackNavigation.hasEntries()) {
                backStackNavigation.popBackStack(supportFragmentManager)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After a configuration change, the provider returns the same view model instance rather
        // than building a new one.
        viewModel = ViewModelProvider(this, mainActivityViewModelFactory)[MainActivityViewModel::class.java]
        // Tied to this lifecycle, so the dispatcher removes the callback on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        initializeAds()
        subscribeToFragments()
        viewModel.connectToGooglePlay()

        // Only a fresh start counts a launch and opens the splash; a restored activity keeps the
        // fragments the fragment manager brought back.
        if (savedInstanceState == null) {
            viewModel.countAppLaunch()
            viewModel.launch()
            viewModel.openSplashScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, before the view model streams are subscribed.
        viewModel.rescheduleFailedAssets()
        subscribeToViewModel()
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, because a disposed composite would reject the subscriptions
        // added on the next onResume.
        viewModelCompositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also clears each whileResumed composite, since those were added to this one.
        fragmentLifecycleCompositeDisposable.clear()
    }

    private fun initializeAds() {
        // Set before initialize, which starts caching the ad types given.
        Appodeal.setNativeCallbacks(object : NativeCallbacks {
            override fun onNativeLoaded() {
                viewModel.notifyNativeAdLoaded()
            }

            override fun onNativeFailedToLoad() {
                // No fill: the lists keep showing their tracks without ad rows, and the next
                // request for more ads asks again.
            }
        })
        // Every ad type shown or cached later must be in this mask: interstitials for lessons and
        // previews, rewarded videos, and natives for the cache requests.
        Appodeal.initialize(
            this,
            APPODEAL_APP_KEY,
            Appodeal.INTERSTITIAL or APPODEAL_REWARDED_VIDEO or Appodeal.BANNER_VIEW or Appodeal.NATIVE
        )
    }

    private fun subscribeToViewModel() {
        // Every handler switches to the main thread through main() and runs only between onResume
        // and onPause, so fragment transactions here are not committed after state is saved.
        viewModelCompositeDisposable.addAll(
            viewModel.onOpenSplash.main().subscribe {
                // The flag is set when the event is handled here, not when openSplashScreen is
                // called in onCreate.
                viewModel.openSplashScreenCalled = true
                openRootScreen(SplashFragment.newInstance(), SCREEN_SPLASH)
            },
            viewModel.onOpenOnboarding.main().subscribe {
                openRootScreen(OnboardingFragment.newInstance(), SCREEN_ONBOARDING)
            },
            viewModel.onOpenMain.main().subscribe { info ->
                openRootScreen(MainFragment.newInstance(info), SCREEN_MAIN)
                // Runs after the main screen's transaction has executed, so a screen opened by the
                // action stacks over main and back returns to it.
                info.postMainAction?.let { runPostMainAction(it) }
            },
            viewModel.onOpenGenre.main().subscribe { genreId ->
                openScreen(TrackListFragment.newInstanceGenre(genreId), SCREEN_TRACK_LIST)
            },
            viewModel.onOpenTop10Tracks.main().subscribe {
                openScreen(TrackListFragment.newInstanceTop10Tracks(), SCREEN_TRACK_LIST)
            },
            viewModel.onOpenVideoLessons.main().subscribe {
                openScreen(TrackListFragment.newInstanceVideoLessons(), SCREEN_TRACK_LIST)
            },
            viewModel.onOpenComingSoonInfo.main().subscribe {
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show()
            },
            viewModel.onOpenTrackPreview.main().subscribe { info ->
                openScreen(TrackPreviewFragment.newInstance(info.trackId), SCREEN_TRACK_PREVIEW)
            },
            viewModel.onOpenSoundpackDownloadProgressDialog.main().subscribe { info ->
                showDialog(
                    SoundpackDownloadProgressDialogFragment.newInstance(info.trackId),
                    DIALOG_SOUNDPACK_DOWNLOAD_PROGRESS
                )
            },
            viewModel.onOpenTrack.main().subscribe { info ->
                openScreen(
                    TrackPlayerFragment.newInstanceFreePlayMode(info.trackId, info.fromOnboarding),
                    SCREEN_FREE_PLAY
                )
            },
            viewModel.onOpenTutorial.main().subscribe { info ->
                openScreen(TrackLessonListFragment.newInstance(info.trackId), SCREEN_LESSON_LIST)
            },
            viewModel.onOpenLesson.main().subscribe { info ->
                if (info.interstitialRequired) {
                    // The lesson opens right after, without waiting for the ad to close.
                    Appodeal.show(this, Appodeal.INTERSTITIAL)
                }
                openScreen(
                    TrackLessonWrapperFragment.newInstanceLessonMode(info.trackId, info.lessonId),
                    SCREEN_LESSON
                )
            },
            viewModel.onOpenFullTrack.main().subscribe { info ->
                openScreen(
                    TrackLessonWrapperFragment.newInstanceFullTrackMode(info.trackId),
                    SCREEN_LESSON
                )
            },
            viewModel.onOpenRateDialog.main().subscribe { info ->
                showRateDialog(info)
            },
            viewModel.onRateApp.main().subscribe {
                openStorePage()
            },
            viewModel.onOpenSevenDaysChallenge.main().subscribe {
                openScreen(SevendDaysChallengeFragment.newInstance(), SCREEN_CHALLENGE)
            },
            viewModel.onOpenRewardedVideo.main().subscribe {
                Appodeal.show(this, APPODEAL_REWARDED_VIDEO)
            },
            viewModel.onRewardedVideoFailedToLoad.main().subscribe {
                Toast.makeText(this, "The video could not be loaded", Toast.LENGTH_SHORT).show()
            },
            viewModel.getOnMoreAdsRequestedObservable().main().subscribe { count ->
                Appodeal.cache(this, Appodeal.NATIVE, count)
            }
        )
    }

    /**
     * OPEN_TRACK and OPEN_RATE_DIALOG need their info field; when that field is null, the action
     * does nothing.
     */
    private fun runPostMainAction(action: MainActivityViewModel.PostMainAction) {
        when (action.type) {
            MainActivityViewModel.PostMainAction.Type.OPEN_TRACK ->
                action.openTrackInfo?.let { viewModel.openTrack(it) }
            // Opened directly rather than through the view model, so it lands on top of main at
            // once.
            MainActivityViewModel.PostMainAction.Type.OPEN_CHALLENGE ->
                openScreen(SevendDaysChallengeFragment.newInstance(), SCREEN_CHALLENGE)
            MainActivityViewModel.PostMainAction.Type.OPEN_DISCOUNT_SUBSCRIPTION ->
                openPurchaseSubscription(PurchaseSubscriptionFragment.MODE_DISCOUNT)
            MainActivityViewModel.PostMainAction.Type.OPEN_RATE_DIALOG ->
                action.openRateDialogInfo?.let { showRateDialog(it) }
            MainActivityViewModel.PostMainAction.Type.NO_OP -> Unit
        }
    }

    private fun subscribeToFragments() {
        // recursive false watches only fragments held by the activity's manager; true also watches
        // fragments inside child fragment managers.
        whileResumed(SplashFragment::class.java, false) { fragment ->
            listOf(fragment.onSplashWaitElapsed.main().subscribe { viewModel.onSplashWaitElapsed() })
        }
        whileResumed(OnboardingFragment::class.java, false) { fragment ->
            listOf(fragment.onOnboardingComplete.main().subscribe { viewModel.onOnboardingComplete(it) })
        }
        whileResumed(GenreListFragment::class.java, true) { fragment ->
            listOf(
                fragment.onBannerClick.main().subscribe { viewModel.openBanner(it, this) },
                fragment.onOpenGenre.main().subscribe { viewModel.openGenre(it) },
                fragment.onOpenTrack.main().subscribe { openLibraryTrack(it) },
                fragment.onExpandCurrentTrack.main().subscribe { viewModel.expandCurrentTrack(it) }
            )
        }
        whileResumed(TrackListFragment::class.java, false) { fragment ->
            listOf(
                fragment.onOpenTrack.main().subscribe { openLibraryTrack(it) },
                fragment.onClose.main().subscribe { goBack() }
            )
        }
        whileResumed(PurchasedTrackListFragment::class.java, true) { fragment ->
            listOf(fragment.onOpenTrack.main().subscribe { openLibraryTrack(it) })
        }
        // A favorite counts as soundpack-ready when its readyAssets text contains soundpack,
        // ignoring case.
        whileResumed(FavoritesFragment::class.java, true) { fragment ->
            listOf(fragment.getOnOpenTrack().main().subscribe { info ->
                viewModel.openTrackPreview(
                    OpenTrackPreviewInfo(
                        info.favoriteTrack.id,
                        info.favoriteTrack.readyAssets.contains("soundpack", true),
                        info.coverImageView
                    )
                )
            })
        }
        whileResumed(SavedTracksFragment::class.java, true) { fragment ->
            listOf(
                fragment.onPurchaseSubscription.main().subscribe {
                    openPurchaseSubscription(PurchaseSubscriptionFragment.MODE_FOR_RECORDS)
                }
            )
        }
        whileResumed(SettingsFragment::class.java, true) { fragment ->
            listOf(
                fragment.onOpenPrivacyPolicy.main().subscribe { openPrivacyPolicy() },
                fragment.onOpenTermsOfUse.main().subscribe { openTermsOfUse() },
                fragment.onPurchaseSubscription.main().subscribe {
                    openPurchaseSubscription(PurchaseSubscriptionFragment.MODE_FROM_SETTINGS)
                },
                fragment.onOpenRateApp.main().subscribe {
                    showRateDialog(OpenRateDialogInfo())
                }
            )
        }
        whileResumed(WebViewFragment::class.java, false) { fragment ->
            listOf(fragment.onClose.main().subscribe { goBack() })
        }
        // Also inside onboarding, which closes it itself; only a screen of its own is popped here.
        whileResumed(PurchaseSubscriptionFragment::class.java, true) { fragment ->
            listOf(
                fragment.onClose.main().subscribe {
                    if (fragment.parentFragment == null) {
                        goBack()
                    }
                },
                fragment.onOpenTermsOfService.main().subscribe { openTermsOfUse() },
                fragment.onOpenPrivacyPolicy.main().subscribe { openPrivacyPolicy() }
            )
        }
        whileResumed(TrackPreviewFragment::class.java, false) { fragment ->
            listOf(
                fragment.onClose.main().subscribe { goBack() },
                fragment.onOpenTrack.main().subscribe { viewModel.openTrack(it) },
                fragment.onOpenTutorial.main().subscribe { viewModel.openTutorial(it) },
                fragment.onOpenInterstitial.main().subscribe { info ->
                    Appodeal.show(this, Appodeal.INTERSTITIAL)
                    // The track opens right after the show call, without waiting for the
                    // interstitial to close.
                    viewModel.openTrack(info)
                },
                // The view model opens the video once it has loaded, or reports the failure.
                fragment.onOpenRewardedVideo.main().subscribe {
                    viewModel.startWaitingForRewardedVideo()
                }
            )
        }
        whileResumed(SoundpackDownloadProgressDialogFragment::class.java, false) { fragment ->
            listOf(
                fragment.onOpenTrackPreview.main().subscribe { info ->
                    fragment.dismiss()
                    // The dialog is dismissed first, so the current fragment found by openScreen
                    // is the screen below, not the dialog.
                    viewModel.openTrackPreview(info)
                }
            )
        }
        // Free play only: lessons and full tracks run inside TrackLessonWrapperFragment.
        whileResumed(TrackPlayerFragment::class.java, false) { fragment ->
            listOf(
                fragment.onCloseFreePlay.main().subscribe {
                    // The player is popped before the view model may open the rate dialog, so that
                    // dialog shows over the screen below.
                    goBack()
                    viewModel.markFreePlayClosed()
                    viewModel.tryOpenRateDialogOnFreePlayClosed()
                },
                fragment.onOpenTutorial.main().subscribe { viewModel.openTutorial(it) },
                fragment.onPurchaseSubscription.main().subscribe {
                    openPurchaseSubscription(PurchaseSubscriptionFragment.MODE_FROM_SETTINGS)
                }
            )
        }
        whileResumed(TrackLessonListFragment::class.java, false) { fragment ->
            listOf(
                fragment.onCloseObservable.main().subscribe { goBack() },
                fragment.onPlayLesson.main().subscribe { lesson ->
                    viewModel.openLesson(OpenLessonInfo(lesson.trackId, lesson.lessonId))
                },
                fragment.onPlayFullTrack.main().subscribe { fullTrack ->
                    viewModel.openFullTrack(OpenFullTrackInfo(fullTrack.trackId, false))
                }
            )
        }
        whileResumed(TrackLessonWrapperFragment::class.java, false) { fragment ->
            listOf(fragment.onClose.main().subscribe { goBack() })
        }
        whileResumed(LessonResultFragment::class.java, true) { fragment ->
            listOf(
                fragment.onTryOpenRateUsDialog.main().subscribe {
                    viewModel.tryOpenRateDialog(RATE_APP_LOCATION_LESSON_SUCCESS)
                }
            )
        }
        whileResumed(TrackTutorialCompleteFragment::class.java, true) { fragment ->
            listOf(fragment.onPlayTrack.main().subscribe { viewModel.openTrack(it) })
        }
        // A challenge entry without a trackId is ignored.
        whileResumed(SevendDaysChallengeFragment::class.java, false) { fragment ->
            listOf(
                fragment.onClose.main().subscribe { goBack() },
                fragment.onOpenTrack.main().subscribe { challengeTrack ->
                    challengeTrack.trackId?.let { trackId ->
                        viewModel.openTrackPreview(
                            OpenTrackPreviewInfo(trackId, challengeTrack.soundpackReady)
                        )
                    }
                }
            )
        }
        whileResumed(RateAppDialogFragment::class.java, false) { fragment ->
            listOf(fragment.getOnRateAppEmitter().main().subscribe { viewModel.rateApp() })
        }
        whileResumed(UnlockTrackRateAppDialogFragment::class.java, false) { fragment ->
            listOf(
                fragment.onRateAppEmitter.main().subscribe { viewModel.rateApp() },
                fragment.onUnlockTrack.main().subscribe { trackId ->
                    viewModel.unlockTrack(trackId, UnlockType.RATE_APP)
                },
                fragment.onOpenTrackPreview.main().subscribe { viewModel.openTrackPreview(it) }
            )
        }
    }

    /**
     * Subscribes to a fragment's output streams from its resume to its pause, so only a visible
     * screen's events are handled and a screen that resumes again is not subscribed twice.
     */
    private fun <F : Fragment> whileResumed(
        fragmentClass: Class<F>,
        recursive: Boolean,
        subscribe: (F) -> List<Disposable>
    ) {
        // One composite per fragment class, shared by all its instances: any pause of that class
        // clears it, and since it is added to the lifecycle composite, onDestroy clears it too.
        val fragmentCompositeDisposable = CompositeDisposable()
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                supportFragmentManager,
                recursive,
                fragmentClass
            ).subscribe { fragment ->
                fragmentCompositeDisposable.addAll(*subscribe(fragment).toTypedArray())
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                supportFragmentManager,
                recursive,
                fragmentClass
            ).subscribe {
                // clear keeps the composite usable for the next resume of this fragment class.
                fragmentCompositeDisposable.clear()
            },
            fragmentCompositeDisposable
        )
    }

    private fun openLibraryTrack(info: OpenLibraryTrackInfo) {
        viewModel.openTrackPreview(
            OpenTrackPreviewInfo(
                info.libraryTrack.id,
                info.libraryTrack.soundpackReady,
                info.coverImageView
            )
        )
    }

    private fun openPurchaseSubscription(mode: Int) {
        openScreen(PurchaseSubscriptionFragment.newInstance(mode), SCREEN_PURCHASE_SUBSCRIPTION)
    }

    private fun openPrivacyPolicy() {
        openScreen(
            WebViewFragment.newInstance(BuildConfig.PRIVACY_POLICY_URL, R.string.privacy_policy),
            SCREEN_WEB_VIEW
        )
    }

    private fun openTermsOfUse() {
        openScreen(
            WebViewFragment.newInstance(BuildConfig.TERMS_OF_USE_URL, R.string.terms_of_use),
            SCREEN_WEB_VIEW
        )
    }

    private fun showRateDialog(info: OpenRateDialogInfo) {
        // An info with an unlock track id gets the dialog offering that track; otherwise the
        // regular rate dialog opens.
        val dialog = info.unlockTrackId?.let { UnlockTrackRateAppDialogFragment.newInstance(it) }
            ?: RateAppDialogFragment.newInstanceRegular()
        showDialog(dialog, DIALOG_RATE_APP)
        viewModel.onRateDialogShown()
    }

    private fun showDialog(dialog: DialogFragment, tag: String) {
        // Once state is saved, show would throw IllegalStateException, so the dialog is dropped,
        // not deferred.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        dialog.show(supportFragmentManager, tag)
    }

    private fun openStorePage() {
        // The market scheme opens the store app; when no app handles it, the store's web page
        // opens instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Replaces everything shown with [fragment]; the screens kept below are dropped.
     */
    private fun openRootScreen(fragment: Fragment, name: String) {
        // Executes pending transactions first, so the pops below work on committed state.
        supportFragmentManager.executePendingTransactions()
        // Emptying the kept screens means back from a root screen finishes the activity.
        while (backStackNavigation.hasEntries()) {
            backStackNavigation.popBackStack(supportFragmentManager, navigate = false)
        }
        // replace removes the fragments added to the container, so the new root is the only one
        // shown.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_delay, R.anim.fade_out)
            .replace(R.id.fragment_container_view, fragment, name)
            .commit()
        // Executed at once so a post-main action or the next openScreen finds this fragment as the
        // current one.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Opens [fragment] on top of the current screen, which is detached and kept on the back stack
     * under its own name until back or a close brings it back.
     */
    private fun openScreen(fragment: Fragment, name: String) {
        supportFragmentManager.executePendingTransactions()
        // Read after executing pending transactions, so a screen opened just before is the one
        // found and kept.
        val current = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        if (current != null) {
            // Keyed by the current fragment's tag, or by the new screen's name when that fragment
            // has none, with reverse slide animations for its return.
            backStackNavigation.addBackStackEntry(
                IdaBackStackNavigation.Entry(
                    current.tag ?: name,
                    current,
                    R.id.fragment_container_view,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    true,
                    R.id.fragment_container_view
                )
            )
            // Detached rather than removed, so the instance and its state stay in the fragment
            // manager while it waits on the back stack.
            transaction.detach(current)
        }
        transaction.add(R.id.fragment_container_view, fragment, name)
        transaction.commit()
        // Executing now makes the new fragment current before the next event, so two opens in a
        // row stack on each other instead of both keeping the same screen.
        supportFragmentManager.executePendingTransactions()
    }

    private fun goBack() {
        // With no kept screens, a close does nothing, unlike system back, which finishes the
        // activity.
        if (backStackNavigation.hasEntries()) {
            backStackNavigation.popBackStack(supportFragmentManager)
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Every fragment and view model stream passes through this, so handlers that touch fragments
     * or show UI run on the main thread.
     */
    private fun <T : Any> Observable<T>.main(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val APPODEAL_APP_KEY = "YOUR_APPODEAL_APP_KEY"
        // Appodeal's ad type flag for rewarded videos.
        private const val APPODEAL_REWARDED_VIDEO = 128

        private const val RATE_APP_LOCATION_LESSON_SUCCESS = "rate_us_success"

        // Screen names serve both as fragment tags and as back stack entry names.
        const val SCREEN_SPLASH = "splash"
        const val SCREEN_ONBOARDING = "onboarding"
        const val SCREEN_MAIN = "main"
        const val SCREEN_TRACK_LIST = "track_list"
        const val SCREEN_TRACK_PREVIEW = "track_preview"
        const val SCREEN_FREE_PLAY = "free_play"
        const val SCREEN_LESSON_LIST = "lesson_list"
        const val SCREEN_LESSON = "lesson"
        const val SCREEN_CHALLENGE = "challenge"
        const val SCREEN_PURCHASE_SUBSCRIPTION = "purchase_subscription"
        const val SCREEN_WEB_VIEW = "web_view"

        // Tags for the dialogs shown through the fragment manager.
        private const val DIALOG_SOUNDPACK_DOWNLOAD_PROGRESS = "soundpack_download_progress"
        private const val DIALOG_RATE_APP = "rate_app"
    }
}
