/*
 * Coordinates the main activity's navigation and startup. UI-facing methods push events into one
 * emitter per destination, and views subscribe to them through the matching getter properties.
 * After the splash wait, the code checks whether onboarding was shown and either opens onboarding
 * or opens the main screen with at most one follow-up action. That action is picked in a fixed
 * priority order: post-onboarding track, seven-day challenge, discount subscription, first-open
 * rate dialog. The decision helpers block on interactor streams and are only reached from work
 * subscribed on the io scheduler. The class also seeds remote config, starts background loaders
 * once, times rewarded-video waits and releases everything in onCleared.
 */
package com.oblatro.drumpadapps

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.challenge.IsSevenDaysChallengeAvailableInteractor
import com.oblatro.drumpadapps.configuration.GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor
import com.oblatro.drumpadapps.configuration.GetOnboardingShownInteractor
import com.oblatro.drumpadapps.configuration.GetRateAppTrackUnlockedOnceInteractor
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor
import com.oblatro.drumpadapps.configuration.IncrementAppOpenedCountInteractor
import com.oblatro.drumpadapps.configuration.LocalConfig
import com.oblatro.drumpadapps.configuration.OpenRateDialogInfo
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor
import com.oblatro.drumpadapps.configuration.SetCurrentTrackInteractor
import com.oblatro.drumpadapps.configuration.SetOnboardingShownInteractor
import com.oblatro.drumpadapps.configuration.SetRateAppTrackUnlockedOnceInteractor
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor
import com.oblatro.drumpadapps.configuration.TrackUnlockState
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.UnlockedTrackEntity
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer
import com.oblatro.drumpadapps.library.Banner
import com.oblatro.drumpadapps.library.CurrentTrack
import com.oblatro.drumpadapps.metronome.Metronome
import com.oblatro.drumpadapps.onboarding.OnboardingCompleteInfo
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator
import com.oblatro.drumpadapps.track.OpenFullTrackInfo
import com.oblatro.drumpadapps.track.OpenLessonInfo
import com.oblatro.drumpadapps.track.OpenSoundpackDownloadProgressDialogInfo
import com.oblatro.drumpadapps.track.OpenTrackPreviewInfo
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import com.oblatro.drumpadapps.track.importer.TracksImporter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * All collaborators come through constructor injection; onCleared shuts down the importer,
 * downloader, metronome, player and billing connection that this view model starts or uses.
 */
