/*
 * Drives a seven-day track-unlock challenge screen: getChallengeInfo merges a daily clock tick,
 * the challenge rows stored in the tracks database and the stored start time into a seven-entry
 * ChallengeInfo that the screen can redraw from. Accepting the challenge stores today's midnight
 * as the start time, writes the day-one unlock and then schedules a periodic notification worker.
 * Unlocking a later day writes the same two rows and then emits on onOpenTrack. Close and open
 * requests leave through event emitters rather than return values, and onCleared disposes the
 * pending accept and unlock subscriptions.
 */
package com.oblatro.drumpadapps.challenge

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.SevenDaysChallengeTrackEntity
import com.oblatro.drumpadapps.database.entities.UnlockedTrackEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class SevendDaysChallengeFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val getSevenDaysChallengeStartTimeInteractor: GetSevenDaysChallengeStartTimeInteractor,
    private val setSevenDaysChallengeStartTimeInteractor: SetSevenDaysChallengeStartTimeInteractor,
    private val selectRandomLockedTrackInteractor: SelectRandomLockedTrackInteractor,
    private val getSevenDaysChallengeSelectedUnlockTrackIdInteractor: GetSevenDaysChallengeSelectedUnlockTrackIdInteractor,
    private val setSevenDaysChallengeSelectedUnlockTrackIdInteractor: SetSevenDaysChallengeSelectedUnlockTrackIdInteractor
) : ViewModel() {
    companion object {
        /**
         * Day-one track offered before the challenge is accepted, used when no selected unlock
         * track id has been stored yet.
         */
        private const val FIRST_TRACK_ID: Long = 2L
    }

    /**
     * Set on the first acceptChallenge call, so every later call on this ViewModel returns at
     * once.
     */
    @Volatile
    private var acceptChallengeCalled: Boolean = false
    /**
     * Held only so onCleared can dispose them; each unlockTrack call overwrites the previous
     * unlock reference.
     */
    private var acceptChallengeDisposable: Disposable? = null
    private var unlockTrackDisposable: Disposable? = null
    /**
     * Events for the screen: onClose fires from close(), and onOpenTrack fires from openTrack()
     * and after an unlock completes.
     */
    private val onCloseEmitter: RxEventEmitter<Unit> = RxEventEmitter<Unit>()
    private val onOpenTrackEmitter: RxEventEmitter<ChallengeTrack> = RxEventEmitter<ChallengeTrack>()

    val onClose: Observable<Unit>
        get() = onCloseEmitter.observe()

    val onOpenTrack: Observable<ChallengeTrack>
        get() = onOpenTrackEmitter.observe()

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    fun getChallengeInfo(): Observable<ChallengeInfo> {
        // combineLatest emits nothing until all three sources have emitted once, then rebuilds the
        // whole list whenever any of them emits.
        return Observable.combineLatest(
            // ticks once per second but only emits when the date changes
            Observable.interval(0, 1000, TimeUnit.MILLISECONDS).distinctUntilChanged { LocalDate()
                },
                tracksDatabase.trackDao().getAllChallengeTracksObservable(),
                getSevenDaysChallengeStartTimeInteractor.get()) { _, challengeTrackExtraInfoList, startTimeOptional ->
                val startDateTime: DateTime? = startTimeOptional.orNull()
                // Filled only before the challenge is accepted; it names the track shown as
                // unlocked on day one, so the user can accept with it.
                var firstDayTrackId: Long? = null
                if (startDateTime == null) {
                    // Reads the stored choice synchronously inside the combiner; with nothing
                    // stored, FIRST_TRACK_ID is tried.
                    val trackId = getSevenDaysChallengeSelectedUnlockTrackIdInteractor
                        .get()
                        .blockingFirst()
                        .orNull() ?: FIRST_TRACK_ID
                    val firstDayTrack = tracksDatabase
                        .trackDao()
                        .getTracksExtObservable(listOf(trackId))
                        .blockingFirst()
                        .getOrNull(0)
                    // The candidate is kept only while it is neither bought nor unlocked; a
                    // missing row is treated the same as an unusable one.
                    if (firstDayTrack != null && !firstDayTrack.bought && !firstDayTrack.unlocked) {
                        firstDayTrackId = firstDayTrack.id
                    } else {
                        // Otherwise a random locked track is picked and its id stored, so later
                        // emissions offer the same track until it too is bought or unlocked; if
                        // none is returned, firstDayTrackId stays null and day one shows LOCKED.
                        val trackInfo = selectRandomLockedTrackInteractor.select()
                        if (trackInfo != null) {
                            firstDayTrackId = trackInfo.id
                            setSevenDaysChallengeSelectedUnlockTrackIdInteractor
                                .set(trackInfo.id)
                                .blockingAwait()
                        }
                    }
                }
                // Keyed by day number; if two rows share a day, the later one in the list wins.
                val challengeTrackExtraInfoMap = mutableMapOf<Int, ChallengeTrackExtraInfo>()
                challengeTrackExtraInfoList.forEach { info ->
                    challengeTrackExtraInfoMap[info.dayNumber] = info
                }
                val currentDate = LocalDate()
                // Holds the highest-numbered day with a stored row seen so far, because the
                // assignment below runs before each day is judged; days without a row count
                // forward from that day's unlock date.
                var lastUnlockedDayChallengeTrack: ChallengeTrackExtraInfo? = null
                var currentDay: Boolean
                val trackList = mutableListOf<ChallengeTrack>()
                for (dayNumber in 1..7) {
                    var trackStatus = ChallengeTrack.Status.LOCKED
                    var trackId: Long? = null
                    var trackDateTime: DateTime? = null
                    currentDay = false
                    var soundPackReady = false
                    challengeTrackExtraInfoMap[dayNumber]?.let { info ->
                        lastUnlockedDayChallengeTrack = info
                    }
                    challengeTrackExtraInfoMap[dayNumber]?.let { info ->
                        trackStatus = ChallengeTrack.Status.UNLOCKED
                        trackId = info.trackId
                        // Rows without their own date fall back to the start date plus dayNumber -
                        // 1, e.g. day 3 of a challenge started on the 10th is dated the 12th.
                        trackDateTime = info.createdAtDateTime ?: startDateTime!!.plusDays(dayNumber - 1)
                        currentDay = trackDateTime!!.toLocalDate().isEqual(currentDate)
                        // Case-insensitive check that readyAssets mentions "soundpack".
                        soundPackReady = info.readyAssets.contains("soundpack", ignoreCase = true)
                    } ?: run {
                        // Day one before acceptance is shown unlocked as today's track, with no
                        // date.
                        if (dayNumber == 1 && firstDayTrackId != null) {
                            trackStatus = ChallengeTrack.Status.UNLOCKED
                            trackId = firstDayTrackId
                            currentDay = true
                        } else { if (startDateTime == null) {
                            trackStatus = ChallengeTrack.Status.LOCKED
                        } else {
                            // With a start time but no stored row on or before this day, the run
                            // branch below leaves the day locked.
                            lastUnlockedDayChallengeTrack?.let { info ->
                                val day = info.dayNumber
                                val unlockDateTime: DateTime = info.createdAtDateTime
                                    ?: startDateTime.plusDays(day - 1)
                                // Whole calendar days from the last unlock to today; zero when
                                // that unlock happened today.
                                val daysBetween = Days.daysBetween(
                                    unlockDateTime.toLocalDate(),
                                    currentDate
                                ).days
                                // The next day becomes due the day after the last unlock, or today
                                // if that day has already passed, so skipped days never push the
                                // schedule into the past; each later day adds one more. Example:
                                // day 2 unlocked on the 10th and today the 13th gives daysBetween
                                // 3, so day 3 is due the 13th and day 4 the 14th; had today been
                                // the 10th, day 3 would be due the 11th and stay LOCKED.
                                val readyForUnlockDateTime: DateTime = (
                                    if (daysBetween > 0) {
                                        currentDate.toDateTime(LocalTime(0, 0))
                                    } else {
                                        unlockDateTime.plusDays(1)
                                    }
                                    ).plusDays(dayNumber - (day + 1))
                                trackDateTime = readyForUnlockDateTime
                                if (readyForUnlockDateTime.toLocalDate().isEqual(currentDate)) {
                                    // A random locked track is picked on every rebuild, so the
                                    // offered id can change between emissions until it is
                                    // unlocked; if none is returned, the day stays LOCKED but
                                    // keeps its date.
                                    val trackInfo = selectRandomLockedTrackInteractor.select()
                                    if (trackInfo != null) {
                                        trackStatus = ChallengeTrack.Status.READY_TO_UNLOCK
                                        trackId = trackInfo.id
                                        currentDay = true
                                    }
                                }
                            } ?: run {
                                trackStatus = ChallengeTrack.Status.LOCKED
                            }
                        } }
                    }
                    trackList.add(
                        ChallengeTrack(
                            status = trackStatus,
                            dayNumber = dayNumber,
                            currentDay = currentDay,
                            unlockDateTime = trackDateTime,
                            trackId = trackId,
                            soundpackReady = soundPackReady
                        )
                    )
                }
                // The challenge counts as accepted exactly when a start time is stored.
                ChallengeInfo(
                    challengeAccepted = startDateTime != null,
                    trackList = trackList
                )
            }
    }

    /**
     * Only the Rx subscriptions are disposed; an already enqueued notification worker is left to
     * WorkManager.
     */
    override fun onCleared() {
        super.onCleared()
        acceptChallengeDisposable?.dispose()
        unlockTrackDisposable?.dispose()
    }

    /**
     * Stores today at 00:00 as the start time, then unlocks dayOneTrackId as day 1; both run on
     * the io scheduler, and the worker is enqueued only after both complete.
     */
    fun acceptChallenge(dayOneTrackId: Long) {
        if (acceptChallengeCalled) {
            return
        }
        acceptChallengeCalled = true
        acceptChallengeDisposable = setSevenDaysChallengeStartTimeInteractor
            .set(DateTime.now().withTime(0, 0, 0,0))
            .andThen(Completable.fromAction {
                unlockTrackTransaction(dayOneTrackId, dayNumber = 1)
            })
            .subscribeOn(Schedulers.io())
            .subscribe {
                val minuteOfHour = LocalTime.now().minuteOfHour
                // Delay to the next quarter hour by minute count: at minute 7 it is (15 - 7) = 8
                // minutes, 480000 ms; at minute 0 or 15 it is a full 15 minutes. Seconds within
                // the minute are not subtracted.
                val notificationInitialDelay = (15 - minuteOfHour % 15) * 60 * 1000L
                val updateChallengeNotificationWorkRequest = PeriodicWorkRequest
                    .Builder(UpdateChallengeNotificationWorker::class.java,
                        15, TimeUnit.MINUTES
                    )
                    .setInitialDelay(notificationInitialDelay, TimeUnit.MILLISECONDS)
                    .build()
                // Enqueued as plain periodic work that repeats every 15 minutes after the initial
                // delay.
                WorkManager
                    .getInstance(application)
                    .enqueue(updateChallengeNotificationWorkRequest)
            }
    }

    fun openTrack(track: ChallengeTrack) {
        onOpenTrackEmitter.onNext(track)
    }

    /**
     * Expects a track with a non-null trackId, such as a READY_TO_UNLOCK entry from
     * getChallengeInfo; its id and day number are written before the track is opened.
     */
    fun unlockTrack(track: ChallengeTrack) {
        unlockTrackDisposable = Completable
            .fromAction {
                unlockTrackTransaction(
                    track.trackId!!, track.dayNumber
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe {
                // Emitted on the io thread once the transaction has finished.
                onOpenTrackEmitter.onNext(track)
        }
    }

    /**
     * Writes the unlocked-track row and that day's challenge row in one database transaction, so
     * either both are stored or neither is; the challenge row is dated today at 00:00.
     */
    private fun unlockTrackTransaction(trackId: Long, dayNumber: Int) {
        tracksDatabase.runInTransaction {
            tracksDatabase.trackDao().insertUnlockedTrack(UnlockedTrackEntity(trackId))
            tracksDatabase.trackDao().insertChallengeTrack(
                SevenDaysChallengeTrackEntity(
                    trackId = trackId, dayNumber = dayNumber,
                    dateTime = DateTime.now().withTime(0, 0, 0,0)
                )
            )
        }
    }
}
