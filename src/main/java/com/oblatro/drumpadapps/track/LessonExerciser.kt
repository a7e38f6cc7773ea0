/*
 * Runs a drum exercise from a MIDI file. A load step reads the file on the IO scheduler and
 * computes the note list, perfect score and pads per measure; start() then queues the notes and
 * hints the first group. The first matching pad press fixes lesson time zero and starts a 10 ms
 * tick that emits progress, measure scores, further hints and the end event. Lesson time stops at
 * the next unplayed note, and lateness is added to accumulatedDelay so the timeline shifts instead
 * of marking later notes late. Results leave only through the event emitter and the two
 * BehaviorSubjects.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import android.util.Log
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.NoteOn
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LessonExerciser @Inject constructor(
    private val application: Application
) {

    companion object {
        /**
         * Notes starting within this many ms after the first note of a hint group are hinted with
         * it as one chord.
         */
        private const val LESSON_TIMELINE_GROUP_INTERVAL_MS = 100L
        private const val COMPLEXITY = 3.4
        /**
         * Lookahead for hints: a group's first note is hinted once lesson time is within this many
         * ms of its start, e.g. a note at 5000 ms appears at 3800 ms.
         */
        const val DELAY = 1200
    }

    private var mode = Mode.LESSON

    private var loaded = false
    private val lessonNoteList = mutableListOf<LessonNote>()
    private var lessonDuration: Long? = null
    private var lessonStartTime: Long? = null
    private var perfectScore: Int = 0
    private var score: Int? = null
    private var greatNoteCount: Int = 0
    private var multiplier: Int = 1
    private var comboStartTime: Long = 0
    private var notePlayedCount: Int = 0
    private val noteSuccessPercentList = mutableListOf<Int>()
    private val notesToPlayList = mutableListOf<LessonNote>()
    /**
     * Hinted notes not yet hit, keyed by pad, so at most one note per pad can wait; new hints are
     * queued only when this is empty.
     */
    private val waitingLessonNotesByPadNumberMap = mutableMapOf<Long, LessonNote>()
    /**
     * Total lateness in ms, subtracted from wall-clock lesson time so the timeline slides back by
     * how late each finished group was.
     */
    private var accumulatedDelay: Long = 0L
    private var lastPadPressDiff: Long = 0
    /**
     * Index is the measure number; each set holds the pads struck in that measure, used for
     * highlights on each tick.
     */
    private var activeNotesAtMeasure = listOf<Set<Long>>()
    private var measureLengthMs: Long = 0
    private var measureScore: Int = 0
    private var currentMeasure: Int = 0


    private var loadDisposable: Disposable? = null
    private var tickDisposable: Disposable? = null
    /**
     * Bumped by reset(); a load that finishes after a reset sees a different value and discards
     * its notes.
     */
    private var loadGeneration: Int = 0


    private val onLessonExerciserEventEmitter = RxEventEmitter<LessonExerciserEvent>()
    val onLessonExerciserEvent: Observable<LessonExerciserEvent>
        get() = onLessonExerciserEventEmitter.observe()

    /**
     * As a BehaviorSubject it hands the latest score to each new subscriber; serialization orders
     * emissions from different threads.
     */
    private val scoreInfoSubject: Subject<FullTrackScoreInfo> = BehaviorSubject.createDefault(FullTrackScoreInfo()).toSerialized()
    val scoreInfo: Observable<FullTrackScoreInfo> = scoreInfoSubject

    private val elapsedTimeSubject: Subject<Long> = BehaviorSubject.createDefault(0L).toSerialized()
    val elapsedTime: Observable<Long> = elapsedTimeSubject


    //loading::
    @Synchronized
    fun loadLesson(trackId: Long, lessonId: Long) {
        mode = Mode.LESSON
        load { MidiFile(TrackUtils.getDownloadedTrackLessonFile(application, trackId, lessonId)) }
    }

    @Synchronized
    fun loadFullTrack(trackId: Long) {
        mode = Mode.FULL_TRACK
        load { MidiFile(TrackUtils.getDownloadedTrackFullTrackFile(application, trackId)) }
    }

    @Synchronized
    fun loadOnboardingTutorialLesson(tutorialTrackId: Long, lessonId: Long) {
        mode = Mode.ONBOARDING_TUTORIAL_LESSON
        load { MidiFile(application.assets.open("tracks_tutorial/$tutorialTrackId/lesson$lessonId.mid")) }
    }

    /**
     * The provider runs inside the IO task, so opening and parsing the file stay off the caller's
     * thread; any exception is swallowed by onErrorComplete, leaving loaded false and sending no
     * LESSON_LOADED event.
     */
    private fun load(midiFileProvider: () -> MidiFile) {
        // Captured before the work starts so the result can be checked against later resets.
        val generation = loadGeneration
        loadDisposable = Completable
            .fromRunnable {
                val midiFile = midiFileProvider()
                val lessonDuration = LessonUtils.calculateLessonDurationMs(midiFile)

                val lessonNoteList = LessonUtils.toNoteList(midiFile)
                val firstPadNumber = lessonNoteList.getOrNull(0)?.padNumber

                // Perfect score and measure tables are written here under the instance lock,
                // outside the generation check below.
                calculatePerfectScore(midiFile)

                setupMeasure(midiFile)

                // Only the note list, duration and loaded flag are committed under the check; a
                // reset in the meantime makes this load commit nothing.
                synchronized(this) {
                    if (generation != loadGeneration) {
                        return@fromRunnable
                    }
                    this.lessonDuration = lessonDuration
                    this.lessonNoteList.addAll(lessonNoteList)
                    this.loaded = true
                }

                // Carries the first note's pad, or null for a file with no notes.
                onLessonExerciserEventEmitter.onNext(LessonExerciserEvent(LessonExerciserEvent.TYPE_LESSON_LOADED, firstPadNumber))
            }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    @Synchronized
    fun reset() {
        // Disposing and then bumping the generation keeps a load already past parsing from
        // committing.
        loadDisposable?.dispose()
        loadGeneration++
        tickDisposable?.dispose()

        resetExerciseState()

        // load() appends to this list, so clearing it keeps one lesson's notes from mixing with
        // the next.
        lessonNoteList.clear()
        loaded = false
    }

    @Synchronized
    private fun calculatePerfectScore(midiFile: MidiFile) {
        var notesCount = 0
        for (track in midiFile.tracks) {
            for (event in track.events) {
                if (event is NoteOn) {
                    notesCount++
                }
            }
        }
        // Three points is the most one note earns at multiplier 1, e.g. 40 NoteOn events give 120.
        perfectScore = notesCount * 3
    }

    @Synchronized
    private fun setupMeasure(midiFile: MidiFile) {
        val measureInfo = LessonUtils.calculateMeasureDuration(midiFile)
        // a measure spans four times the calculated duration
        val measureInfo2 = measureInfo.copy(
            miliseconds = measureInfo.miliseconds * 4,
            ticks = measureInfo.ticks * 4
        )

        measureLengthMs = measureInfo2.miliseconds

        val activeNotesAtMeasureList = mutableListOf<Set<Long>>()
        var activeNotesAtMeasureSet = mutableSetOf<Long>()
        var currentMeasure = 0
        // The notes of all tracks are walked in tick order, so each lands in its own measure.
        for (event in midiFile.tracks.flatMap { it.events }.sortedBy { it.tick }) {
            if (event is NoteOn) {
                val padNumber = LessonUtils.noteToPadNumber(event.noteValue)
                // Integer division: with 1920-tick measures, a note at tick 2000 falls in measure
                // 1.
                val targetMeasure = event.tick / measureInfo2.ticks

                // Closes the current set and any empty measures skipped over, so list index equals
                // measure number.
                while (currentMeasure < targetMeasure) {
                    activeNotesAtMeasureList.add(activeNotesAtMeasureSet)
                    activeNotesAtMeasureSet = mutableSetOf()
                    currentMeasure++
                }
                activeNotesAtMeasureSet.add(padNumber)
            }
        }
        // Pads with empty sets up to index maxMeasure; e.g. 2000 ticks over 1920-tick measures
        // gives ceil(1.04) = 2.
        val maxMeasure = Math.ceil(LessonUtils.midiFileDurationInTicksNoteOn(midiFile) / measureInfo2.ticks.toDouble()).toInt()
        while (currentMeasure <= maxMeasure) {
            activeNotesAtMeasureList.add(activeNotesAtMeasureSet)
            activeNotesAtMeasureSet = mutableSetOf()
            currentMeasure++
        }
        activeNotesAtMeasure = activeNotesAtMeasureList
    }

    //exercise::
    @Synchronized
    fun start() {
        // Without a committed load there are no notes or duration, so the call is ignored.
        if (!loaded) {
            return
        }

        resetExerciseState()

        publishScore()

        onLessonExerciserEventEmitter.onNext(LessonExerciserEvent(LessonExerciserEvent.TYPE_START))


        notesToPlayList.addAll(lessonNoteList)
        // lessonStartTime is null here, so lesson time is 0 and the first note is hinted only if
        // it starts within DELAY ms.
        emitPendingNotes()
        val activeNotesAtMeasure = this.activeNotesAtMeasure.getOrNull(0) ?: setOf()
        // Pads of the waiting hinted notes, sent with measure 0's highlights at time 0 before any
        // tick runs.
        val pressedNotes = waitingLessonNotesByPadNumberMap.values.map { it.padNumber }.toSet()
        onLessonExerciserEventEmitter.onNext(
            LessonExerciserEvent(LessonExerciserEvent.TYPE_TICK, null, null, null, null, 0f, null, activeNotesAtMeasure, null, null, null, 0L, pressedNotes)
        )
    }


    @Synchronized
    fun stop() {
        resetExerciseState()
        onLessonExerciserEventEmitter.onNext(LessonExerciserEvent(LessonExerciserEvent.TYPE_STOP))
    }

    @Synchronized
    fun onPadPressed(padNumber: Long, scored: Boolean = true): PadPressedResult {
        // Removing consumes the hint; a pad with nothing waiting returns 0 and false and changes
        // no state.
        val lessonNote = waitingLessonNotesByPadNumberMap.remove(padNumber)
        if (lessonNote == null) {
            return PadPressedResult(0, false)
        }

        // Score becomes non-null only on the first matching press, so a run with no hits ends with
        // a null score.
        if (score == null) {
            score = 0
            measureScore = 0
            currentMeasure = 0
            greatNoteCount = 0
            multiplier = 1
            publishScore()
        }

        val isFirstNotePlayed = notePlayedCount == 0
        val now = System.currentTimeMillis()
        if (isFirstNotePlayed) {
            // The first hit defines lesson time zero, so its own diff equals its note's startTime.
            lessonStartTime = now
        }
        val currentLessonTime = now - (lessonStartTime ?: now)

        val padPressDiff = currentLessonTime - accumulatedDelay
        // Distance in ms between the note's place on the shifted timeline and the hit; early and
        // late count alike.
        val diff = abs(lessonNote.startTime - padPressDiff)


        // full score within 100 ms, falling linearly to zero at 340 ms
        val noteSuccessPercent: Int = when {
            // For example a 220 ms miss scores 100 - 120 * 100 / 240 = 50 percent.
            diff < 100L -> 100
            diff > 340.0 -> 0
            else -> (100.0 - (diff - 100L) * 100.0 / (340.0 - 100L)).toInt()
        }

        val starCount = LessonUtils.getStarCount(noteSuccessPercent)
        var points: Int = when (starCount) {
            3 -> 3
            2 -> 2
            else -> 0
        }

        // The multiplier from earlier notes applies before this note updates it, so a streak of
        // great notes pays 3, 3, then 6.
        points *= multiplier

        if (starCount == 3) {
            greatNoteCount++
        } else {
            greatNoteCount = 0
        }

        val newMultiplier = if (greatNoteCount >= 2) {
            2
        } else {
            1
        }
        if (multiplier == 1 && newMultiplier > 1) {
            comboStartTime = System.currentTimeMillis()
        }
        multiplier = newMultiplier

        // Always true by now; publishing only reaches subscribers in full-track mode.
        if (score != null) {
            score = score!! + points
            publishScore()
        }

        measureScore += points

        notePlayedCount++
        if (scored) {
            noteSuccessPercentList.add(noteSuccessPercent)
        }

        val realTimeInLesson = currentLessonTime - accumulatedDelay
        if (scored) {
            // Early presses clamp to 0, so only lateness is carried forward.
            lastPadPressDiff = max(0L, realTimeInLesson - lessonNote.startTime)
        }

        // Once a whole group is hit, its last lateness shifts the timeline; e.g. a chord finished
        // 80 ms late moves all later notes 80 ms back.
        if (!isFirstNotePlayed && waitingLessonNotesByPadNumberMap.isEmpty()) {
            accumulatedDelay += lastPadPressDiff
            lastPadPressDiff = 0L
        }
        Log.d("ida_lsn_lp", "accumulatedDelay: $accumulatedDelay")

        if (isFirstNotePlayed) {
            // Runs on RxJava's default computation scheduler; resetExerciseState disposes it.
            tickDisposable = Observable.interval(10L, TimeUnit.MILLISECONDS)
                .subscribe {
                    onTick()
                }

            // The clock now exists, so the next group can be hinted against it.
            emitPendingNotes()
        }

        return PadPressedResult(noteSuccessPercent, true)
    }


    @Synchronized
    private fun onTick() {
        // mutableMapOf keeps insertion order, so this is the earliest hinted note still waiting.
        val nextNoteToPlay = waitingLessonNotesByPadNumberMap.values.firstOrNull()
        val currentTimeMs = System.currentTimeMillis()
        val currentLessonTime = currentTimeMs - (lessonStartTime ?: currentTimeMs) - accumulatedDelay
        // Time freezes at the waiting note's start, so the lesson waits for the player instead of
        // running past.
        val finalCurrentLessonTime = if (nextNoteToPlay == null) {
            currentLessonTime
        } else {
            min(currentLessonTime, nextNoteToPlay.startTime)
        }
        elapsedTimeSubject.onNext(finalCurrentLessonTime)
        // Elapsed lesson time over the loaded duration, e.g. 4500 of 9000 ms gives 0.5.
        val progress = finalCurrentLessonTime / lessonDuration!!.toFloat()


        val currentMeasure: Int = (finalCurrentLessonTime / measureLengthMs).toInt()
        val newNotesToHighlight = mutableSetOf<Long>()
        newNotesToHighlight.addAll(activeNotesAtMeasure.getOrNull(currentMeasure) ?: setOf())
        // Measure score is reported once per advance and then restarted; jumping several measures
        // reports one total.
        if (currentMeasure > this.currentMeasure) {
            onLessonExerciserEventEmitter.onNext(
                LessonExerciserEvent(LessonExerciserEvent.TYPE_MEASURE_SCORE, null, null, null, null, null, null, emptySet(), null, null, measureScore)
            )


            measureScore = 0
            this.currentMeasure = currentMeasure
        }


        val pressedNotes = waitingLessonNotesByPadNumberMap.values.map { it.padNumber }.toSet()
        onLessonExerciserEventEmitter.onNext(
            LessonExerciserEvent(LessonExerciserEvent.TYPE_TICK, null, null, null, null, progress, null, newNotesToHighlight, null, null, null, finalCurrentLessonTime, pressedNotes)
        )

        // Success needs a score of at least a tenth of perfectScore, or no score at all.
        if (progress >= 0.999) {
            val successPercent = calculateSuccessPercent()
            val score = this.score
            val isSuccess = score == null || score >= (perfectScore * 0.1).toInt()

            // State is cleared and the tick disposed before TYPE_END reaches listeners.
            resetExerciseState()
            onLessonExerciserEventEmitter.onNext(
                LessonExerciserEvent(LessonExerciserEvent.TYPE_END, null, null, null, null, null, successPercent, emptySet(), score, isSuccess)
            )
        } else {
            emitPendingNotes()
        }
    }

    private fun emitPendingNotes() {
        // A new group is hinted only after every waiting note has been hit.
        if (!waitingLessonNotesByPadNumberMap.isEmpty()) {
            return
        }
        val currentTimeMs = System.currentTimeMillis()
        val currentLessonTime = currentTimeMs - (lessonStartTime ?: currentTimeMs) - accumulatedDelay

        var lastNoteStartTime: Long? = null

        // Takes notes from the front while they form one group; e.g. at time 900, notes at 2000,
        // 2050 and 2200 hint only the first two.
        while (notesToPlayList.isNotEmpty()) {
            val nextNoteToPlay = notesToPlayList[0]
            val isFirstNoteAndTooFarInTheFuture = currentLessonTime < (nextNoteToPlay.startTime - DELAY) && lastNoteStartTime == null
            val isChordElementAndTooFarInTheFuture = lastNoteStartTime != null && nextNoteToPlay.startTime > lastNoteStartTime + LESSON_TIMELINE_GROUP_INTERVAL_MS
            val isDuplicate = waitingLessonNotesByPadNumberMap[nextNoteToPlay.padNumber] != null

            val isTooFarInTheFuture = isFirstNoteAndTooFarInTheFuture || isChordElementAndTooFarInTheFuture
            if (isTooFarInTheFuture || isDuplicate) {
                break
            }

            if (lastNoteStartTime == null) {
                lastNoteStartTime = nextNoteToPlay.startTime
            }
            notesToPlayList.removeAt(0)
            val lessonNote = nextNoteToPlay
            waitingLessonNotesByPadNumberMap[lessonNote.padNumber] = lessonNote

            // The last value projects the note's start onto wall-clock time using the current
            // start time and delay.
            onLessonExerciserEventEmitter.onNext(
                LessonExerciserEvent(
                    LessonExerciserEvent.TYPE_HINT,
                    lessonNote.padNumber,
                    currentTimeMs,
                    lessonNote.startTime,
                    lessonNote.startTime + (lessonStartTime ?: currentTimeMs) + accumulatedDelay
                )
            )
        }
    }

    private fun calculateSuccessPercent(): Int {
        // With no scored notes, average() is NaN and toInt() gives 0.
        return noteSuccessPercentList.average().toInt()
    }


    /**
     * Clears per-run state only; loaded notes, duration and measure tables stay so start() can run
     * again.
     */
    private fun resetExerciseState() {
        tickDisposable?.dispose()
        notesToPlayList.clear()
        lessonStartTime = null
        accumulatedDelay = 0L
        waitingLessonNotesByPadNumberMap.clear()
        notePlayedCount = 0
        noteSuccessPercentList.clear()
        score = null
        measureScore = 0
        currentMeasure = 0
        greatNoteCount = 0
        multiplier = 1

        elapsedTimeSubject.onNext(0)
    }

    @Synchronized
    private fun publishScore() {
        // In other modes the subject keeps its last value.
        if (mode == Mode.FULL_TRACK) {
            scoreInfoSubject.onNext(FullTrackScoreInfo(score, multiplier, comboStartTime))
        }
    }

    private enum class Mode {
        LESSON,
        FULL_TRACK,
        ONBOARDING_TUTORIAL_LESSON,
    }
}
