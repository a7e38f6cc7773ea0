/*
 * Turns each tryToPlay call into a Unit event on an RxEventEmitter and exposes those events as the
 * onTryToPlay observable.
 */
package com.oblatro.drumpadapps.tutorial

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import javax.inject.Inject

class DrumpadPlayTutorialDialogFragmentViewModel @Inject constructor() : ViewModel() {
  private val onTryToPlayEmitter = RxEventEmitter<Unit>()

  val onTryToPlay: Observable<Unit> get() = onTryToPlayEmitter.observe()

  fun tryToPlay() = onTryToPlayEmitter.onNext(Unit)
}
