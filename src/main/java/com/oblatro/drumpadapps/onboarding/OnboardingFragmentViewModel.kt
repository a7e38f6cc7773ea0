/*
 * Drives the onboarding flow: the host subscribes to two event streams and calls the step methods
 * in turn, and each step emits the next screen to open. The screens run legal, genre selection,
 * tap tutorial, drum pad tutorial, tutorial end, then either a subscription screen or completion.
 * A background subscription lookup, started with the first screen, and a remote config flag decide
 * whether the subscription screen appears. The tutorial track id travels through each step's
 * arguments and is parked in pendingTutorialTrackId while that screen is up.
 */
package com.oblatro.drumpadapps.onboarding

import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class OnboardingFragmentViewModel @Inject constructor(
        private val analytics: Analytics,
        private val onboardingTutorialDataHolder: OnboardingTutorialDataHolder,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor
) : ViewModel() {

    private val onOpenOnboardingScreenEmitter = RxEventEmitter<OpenOnboardingScreenInfo>()
    private val onOnboardingCompleteEmitter = RxEventEmitter<OnboardingCompleteInfo>()

    /**
     * Set by the first showFirstScreen call and never reset, so later calls do nothing for the
     * lifetime of this ViewModel.
     */
    private val showFirstSlideCalled = AtomicBoolean(false)

    /**
     * Written by the lookup on an io thread and false until it succeeds, so a tutorial finished
     * before the result arrives is treated as unsubscribed.
     */
    private var subscriptionActive = false
    /**
     * Holds the track id while the subscription screen is shown, so the no-argument
     * proceedToFreePlay can finish with it.
     */
    private var pendingTutorialTrackId: Long? = null

    private var getCurrentSubscriptionInfoDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Stops the subscription lookup if it is still running when the ViewModel goes away.
        getCurrentSubscriptionInfoDisposable?.dispose()
    }

    fun getOnOpenOnboardingScreen(): Observable<OpenOnboardingScreenInfo> = onOpenOnboardingScreenEmitter.observe()

    fun getOnOnboardingComplete(): Observable<OnboardingCompleteInfo> = onOnboardingCompleteEmitter.observe()

    fun loadTutorialData() {
        onboardingTutorialDataHolder.load()
    }

    fun showFirstScreen() {
        // Only the first call opens the legal screen
        if (!showFirstSlideCalled.compareAndSet(false, true)) return
        // Emitted before the lookup starts, so opening the screen never waits for the subscription
        // result.
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.LEGAL, addToBackStack = false))
        getCurrentSubscriptionInfoDisposable = getCurrentSubscriptionInfoInteractor.get()
                .subscribeOn(Schedulers.io())
                .subscribe({ info ->
                    subscriptionActive = info.isActive
                }, {
                    // A failed lookup leaves the flag false, as if no subscription were active.
                })
    }

    fun acceptLegalAgreements() {
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.TUTORIAL_GENRE_SELECTION, addToBackStack = true))
    }

    fun openTutorialForGenre(genre: OnboardingTutorialGenre) {
        // Maps the genre to a tutorial track id; OTHER reuses the id of HIP_HOP.
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.TUTORIAL_LEARN_TAP, addToBackStack = true, tutorialTrackId = when (genre) {
            OnboardingTutorialGenre.HIP_HOP -> 1L
            OnboardingTutorialGenre.ATMOSPHERE -> 2L
            OnboardingTutorialGenre.DANCE -> 3L
            OnboardingTutorialGenre.GUITARS -> 4L
            OnboardingTutorialGenre.OTHER -> 1L
        }))
    }

    fun openTrackDrumPadsTutorial(tutorialTrackId: Long) {
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.TUTORIAL_LEARN_DRUM_PADS, addToBackStack = true, tutorialTrackId = tutorialTrackId))
    }

    fun proceedAfterDrumPadsTutorial(tutorialTrackId: Long) {
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.TUTORIAL_END, addToBackStack = true, tutorialTrackId = tutorialTrackId))
    }

    fun proceedAfterTutorialEnd(tutorialTrackId: Long) {
        val showSubscriptionInRemoteConfig = Firebase.remoteConfig.getString("onboarding_subscription") == "true"
        // Only the exact string "true" enables the paywall: with the flag "true" and an inactive
        // lookup the subscription screen opens, while with the flag "true" and an active
        // subscription the flow completes at once.
        if (!showSubscriptionInRemoteConfig || subscriptionActive) {
            proceedToFreePlay(tutorialTrackId)
            return
        }
        pendingTutorialTrackId = tutorialTrackId
        onOpenOnboardingScreenEmitter.onNext(OpenOnboardingScreenInfo(type = OnboardingScreenType.SUBSCRIPTION, addToBackStack = true))
    }

    fun proceedToFreePlay() {
        // Does nothing if no track id was parked, that is, if proceedAfterTutorialEnd has not
        // taken the subscription path.
        proceedToFreePlay(pendingTutorialTrackId ?: return)
    }

    private fun proceedToFreePlay(tutorialTrackId: Long) {
        // Turns the tutorial id back into a genre and then into the backend track id that the
        // completion event carries, with fromOnboarding set.
        val genre = OnboardingUtils.getGenreByTutorialTrackId(tutorialTrackId)
        val backendTrackId = OnboardingUtils.getBackendTrackIdByGenre(genre)
        onOnboardingCompleteEmitter.onNext(OnboardingCompleteInfo(OpenTrackInfo(trackId = backendTrackId, fromOnboarding = true)))
    }

}
