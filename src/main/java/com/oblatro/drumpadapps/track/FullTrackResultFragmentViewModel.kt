/*
 * Keeps a track's id, score and good-score flag in replaying subjects, joins them with the stored
 * best score into FullTrackResultInfo updates, and turns screen actions into close, lesson-mode or
 * replay events. load must run first, because logScreenOpen, playInLessonMode and replay read the
 * subjects with blockingFirst, which waits until a value has been pushed.
 */
package com.oblatro.drumpadapps.track

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class FullTrackResultFragmentViewModel @Inject constructor(
    private val tracksDatabase: TracksDatabase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * BehaviorSubject hands its latest value to new subscribers and to blockingFirst callers;
     * toSerialized lets onNext be called from more than one thread.
     */
    private val trackIdSubject: Subject<Long> = BehaviorSubject.create<Long>().toSerialized()
    private val scoreSubject: Subject<Int> = BehaviorSubject.create<Int>().toSerialized()
    private val goodScoreSubject: Subject<Boolean> = BehaviorSubject.create<Boolean>().toSerialized()

    private val onCloseEmitter = RxEventEmitter<Unit>()
    private val onPlayInLessonModeEmitter = RxEventEmitter<PlayInLessonModeInfo>()
    private val onPlayFullTrackEmitter = RxEventEmitter<OpenFullTrackInfo>()

    val onClose: Observable<Unit> get() = onCloseEmitter.observe()
    val onPlayInLessonMode: Observable<PlayInLessonModeInfo> get() = onPlayInLessonModeEmitter.observe()
    val onPlayFullTrack: Observable<OpenFullTrackInfo> get() = onPlayFullTrackEmitter.observe()

    fun logScreenOpen() {
        val score = scoreSubject.blockingFirst()
        val goodScore = goodScoreSubject.blockingFirst()

        // Good and bad results are logged under separate event names, each carrying the score.
        val eventType = if (goodScore) "scree_playtutor_full_good_result" else "scree_playtutor_full_bad_result"
        analytics.log(eventType, "score" to score)
    }

    fun getFullTrackResultInfo(): Observable<FullTrackResultInfo> {
        // The DAO query runs inside map on the emitting thread, once for each track id pushed.
        val bestScoreObservable = trackIdSubject.map { tracksDatabase.trackDao().getFullTrackScore(it) }
        // Without a stored best score, the current score counts as the best one
        return Observable.combineLatest(bestScoreObservable, scoreSubject, goodScoreSubject,
            Function3 { bestScore: Optional<Int>, score: Int, goodScore: Boolean ->
                FullTrackResultInfo(score, bestScore.orNull() ?: score, goodScore)
            })
    }


    /**
     * combineLatest emits only after all three subjects hold a value, so the first
     * FullTrackResultInfo appears once goodScore is pushed; a later load can emit up to three
     * updates.
     */
    fun load(trackId: Long, score: Int, goodScore: Boolean) {
        trackIdSubject.onNext(trackId)
        scoreSubject.onNext(score)
        goodScoreSubject.onNext(goodScore)
    }

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    fun playInLessonMode() {
        // With a good score this action only closes the screen; otherwise it requests lesson mode
        // for the track.
        val goodScore = goodScoreSubject.blockingFirst()
        if (goodScore) {
            onCloseEmitter.onNext(Unit)
        } else {
            val trackId = trackIdSubject.blockingFirst()
            onPlayInLessonModeEmitter.onNext(PlayInLessonModeInfo(trackId))
        }
    }

    fun replay() {
        val trackId = trackIdSubject.blockingFirst()
        onPlayFullTrackEmitter.onNext(OpenFullTrackInfo(trackId, true))
    }
}
