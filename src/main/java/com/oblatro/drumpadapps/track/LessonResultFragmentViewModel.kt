/*
 * Holds the state of a lesson result screen. load stores the track, lesson, order and score once,
 * and the other calls read that stored value. getLessonResultInfo joins it with lesson progress
 * rows, subscription status and the track's bought flag into one LessonResultInfo, which updates
 * whenever any source changes. Button actions log an analytics event, then push a one-off event
 * (open lesson, rate dialog, back to list) to whoever observes the matching getter. Calls that
 * read the stored value block until load has run, so load must come first.
 */
package com.oblatro.drumpadapps.track

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.configuration.GetAndIncrementLessonCompleteCountInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LessonResultFragmentViewModel @Inject constructor(
        private val tracksDatabase: TracksDatabase,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
        private val getAndIncrementLessonCompleteCountInteractor: GetAndIncrementLessonCompleteCountInteractor,
        private val analytics: Analytics)
    : ViewModel() {

    /**
     * Guards load so only its first call publishes a value; later calls are ignored, even when
     * they pass other arguments.
     */
    private val loadCalled = AtomicBoolean()
    /**
     * A BehaviorSubject replays its latest value, so blockingFirst in the actions returns at once
     * after load and waits until load runs if called before it. toSerialized lets onNext come from
     * any thread.
     */
    private val lessonResultBaseInfoSubject: Subject<LessonResultBaseInfo> = BehaviorSubject.create<LessonResultBaseInfo>().toSerialized()
    private val onOpenNextLessonEmitter: RxEventEmitter<OpenLessonInfo> = RxEventEmitter()
    private val onTryOpenRateUsDialogEmitter = RxEventEmitter<Unit>()
    private val onGoBackToLessonListEmitter = RxEventEmitter<Unit>()

    fun getOnOpenNextLesson(): Observable<OpenLessonInfo> = onOpenNextLessonEmitter.observe()
    fun getOnTryOpenRateUsDialog(): Observable<Unit> = onTryOpenRateUsDialogEmitter.observe()
    fun getOnGoBackToLessonList(): Observable<Unit> = onGoBackToLessonListEmitter.observe()

    fun logScreenOpen() {
        val lessonResultBaseInfo = lessonResultBaseInfoSubject.blockingFirst()

        // The event name follows LessonUtils.lessonPassed: a score of 51 or more logs the
        // good-result event, and 50 or less logs the bad one.
        analytics.log(if (LessonUtils.lessonPassed(lessonResultBaseInfo.successPercent)) {
                    "tap_playtutor_good_result"
                } else {
                    "tap_playtutor_bad_result"
                },
                "lesson_id" to lessonResultBaseInfo.lessonId,
                "success_percent" to lessonResultBaseInfo.successPercent)

    }

    fun load(trackId: Long, lessonId: Long, lessonOrder: Long, successPercent: Int) {
        if (!loadCalled.compareAndSet(false, true)) return

        lessonResultBaseInfoSubject.onNext(LessonResultBaseInfo(
                trackId = trackId,
                lessonId = lessonId,
                lessonOrder = lessonOrder,
                successPercent = successPercent))
    }

    fun getLessonResultInfo(): Observable<LessonResultInfo> {
        // switchMap builds the combined stream from the stored value. combineLatest emits nothing
        // until all three sources have emitted once, then emits a new result whenever any of them
        // changes.
        return lessonResultBaseInfoSubject.switchMap { lessonResultBaseInfo ->
            Observable.combineLatest(
                    tracksDatabase.lessonDao().getFirstLessonsProgressInfoObservable(
                            lessonResultBaseInfo.trackId, lessonResultBaseInfo.lessonOrder + 1),
                    getCurrentSubscriptionInfoInteractor.get(),
                    tracksDatabase.trackDao().getTrackPreviewInfoObservable(lessonResultBaseInfo.trackId)
                            .filter { it.isPresent }
                            .map { it.get() },
                    Function3<List<LessonProgressInfo>, CurrentSubscriptionInfo, TrackPreviewInfo, LessonResultInfo> { lessonProgressInfoList, subsInfo, trackInfo ->
                        Log.d("ida_lesson", "lessonProgressInfoList: $lessonProgressInfoList")
                        // The rows are the track's lessons up to the next one (LIMIT order + 1);
                        // the current one is found by id. A missing one throws here and ends the
                        // stream with an error.
                        val index = lessonProgressInfoList.indexOfFirst { it.lessonId == lessonResultBaseInfo.lessonId }
                        val currentLessonProgress = lessonProgressInfoList.getOrNull(index)!!
                        // The row after it, when present, is the next lesson.
                        val nextLessonProgress = lessonProgressInfoList.getOrNull(index + 1)

                        // bestResultPercent falls back to this attempt's score when the lesson has
                        // no stored completion; for example, a null completion and a 72 percent
                        // attempt give 72.
                        LessonResultInfo(
                                trackId = currentLessonProgress.trackId,
                                lessonId = currentLessonProgress.lessonId,
                                nextLessonId = nextLessonProgress?.lessonId,
                                lessonName = currentLessonProgress.lessonName,
                                resultPercent = lessonResultBaseInfo.successPercent,
                                bestResultPercent = currentLessonProgress.completionPercent
                                        ?: lessonResultBaseInfo.successPercent,
                                allUsersAverageResultPercent = currentLessonProgress.averageUsersPercent,
                                subscriptionActive = subsInfo.isActive,
                                trackBought = trackInfo.bought
                        )
                    }
            )
        }
    }

    fun openNextLesson(trackId: Long, lessonId: Long, subscriptionActive: Boolean, trackBought: Boolean) {
        val lessonResultBaseInfo = lessonResultBaseInfoSubject.blockingFirst()

        // Logged with the stored lesson's id and score, not with the ids passed in.
        analytics.log("tap_playtutor_good_result_next",
                "lesson_id" to lessonResultBaseInfo.lessonId,
                "success_percent" to lessonResultBaseInfo.successPercent)

        // The third argument is true only when there is neither an active subscription nor a
        // bought track.
        onOpenNextLessonEmitter.onNext(OpenLessonInfo(trackId, lessonId, !subscriptionActive && !trackBought))
    }

    fun replayLesson(trackId: Long, lessonId: Long) {
        val lessonResultBaseInfo = lessonResultBaseInfoSubject.blockingFirst()

        analytics.log(if (LessonUtils.lessonPassed(lessonResultBaseInfo.successPercent)) {
                    "tap_playtutor_good_result_replay"
                } else {
                    "tap_playtutor_bad_result_replay"
                },
                "lesson_id" to lessonResultBaseInfo.lessonId,
                "success_percent" to lessonResultBaseInfo.successPercent)

        // Replay reuses the open-lesson event with the given lesson and passes no third argument.
        onOpenNextLessonEmitter.onNext(OpenLessonInfo(trackId, lessonId))
    }

    fun tryOpenRateUsDialog() {
        onTryOpenRateUsDialogEmitter.onNext(Unit)
    }

    fun goBackToLessonList() {
        onGoBackToLessonListEmitter.onNext(Unit)
    }

    /**
     * The arguments of load, kept as the subject's value.
     */
    private data class LessonResultBaseInfo(
            val trackId: Long,
            val lessonId: Long,
            val lessonOrder: Long,
            val successPercent: Int
    )
}
