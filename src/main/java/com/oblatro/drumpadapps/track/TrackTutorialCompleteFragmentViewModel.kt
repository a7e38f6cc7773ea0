/*
 * Supplies the data and events for the tutorial-complete screen. load stores the track and lesson
 * ids once in a replaying subject, and trackTutorialCompleteInfo maps them to the lesson's
 * progress row from the database, emitting again whenever that query does. close, playTrack and
 * replayLesson only forward user actions to emitters that the fragment exposes.
 */
package com.oblatro.drumpadapps.track

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class TrackTutorialCompleteFragmentViewModel @Inject constructor(
    private val tracksDatabase: TracksDatabase
) : ViewModel() {
    /**
     * The view model outlives a recreated fragment, whose onCreate passes the same ids again; this
     * flag turns those repeat calls into no-ops.
     */
    private val loadCalled = AtomicBoolean(false)
    /**
     * Serialized so onNext is safe from any thread; the BehaviorSubject replays the ids to each
     * new subscriber, such as each onResume.
     */
    private val lessonIdInfoSubject =
        BehaviorSubject.create<LessonIdInfo>().toSerialized()

    private val onCloseEmitter: RxEventEmitter<Unit> = RxEventEmitter()
    val onClose get() = onCloseEmitter.observe()

    private val onPlayTrackEmitter: RxEventEmitter<OpenTrackInfo> = RxEventEmitter()
    val onPlayTrack get() = onPlayTrackEmitter.observe()

    private val onReplayLessonEmitter: RxEventEmitter<OpenLessonInfo> = RxEventEmitter()
    val onReplayLesson get() = onReplayLessonEmitter.observe()

    fun load(
        trackId: Long,
        lessonId: Long
    ) {
        // Only the first call is taken into account
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }

        lessonIdInfoSubject.onNext(LessonIdInfo(trackId, lessonId))
    }

    /**
     * Each access builds a new chain; switchMap drops the query for an earlier id pair when a new
     * one arrives, and a null completionPercent becomes 0.
     */
    val trackTutorialCompleteInfo: Observable<TrackTutorialCompleteInfo> get() = lessonIdInfoSubject
        .switchMap { lessonIdInfo ->
            tracksDatabase.lessonDao().getLessonProgressInfoObservable(lessonIdInfo.trackId, lessonIdInfo.lessonId)
                .map { lessonProgressInfoRow ->
                    TrackTutorialCompleteInfo(
                        lessonIdInfo.trackId,
                        lessonIdInfo.lessonId,
                        lessonProgressInfoRow.getOrNull(0)!!.completionPercent ?: 0,
                        lessonProgressInfoRow.getOrNull(0)!!.averageUsersPercent
                    )
                }
        }

    private data class LessonIdInfo(
        val trackId: Long,
        val lessonId: Long
    )

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    fun playTrack(openTrackInfo: OpenTrackInfo) {
        onPlayTrackEmitter.onNext(openTrackInfo)
    }

    fun replayLesson(trackId: Long, lessonId: Long) {
        onReplayLessonEmitter.onNext(OpenLessonInfo(trackId, lessonId))
    }
}
