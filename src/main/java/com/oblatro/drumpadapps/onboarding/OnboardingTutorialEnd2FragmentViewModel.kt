/*
 * Forwards the tutorial track id, taken from the fragment's continue click, to observers of
 * onProceedToFreePlay through an RxEventEmitter.
 */
package com.oblatro.drumpadapps.onboarding

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import javax.inject.Inject

class OnboardingTutorialEnd2FragmentViewModel @Inject constructor() : ViewModel() {

    private val onProceedToFreePlayEmitter = RxEventEmitter<Long>()

    fun proceedToFreePlay(tutorialTrackId: Long) {
        onProceedToFreePlayEmitter.onNext(tutorialTrackId)
    }

    val onProceedToFreePlay: Observable<Long> get() = onProceedToFreePlayEmitter.observe()
}