class MainActivityViewModel @Inject constructor(

    private val tracksImporter: TracksImporter,

    private val soundpacksDownloader: SoundpacksDownloader,

    private val metronome: Metronome,

    private val drumPadPlayer: DrumPadPlayer,

    private val tracksDatabase: TracksDatabase,
    private val getOnboardingShownInteractor: GetOnboardingShownInteractor,
    private val setOnboardingShownInteractor: SetOnboardingShownInteractor,

    private val subscriptionCoordinator: SubscriptionCoordinator,

    private val analytics: Analytics,

    private val getShowRateDialogRequiredInteractor: GetShowRateDialogRequiredInteractor,
    private val updateRatedInVersionInteractor: UpdateRatedInVersionInteractor,
    private val setRateDialogShownDateTimeInteractor: SetRateDialogShownDateTimeInteractor,

    private val setCurrentTrackInteractor: SetCurrentTrackInteractor,

    private val selectRandomLockedTrackInteractor: SelectRandomLockedTrackInteractor,

    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor:
    GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor,

    private val getRateAppTrackUnlockedOnceInteractor: GetRateAppTrackUnlockedOnceInteractor,
    private val setRateAppTrackUnlockedOnceInteractor: SetRateAppTrackUnlockedOnceInteractor,

    private val trackUnlockState: TrackUnlockState,

    private val incrementAppOpenedCountInteractor: IncrementAppOpenedCountInteractor,
    private val getAppOpenedCountInteractor: GetAppOpenedCountInteractor,

    private val isSevenDaysChallengeAvailableInteractor: IsSevenDaysChallengeAvailableInteractor,

    private val localConfig: LocalConfig,

    private val nativeAdsProvider: NativeAdsProvider

) : ViewModel() {

    // Each navigation event has its own emitter; views only get the observe() stream from the
    // getters below, so only this class can emit.
    private val onOpenSplashEmitter = RxEventEmitter<Unit>()
    private val onOpenOnboardingEmitter = RxEventEmitter<Unit>()
    private val onOpenMainEmitter = RxEventEmitter<OpenMainInfo>()
    private val onOpenGenreEmitter = RxEventEmitter<Int>()
    private val onOpenTrackEmitter = RxEventEmitter<OpenTrackInfo>()
    private val onOpenTutorialEmitter = RxEventEmitter<OpenTrackInfo>()
    private val onOpenTrackPreviewEmitter = RxEventEmitter<OpenTrackPreviewInfo>()
    private val onOpenSoundpackDownloadProgressDialogEmitter =
        RxEventEmitter<OpenSoundpackDownloadProgressDialogInfo>()
    private val onOpenRateDialogEmitter = RxEventEmitter<OpenRateDialogInfo>()
    private val onRateAppEmitter = RxEventEmitter<Unit>()
    private val onOpenLessonEmitter = RxEventEmitter<OpenLessonInfo>()
    private val onOpenFullTrackEmitter = RxEventEmitter<OpenFullTrackInfo>()
    private val onOpenVideoLessonsEmitter = RxEventEmitter<Unit>()
    private val onOpenTop10TracksEmitter = RxEventEmitter<Unit>()
    private val onOpenComingSoonInfoEmitter = RxEventEmitter<Unit>()
    private val onOpenSevenDaysChallengeEmitter = RxEventEmitter<Unit>()
    // Holds the current rewarded-video waiting flag, starting at false, so it can be read
    // synchronously with blockingFirst; toSerialized lets the io and main threads call onNext
    // without overlapping.
    private val isWaitingForRewardedVideoSubject: Subject<Boolean> =
        BehaviorSubject.createDefault(false).toSerialized()
    private val onOpenRewardedVideoEmitter = RxEventEmitter<Unit>()
    private val onRewardedVideoFailedToLoadEmitter = RxEventEmitter<Unit>()
    // Set to true before the opened-count increment starts and back to false when the increment
    // completes.
    private val incrementingCountAppLaunchSubject: Subject<Boolean> =
        BehaviorSubject.createDefault(false).toSerialized()

    // Checked by openSplashScreen: while true, no splash event is emitted.
    var openSplashScreenCalled = false

    // Makes launch start the importer, downloader and metronome at most once per view model
    // instance.
    private var launched = false

    // Each field keeps the latest subscription of its method so onCleared can dispose it; calling
    // the same method again replaces the reference, and only the newest one is disposed there.
    private var openPostSplashScreenDisposable: Disposable? = null
    private var onOnboardingCompleteDisposable: Disposable? = null
    private var openTrackDisposable: Disposable? = null
    private var tryOpenRateDialogDisposable: Disposable? = null
    private var rateAppDisposable: Disposable? = null
    private var onRateDialogShownDisposable: Disposable? = null

    private var waitingForRewardedVideoDisposable: Disposable? = null
    private var setCurrentTrackDisposable: Disposable? = null
    private var unlockTrackDisposable: Disposable? = null

    private var countAppLaunchDisposable: Disposable? = null
    private var tryOpenDiscountSubscriptionScreenDisposable: Disposable? = null
    private var tryOpenSevenDaysChallengeDisposable: Disposable? = null

    // Wall-clock millis recorded by markFreePlayClosed; 0 means no close is pending, either never
    // marked or already consumed.
    private var freePlayClosedTime = 0L

    // These one-shot flags are written from io threads inside the decision helpers, and @Volatile
    // makes each write visible to later checks on other threads, so each action is offered at most
    // once per instance.
    @Volatile
    var openPostOnboardingTrackTriggered = false

    @Volatile
    var openDiscountSubscriptionTriggered = false

    @Volatile
    var openChallengeTriggered = false

    private val remoteConfig = Firebase.remoteConfig

    // The defaults apply until the remote values are activated; fetchAndActivate is not awaited,
    // so reads made soon after construction may still see the defaults. A minimum fetch interval
    // of 3600 seconds allows at most one real fetch per hour.
    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // These keys are read elsewhere in this class: rate_app_location and rate_us_type by the
        // rate dialog, buy_one_track by unlockTrack, FreeTrackEveryDay by the challenge check.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "rate_app_location" to "rate_us_success",
                "rate_us_type" to "regular",
                "example_btn_label" to "Example",
                "track_purchase_mode" to "adjusted_buttons",
                "buy_one_track" to "false",
                "discount_screen_type" to "type_a",
                "FreeTrackEveryDay" to 2L,
                "GoToTutorial" to 1L,
                "onboarding_subscription" to "false",
                "TypeOfSubscription" to 2L
            )
        )
        remoteConfig.fetchAndActivate()
    }

    // Stops the long-running collaborators first, then disposes every stored subscription so no
    // callback fires into a cleared view model.
    override fun onCleared() {
        super.onCleared()
        tracksImporter.stop()
        soundpacksDownloader.stop()
        metronome.close()
        drumPadPlayer.reset()
        subscriptionCoordinator.disconnectFromGooglePlay()
        openPostSplashScreenDisposable?.dispose()
        onOnboardingCompleteDisposable?.dispose()
        openTrackDisposable?.dispose()
        tryOpenRateDialogDisposable?.dispose()
        rateAppDisposable?.dispose()
        onRateDialogShownDisposable?.dispose()
        waitingForRewardedVideoDisposable?.dispose()
        setCurrentTrackDisposable?.dispose()
        unlockTrackDisposable?.dispose()
        countAppLaunchDisposable?.dispose()
        tryOpenDiscountSubscriptionScreenDisposable?.dispose()
        tryOpenSevenDaysChallengeDisposable?.dispose()
    }

    val onOpenSplash get() = onOpenSplashEmitter.observe()

    val onOpenOnboarding get() = onOpenOnboardingEmitter.observe()

    val onOpenMain get() = onOpenMainEmitter.observe()

    val onOpenGenre get() = onOpenGenreEmitter.observe()

    val onOpenTrack get() = onOpenTrackEmitter.observe()

    val onOpenTutorial get() = onOpenTutorialEmitter.observe()

    val onOpenTrackPreview get() = onOpenTrackPreviewEmitter.observe()

    val onOpenSoundpackDownloadProgressDialog
        get() = onOpenSoundpackDownloadProgressDialogEmitter.observe()

    val onOpenRateDialog get() = onOpenRateDialogEmitter.observe()

    val onRateApp get() = onRateAppEmitter.observe()

    val onOpenLesson get() = onOpenLessonEmitter.observe()

    val onOpenFullTrack get() = onOpenFullTrackEmitter.observe()

    val onOpenVideoLessons get() = onOpenVideoLessonsEmitter.observe()

    val onOpenTop10Tracks get() = onOpenTop10TracksEmitter.observe()

    val onOpenComingSoonInfo get() = onOpenComingSoonInfoEmitter.observe()

    val onOpenSevenDaysChallenge get() = onOpenSevenDaysChallengeEmitter.observe()

    val isWaitingForRewardedVideo: Observable<Boolean> get() = isWaitingForRewardedVideoSubject

    val onOpenRewardedVideo get() = onOpenRewardedVideoEmitter.observe()

    val onRewardedVideoFailedToLoad get() = onRewardedVideoFailedToLoadEmitter.observe()

    // The increment runs on io; the flag stays true until it completes, and the opened count it
    // changes is what the challenge and discount checks later read.
    fun countAppLaunch() {
        incrementingCountAppLaunchSubject.onNext(true)
        countAppLaunchDisposable = incrementAppOpenedCountInteractor
            .increment()
            .subscribeOn(Schedulers.io())
            .subscribe {
                incrementingCountAppLaunchSubject.onNext(false)
            }
    }

    // Repeated calls, for example after the activity is recreated, return early because of the
    // launched flag.
    fun launch() {
        if (launched) {
            return
        }
        launched = true
        tracksImporter.start()
        soundpacksDownloader.start()
        metronome.load()
    }

    fun openSplashScreen() {
        if (openSplashScreenCalled) {
            return
        }
        onOpenSplashEmitter.onNext(Unit)
    }

    // Forwards to the downloader so assets whose download failed are queued again.
    fun rescheduleFailedAssets() {
        soundpacksDownloader.rescheduleFailedAssets()
    }

    fun connectToGooglePlay() {
        subscriptionCoordinator.connectToGooglePlay()
    }

    fun openGenre(genreId: Int) {
        onOpenGenreEmitter.onNext(genreId)
    }

    // A track whose soundpack is ready opens its preview; otherwise only the download progress
    // dialog opens, keyed by the same trackId.
    fun openTrackPreview(info: OpenTrackPreviewInfo) {
        when (info.soundpackReady) {
            true -> onOpenTrackPreviewEmitter.onNext(info)
            false -> {
                onOpenSoundpackDownloadProgressDialogEmitter.onNext(
                    OpenSoundpackDownloadProgressDialogInfo(info.trackId)
                )
            }
        }
    }

    fun openTrack(openTrackInfo: OpenTrackInfo) {
        onOpenTrackEmitter.onNext(openTrackInfo)
    }

    fun openTutorial(openTrackInfo: OpenTrackInfo) {
        onOpenTutorialEmitter.onNext(openTrackInfo)
    }

    // take(1) uses just the first stored onboarding value, so later changes to it do not trigger
    // navigation again.
    fun onSplashWaitElapsed() {
        openPostSplashScreenDisposable = getOnboardingShownInteractor
            .get()
            .take(1)
            .subscribeOn(Schedulers.io())
            .doOnNext { shown ->
                if (shown) {
                    // Returning users get no post-onboarding track, so only the challenge,
                    // discount and first-open rate checks can produce an action.
                    val action = determinePostMainAction(
                        afterOnboarding = false,
                        postOnboardingTrackId = null
                    )
                    onOpenMainEmitter.onNext(
                        OpenMainInfo(
                            OpenMainType.AFTER_SPLASH,
                            null,
                            action
                        )
                    )
                } else {
                    // On a first session, the shown flag is stored with blockingAwait before
                    // onboarding opens, so the next splash goes straight to main.
                    analytics.log("first_session")
                    setOnboardingShownInteractor
                        .set(true)
                        .blockingAwait()
                    onOpenOnboardingEmitter.onNext(Unit)
                }
            }
            .subscribe()
    }

    // Runs on io because the action decision blocks; onErrorComplete swallows any failure there,
    // in which case no main-screen event is emitted.
    fun onOnboardingComplete(info: OnboardingCompleteInfo) {
        onOnboardingCompleteDisposable = Completable
            .fromRunnable {
                val action = determinePostMainAction(
                    afterOnboarding = true,
                    postOnboardingTrackId = info.openTrackInfo?.trackId
                )
                onOpenMainEmitter.onNext(
                    OpenMainInfo(
                        OpenMainType.AFTER_ONBOARDING,
                        info.openTrackInfo,
                        action
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    // Goes through openTrackPreview, so its soundpackReady check decides between the preview and
    // the download dialog.
    fun expandCurrentTrack(track: CurrentTrack) {
        openTrackPreview(
            OpenTrackPreviewInfo(track.id)
        )
    }

    // Returns null unless every gate passes, in order: the remote location matches, a rate dialog
    // is required, first_open is not pre-empted by the discount screen, and drum_pad_close passes
    // its interactor check. With the default "rate_us_success", calls for "first_open" or
    // "drum_pad_close" return null unless remote config overrides the value.
    private fun determineOpenRateDialogInfo(location: String): OpenRateDialogInfo? {
        val rateAppLocation = remoteConfig.getString("rate_app_location")
        if (rateAppLocation != location) {
            return null
        }

        if (!getShowRateDialogRequiredInteractor.get().blockingGet()) {
            return null
        }

        // The first-open rate dialog yields to the discount screen, because both compete for the
        // same post-main slot.
        if ("first_open" == location) {
            val shouldShowDiscountSubscriptionScreen =
                getShouldShowDiscountSubscriptionScreen().blockingGet()
            if (shouldShowDiscountSubscriptionScreen) {
                return null
            }
        }

        // For drum_pad_close, a false result from the get-and-set interactor ends the check with
        // no dialog.
        if ("drum_pad_close" == location &&
            !getAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor.get().blockingGet()) {
            return null
        }

        // The unlock_track variant is downgraded to regular once a track has already been unlocked
        // by rating, so that reward is offered only once.
        var rateAppType = remoteConfig.getString("rate_us_type")
        if (rateAppType == "unlock_track" &&
            getRateAppTrackUnlockedOnceInteractor.get().blockingFirst()) {
            rateAppType = "regular"
        }

        // A random locked track is offered only to users without an active subscription;
        // subscribers get a dialog with no track.
        val lockedTrackToDisplay = if (rateAppType == "unlock_track" &&
            !getCurrentSubscriptionInfoInteractor.get().blockingFirst().isActive) {
            selectRandomLockedTrackInteractor.select()
        } else {
            null
        }

        // The track id is null whenever no locked track was chosen, which happens for the regular
        // type, for subscribers, or when the selector returns null.
        return OpenRateDialogInfo(
            lockedTrackToDisplay?.id
        )
    }

    // The blocking gate checks run on io; any exception is dropped by onErrorComplete, and a null
    // result emits nothing.
    fun tryOpenRateDialog(location: String) {
        tryOpenRateDialogDisposable = Completable
            .fromRunnable {
                determineOpenRateDialogInfo(location)?.let {
                    onOpenRateDialogEmitter.onNext(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    // The version string is stored as rated; onRateApp fires only if that store succeeds, and
    // errors are ignored.
    fun rateApp() {
        rateAppDisposable = updateRatedInVersionInteractor
            .update("1.21.2")
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRateAppEmitter.onNext(Unit)
            }, {
            })
    }

    fun openLesson(info: OpenLessonInfo) {
        onOpenLessonEmitter.onNext(info)
    }

    fun openFullTrack(info: OpenFullTrackInfo) {
        onOpenFullTrackEmitter.onNext(info)
    }

    // The show time is taken on the calling thread before the write, so the stored moment is when
    // the dialog appeared, not when io ran.
    fun onRateDialogShown() {
        val dateTime = DateTime.now()
        onRateDialogShownDisposable = setRateDialogShownDateTimeInteractor
            .set(dateTime)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // If neither a load nor a failure is reported within 10 seconds, the timer clears the flag on
    // the main thread and reports a failed load.
    fun startWaitingForRewardedVideo() {
        isWaitingForRewardedVideoSubject.onNext(true)
        waitingForRewardedVideoDisposable = Observable.timer(10_000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isWaitingForRewardedVideoSubject.onNext(false)
                onRewardedVideoFailedToLoadEmitter.onNext(Unit)
            }
    }

    // Disposing the timer keeps a pending timeout from emitting a failure after the wait was
    // cancelled.
    fun stopWaitingForRewardedVideo() {
        waitingForRewardedVideoDisposable?.dispose()
        isWaitingForRewardedVideoSubject.onNext(false)
    }

    fun onRewardedVideoLoaded() {
        waitingForRewardedVideoDisposable?.dispose()
        // Opens the video only while a wait is active, so a load that arrives after a timeout or a
        // stop does not start playback.
        if (isWaitingForRewardedVideoSubject.blockingFirst()) {
            isWaitingForRewardedVideoSubject.onNext(false)
            onOpenRewardedVideoEmitter.onNext(Unit)
        }
    }

    fun onRewardedVideoFailedToLoad() {
        waitingForRewardedVideoDisposable?.dispose()
        // As with the loaded case, a failure is forwarded only during an active wait, which keeps
        // a timeout and a late failure from reporting twice.
        if (isWaitingForRewardedVideoSubject.blockingFirst()) {
            isWaitingForRewardedVideoSubject.onNext(false)
            onRewardedVideoFailedToLoadEmitter.onNext(Unit)
        }
    }

    // A subscription promo starts the billing flow for the named product on the given activity;
    // banner types not listed here do nothing.
    fun openBanner(bannerType: Banner.Type, activity: Activity) {
        when (bannerType) {
            Banner.Type.SUBSCRIPTION_PROMO -> subscriptionCoordinator.launchBillingFlow(
                    activity,
                    "weekly_with_trial_7_days"
            )
            Banner.Type.SEVEN_DAYS_CHALLENGE -> {
                onOpenSevenDaysChallengeEmitter.onNext(Unit)
            }
            Banner.Type.VIDEO_LESSONS -> {
                onOpenVideoLessonsEmitter.onNext(Unit)
            }
            Banner.Type.TOP_10_TRACKS -> {
                onOpenTop10TracksEmitter.onNext(Unit)
            }
            else -> {
            }
        }
    }

    fun markFreePlayClosed() {
        freePlayClosedTime = System.currentTimeMillis()
    }

    fun tryOpenRateDialogOnFreePlayClosed() {
        // Only counts as a free play close if it was marked just before this call
        val duration = System.currentTimeMillis() - freePlayClosedTime
        // With a close marked at 1000 ms and this call at 1200 ms, the duration is 200, so the
        // marker is reset and the rate dialog is tried. A call at 1400 ms gives 400 and does
        // nothing, and an unmarked value of 0 always fails the check.
        if (duration < 300L) {
            freePlayClosedTime = 0L
            tryOpenRateDialog("drum_pad_close")
        }
    }

    // When buy_one_track is "true" the unlock goes to trackUnlockState; otherwise a row is
    // inserted in the unlocked-tracks table. The Completable passed to andThen is built when
    // unlockTrack is called but is only subscribed after the unlock step completes.
    fun unlockTrack(trackId: Long, unlockType: UnlockType) {
        unlockTrackDisposable = Completable.fromRunnable {
            if (Firebase.remoteConfig.getString("buy_one_track") == "true") {
                trackUnlockState.unlockTrack(trackId)
            } else {
                tracksDatabase.trackDao().insertUnlockedTrack(
                    UnlockedTrackEntity(trackId)
                )
            }
        }.andThen(
            if (UnlockType.RATE_APP == unlockType) {
                // Recording a rate-app unlock is what makes determineOpenRateDialogInfo fall back
                // from unlock_track to regular later on.
                setRateAppTrackUnlockedOnceInteractor.set(true)
            } else {
                Completable.complete()
            }
        ).subscribeOn(Schedulers.io())
            .subscribe()
    }

    // Returns the first applicable action in priority order. After onboarding with track 42 whose
    // soundpack status is "ready", the track is set as current and OPEN_TRACK is returned. If that
    // soundpack is not ready, the flag is still consumed and the challenge, discount and
    // rate-dialog checks run instead.
    private fun determinePostMainAction(
        afterOnboarding: Boolean,
        postOnboardingTrackId: Long?
    ): PostMainAction? {
        if (afterOnboarding && !openPostOnboardingTrackTriggered) {
            openPostOnboardingTrackTriggered = true
            // A null track id, a missing asset or any status other than "ready" counts as not
            // ready.
            val soundpackReady = postOnboardingTrackId?.let { trackId ->
                tracksDatabase.trackDao()
                    .getTrackSoundpackAssetObservable(trackId)
                    .blockingFirst()
                    .orNull()
                    ?.status == "ready"
            } ?: false
            if (soundpackReady) {
                val openTrackInfo = OpenTrackInfo(postOnboardingTrackId!!, soundpackReady)
                // The current track is stored before returning, so the main screen sees it when it
                // handles OPEN_TRACK.
                setCurrentTrackInteractor.set(openTrackInfo.trackId).blockingAwait()
                return PostMainAction(
                    PostMainAction.Type.OPEN_TRACK,
                    openTrackInfo
                )
            }
        }

        determineChallengePostMainAction()?.let { return it }

        determineDiscountSubscriptionPostMainAction()?.let { return it }

        determineFirstOpenRateDialogPostMainAction()?.let { return it }

        return null
    }

    // The flag is set only when the screen is actually offered, so later checks in the same
    // instance skip it.
    private fun determineDiscountSubscriptionPostMainAction(): PostMainAction? {
        val shouldShowDiscountSubscriptionScreen =
            getShouldShowDiscountSubscriptionScreen().blockingGet()

        return if (shouldShowDiscountSubscriptionScreen &&
            !openDiscountSubscriptionTriggered) {
            openDiscountSubscriptionTriggered = true
            PostMainAction(PostMainAction.Type.OPEN_DISCOUNT_SUBSCRIPTION)
        } else {
            null
        }
    }

    // combineLatest waits for both streams to emit, then the first combined value is taken. The
    // result is true only for non-subscribers on open counts 3, 5 or 7, so count 4 gives false.
    private fun getShouldShowDiscountSubscriptionScreen(): Single<Boolean> {
        return Observable.combineLatest(
            getCurrentSubscriptionInfoInteractor.get(),
            getAppOpenedCountInteractor.get(),
            BiFunction<CurrentSubscriptionInfo, Int, Boolean> { info, count ->
                !info.isActive && (count == 3 || count == 5 || count == 7)
            }
        ).firstOrError()
    }

    private fun determineChallengePostMainAction(): PostMainAction? {
        val freeTrackEveryDay = remoteConfig.getLong("FreeTrackEveryDay")
        // The count is taken once per check from the first emitted value.
        val count = getAppOpenedCountInteractor.get().blockingFirst().toLong()
        // The challenge is offered on the app open whose number matches the configured value (1 to 3)
        val isTypeOfTheDay = when (freeTrackEveryDay) {
            0L -> false
            1L -> count == 1L
            2L -> count == 2L
            3L -> count == 3L
            else -> false
        }

        // The one-shot flag is consumed even when the challenge turns out to be unavailable, so an
        // unavailable challenge is not checked again in this instance.
        return if (isTypeOfTheDay && !openChallengeTriggered) {
            openChallengeTriggered = true
            if (isSevenDaysChallengeAvailableInteractor.get().blockingFirst()) {
                PostMainAction(PostMainAction.Type.OPEN_CHALLENGE)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun determineFirstOpenRateDialogPostMainAction(): PostMainAction? {
        // library_shown is set before the rate dialog is evaluated, so this branch runs only once,
        // even when the dialog gates return null.
        if (!localConfig.getBoolean("library_shown").or(false)) {
            localConfig.setBoolean("library_shown", true)
            determineOpenRateDialogInfo("first_open")?.let { info ->
                return PostMainAction(PostMainAction.Type.OPEN_RATE_DIALOG, null, info)
            }
        }

        return null
    }

    fun notifyNativeAdLoaded() {
        nativeAdsProvider.notifyNativeAdLoaded()
    }

    fun getOnMoreAdsRequestedObservable() = nativeAdsProvider.getOnMoreAdsRequestedObservable()

    // A post-main instruction for the main screen; OPEN_TRACK carries openTrackInfo and
    // OPEN_RATE_DIALOG carries openRateDialogInfo, while other types carry no payload here.
    data class PostMainAction(
        val type: Type,
        val openTrackInfo: OpenTrackInfo? = null,
        val openRateDialogInfo: OpenRateDialogInfo? = null
    ) {

        enum class Type {

            OPEN_TRACK,

            OPEN_CHALLENGE,

            OPEN_DISCOUNT_SUBSCRIPTION,

            OPEN_RATE_DIALOG,

            NO_OP

        }

    }

}
