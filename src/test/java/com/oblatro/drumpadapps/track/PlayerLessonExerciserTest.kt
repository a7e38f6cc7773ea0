/*
 * Tests LessonExerciser against lessons it reads from MIDI files written into the downloaded-track
 * location, with timing checked on the wall clock. writeLesson builds a file with a tempo track
 * and one or two note tracks. The exerciser loads that file by track and lesson id and emits
 * events on onLessonExerciserEvent. After start, it scores each onPadPressed call with a success
 * percent and whether the press matched a waiting note. Events arrive from the exerciser's own
 * thread, so the checks poll a TestObserver against deadlines instead of expecting events at once.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.MidiTrack
import com.oblatro.leff.midi.event.NoteOff
import com.oblatro.leff.midi.event.NoteOn
import com.oblatro.leff.midi.event.meta.Tempo
import com.oblatro.leff.midi.event.meta.TimeSignature
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LessonExerciser scores taps against a three-note lesson written as a MIDI file: one tap on time,
 * one late, one too late to count (missed), and a tap on a pad the lesson is not waiting for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerLessonExerciserTest {

    private lateinit var application: Application

    @Before
    fun setUp() {
        application = ApplicationProvider.getApplicationContext()
    }

    /**
     * At 125 bpm and 480 ticks per quarter note one tick lasts one millisecond.
     */
    private fun writeLesson(trackId: Long, lessonId: Long, notes: List<Pair<Long, Long>>, secondTrackNotes: List<Pair<Long, Long>> = listOf()) {
        // The first track holds only tempo and time signature, and note tracks follow it. With one
        // tick per millisecond, a note at tick 400 is due 400 ms after tick 0.
        val midiFile = MidiFile()
        midiFile.addTrack(MidiTrack().apply {
            insertEvent(Tempo().apply { setBpm(125f) })
            insertEvent(TimeSignature())
        })
        // Empty note lists are dropped so no empty track is written; a non-empty secondTrackNotes
        // goes into a separate track.
        listOf(notes, secondTrackNotes).filter { it.isNotEmpty() }.forEach { trackNotes ->
            midiFile.addTrack(MidiTrack().apply {
                trackNotes.forEach { (tick, padNumber) ->
                    val note = LessonUtils.padNumberToNote(padNumber)
                    // Each note lasts 50 ticks at velocity 100, and LessonUtils maps the pad
                    // number to its MIDI note.
                    insertEvent(NoteOn(tick, 0, note, 100))
                    insertEvent(NoteOff(tick + 50, 0, note, 0))
                }
                closeTrack()
            })
        }
        val file = TrackUtils.getDownloadedTrackLessonFile(application, trackId, lessonId)
        // The download directory may not exist yet in a fresh application, so it is created before
        // writing.
        file.parentFile!!.mkdirs()
        midiFile.writeToFile(file)
    }

    /** The events so far, read by index while the exerciser's thread appends more. */
    private fun TestObserver<LessonExerciserEvent>.snapshot() = (0 until valueCount()).map { values()[it] }

    /**
     * Polls every 5 ms for up to 5 s and returns the first event of the type. On a timeout, the
     * message lists the types seen.
     */
    private fun TestObserver<LessonExerciserEvent>.awaitEvent(type: Int): LessonExerciserEvent {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            snapshot().firstOrNull { it.type == type }?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no event of type $type in ${snapshot().map { it.type }}")
    }

    /**
     * Same polling every 2 ms. It returns only once a hint for this pad has arrived; hints for
     * other pads don't count.
     */
    private fun TestObserver<LessonExerciserEvent>.awaitHint(padNumber: Long) {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            if (snapshot().any { it.type == LessonExerciserEvent.TYPE_HINT && it.padNumber == padNumber }) return
            Thread.sleep(2)
        }
        throw AssertionError("no hint for pad $padNumber")
    }

    @Test
    fun scoresOnTimeLateMissedAndWrongPadTaps() {
        // Notes on pads 1, 2 and 3 at 0, 400 and 800 ms.
        writeLesson(trackId = 7, lessonId = 1, notes = listOf(0L to 1L, 400L to 2L, 800L to 3L))
        val exerciser = LessonExerciser(application)
        val events = TestObserver<LessonExerciserEvent>()
        exerciser.onLessonExerciserEvent.subscribe(events)

        exerciser.loadLesson(7, 1)
        // The loaded event carries the first note's pad.
        assertEquals(1L, events.awaitEvent(LessonExerciserEvent.TYPE_LESSON_LOADED).padNumber)
        exerciser.start()
        events.awaitHint(1)

        // A pad the lesson is not waiting for scores nothing and leaves the note waiting.
        assertEquals(PadPressedResult(0, false), exerciser.onPadPressed(5))

        // The first tap starts the lesson clock, so it is on time.
        val startTime = System.currentTimeMillis()
        // An on-time tap scores 100 and matches the waiting note.
        assertEquals(PadPressedResult(100, true), exerciser.onPadPressed(1))

        // 180 ms after its time: the score falls linearly from 100 at 100 ms to 0 at 340 ms.
        events.awaitHint(2)
        // Pad 3 is not the waiting note while pad 2 is, so it scores 0 with waitingNote false, and
        // pad 2 stays waiting.
        assertEquals(PadPressedResult(0, false), exerciser.onPadPressed(3))
        // Sleeps until 180 ms past pad 2's due time, which is 400 ms after the first tap.
        Thread.sleep(startTime + 400 + 180 - System.currentTimeMillis())
        val late = exerciser.onPadPressed(2)
        // Lateness is measured after the call returns, so it can come out above the 180 ms aimed
        // for.
        val lateness = System.currentTimeMillis() - startTime - 400
        assertTrue(late.waitingNote)
        // At a lateness of 180, the linear rule gives 100 - 80 × 100 / 240 = 66.67, truncated to
        // 66. The 12-point tolerance absorbs thread scheduling delays.
        assertEquals((100.0 - (lateness - 100) * 100.0 / 240.0).toInt().toDouble(), late.successPercent.toDouble(), 12.0)
        // By the same rule, 51 to 97 covers a lateness of about 107 to 217 ms.
        assertTrue(late.successPercent in 51..97)

        // The lesson waits for the late note, so the third note is due 400 ms after that tap;
        // 500 ms later than that is past 340 ms and counts as missed.
        events.awaitHint(3)
        // The third note is timed from this moment, since the lesson waited for the late tap.
        val secondTapTime = System.currentTimeMillis()
        // A tap 500 ms late is past the 340 ms limit, so it scores 0 but still matches the waiting
        // note.
        Thread.sleep(secondTapTime + 400 + 500 - System.currentTimeMillis())
        assertEquals(PadPressedResult(0, true), exerciser.onPadPressed(3))

        // Stars: 3 points on time, 2 late, none missed; the result averages the three taps.
        val end = events.awaitEvent(LessonExerciserEvent.TYPE_END)
        // Stars: 3 + 2 + 0 = 5.
        assertEquals(5, end.score)
        // Integer mean: with a late tap of 66, (100 + 66 + 0) / 3 = 55.
        assertEquals((100 + late.successPercent + 0) / 3, end.successPercent)
        assertTrue(end.goodScore!!)
        exerciser.reset()
    }

    @Test
    fun notesWithin100msAreAskedTogetherAndNothingWaitsOutsideARun() {
        // Pads 4 and 5 sit 60 ms apart, inside the 100 ms chord window; pad 4 repeats 300 ms
        // later.
        writeLesson(trackId = 8, lessonId = 1, notes = listOf(0L to 4L, 60L to 5L, 300L to 4L))
        val exerciser = LessonExerciser(application)
        val events = TestObserver<LessonExerciserEvent>()
        exerciser.onLessonExerciserEvent.subscribe(events)

        exerciser.loadLesson(8, 1)
        events.awaitEvent(LessonExerciserEvent.TYPE_LESSON_LOADED)
        // Before start no note waits.
        assertEquals(PadPressedResult(0, false), exerciser.onPadPressed(4))

        exerciser.start()
        // Pads 4 and 5 form one chord; the note 300 ms later waits until the chord is played.
        val hints = events.snapshot().filter { it.type == LessonExerciserEvent.TYPE_HINT }.map { it.padNumber }
        assertEquals(listOf(4L, 5L), hints)

        // After a stop nothing waits any more.
        exerciser.stop()
        // Once the stop event has arrived, a pad from the unplayed chord no longer matches
        // anything.
        events.awaitEvent(LessonExerciserEvent.TYPE_STOP)
        assertEquals(PadPressedResult(0, false), exerciser.onPadPressed(5))
        exerciser.reset()
    }

    @Test
    fun notesOfSeveralTracksAreAskedInTimeOrder() {
        // The first note track starts later than the second.
        writeLesson(trackId = 10, lessonId = 1, notes = listOf(600L to 1L), secondTrackNotes = listOf(0L to 2L))
        val exerciser = LessonExerciser(application)
        val events = TestObserver<LessonExerciserEvent>()
        exerciser.onLessonExerciserEvent.subscribe(events)
        exerciser.loadLesson(10, 1)
        // The loaded event names pad 2, the earliest note across both tracks, not the first
        // track's note.
        assertEquals(2L, events.awaitEvent(LessonExerciserEvent.TYPE_LESSON_LOADED).padNumber)
        exerciser.start()
        // Only the tick-0 note is hinted at start.
        assertEquals(listOf(2L), events.snapshot().filter { it.type == LessonExerciserEvent.TYPE_HINT }.map { it.padNumber })
        exerciser.reset()
    }

    @Test
    fun aNotePlayedByALoopCountsAsPlayedWithoutEnteringTheResult() {
        // Two notes 300 ms apart.
        writeLesson(trackId = 9, lessonId = 1, notes = listOf(0L to 1L, 300L to 2L))
        val exerciser = LessonExerciser(application)
        val events = TestObserver<LessonExerciserEvent>()
        exerciser.onLessonExerciserEvent.subscribe(events)
        exerciser.loadLesson(9, 1)
        events.awaitEvent(LessonExerciserEvent.TYPE_LESSON_LOADED)
        exerciser.start()
        events.awaitHint(1)
        assertEquals(PadPressedResult(100, true), exerciser.onPadPressed(1))

        // The loop plays pad 2 at once, 300 ms early: the note is played, its timing not scored.
        events.awaitHint(2)
        // The false second argument marks the press as coming from a loop. The note counts as
        // played even though it comes 300 ms before its time.
        assertTrue(exerciser.onPadPressed(2, false).waitingNote)
        // Only the first tap enters the result, so it stays at 100.
        assertEquals(100, events.awaitEvent(LessonExerciserEvent.TYPE_END).successPercent)
        exerciser.reset()
    }
}
