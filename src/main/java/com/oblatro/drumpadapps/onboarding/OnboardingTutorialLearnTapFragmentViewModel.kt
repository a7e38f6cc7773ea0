/*
 * Holds the tutorial track id and turns it into display info and a start event. load stores the id
 * once in a replaying subject. tutorialTrackLearnTapInfo maps that id to the data holder's track.
 * startDrumpPadsTutorial reads the stored id and emits it through the emitter that the fragment
 * exposes. Analytics events are logged for screen open and for the tap.
 */
package com.oblatro.drumpadapps.onboarding

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class OnboardingTutorialLearnTapFragmentViewModel @Inject constructor(
    private val onboardingTutorialDataHolder: OnboardingTutorialDataHolder,
    private val analytics: Analytics
) : ViewModel() {
    /**
     * The first load wins; later calls are ignored, even with a different id.
     */
    private val loadCalled = AtomicBoolean(false)
    /**
     * The BehaviorSubject replays the latest id to late subscribers, so info and start work
     * whichever subscribes first. Serialization allows onNext from any thread.
     */
    private val tutorialTrackIdSubject: Subject<Long> = BehaviorSubject.create<Long>().toSerialized()
    private val onStartDrumPadsTutorialEmitter = RxEventEmitter<Long>()

    private var startDrumPadsTutorialDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        startDrumPadsTutorialDisposable?.dispose()
    }

    val onStartDrumpPadsTutorial: Observable<Long> get() = onStartDrumPadsTutorialEmitter.observe()

    fun load(tutorialTrackId: Long) {
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }

        tutorialTrackIdSubject.onNext(tutorialTrackId)
    }

    fun logScreenOpen() {
        analytics.log("screen_onboarding_tutorial_hello")
    }

    /**
     * Each access builds a new chain. switchMap drops the previous id's track stream, empty
     * results are skipped, and a null name or author becomes "".
     */
    val tutorialTrackLearnTapInfo: Observable<TutorialTrackLearnTapInfo>
        get() = tutorialTrackIdSubject
            .switchMap { trackId ->
                onboardingTutorialDataHolder.getTrackObservable(trackId)
                    .filter { it.isPresent }
                    .map { it.get() }
                    .map { track ->
                        TutorialTrackLearnTapInfo(
                            id = trackId,
                            name = track.name ?: "",
                            author = track.author ?: "",
                        )
                    }
            }

    fun startDrumpPadsTutorial() {
        analytics.log("tap_onboarding_tutorial_hello_tap")
        // Emits the stored id on the io scheduler, or waits until load supplies one.
        startDrumPadsTutorialDisposable = tutorialTrackIdSubject
            .observeOn(Schedulers.io())
            .subscribe { onStartDrumPadsTutorialEmitter.onNext(it) }
    }
}
