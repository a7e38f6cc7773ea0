/*
 * Waits for the tracks importer to report that the splash import is complete, then emits a single
 * Unit on onSplashWaitElapsed. startWaiting subscribes at most once per view model, and onCleared
 * disposes that subscription.
 */
package com.oblatro.drumpadapps

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.track.importer.TracksImporter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Unit

class SplashFragmentViewModel @Inject constructor(private val tracksImporter: TracksImporter) :
    ViewModel() {

    private val onSplashWaitElapsedEmitter = RxEventEmitter<Unit>()
    private var waitingDisposable: Disposable? = null
    /**
     * Guards startWaiting so that repeated calls subscribe only once.
     */
    private var started = false

    companion object {
        private const val WAIT_TIME_MS = 100L
    }

    override fun onCleared() {
        waitingDisposable?.dispose()
    }

    val onSplashWaitElapsed: Observable<Unit>
        get() = onSplashWaitElapsedEmitter.observe()

    fun startWaiting() {
        Log.d("ida_ntwrk", "Start waiting for import")

        if (started) return
        started = true

        // Skips false values and completes on the first true, so emissions of false, false, true
        // fire the event after the third one; the event also fires if the source completes without
        // ever sending true.
        waitingDisposable = tracksImporter.splashScreenImportCompleteObservable
            .filter { it }
            .take(1)
            .ignoreElements()
            .subscribeOn(Schedulers.computation())
            .subscribe {
                Log.d("ida_ntwrk", "Finish waiting for import")
                onSplashWaitElapsedEmitter.onNext(Unit)
            }
    }
}
