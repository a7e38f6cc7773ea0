/*
 * Builds LoopsCoordinator instances for given track and lesson ids and subscribes RxJava
 * TestObservers to their loop list and event streams. A recording goes prepareLoopRecording,
 * startLoopRecording, one or more onSampleStarted calls, stopLoopRecording, and then
 * saveRecordedLoop or deleteRecordedLoop. The tests check the saved MIDI file under the app's
 * files directory, and they check playback through START_SAMPLE loop events, sometimes on a second
 * coordinator that loads the file from disk. Each coordinator is listed for release after the
 * test.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.NoteOn
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * LoopsCoordinator records a loop from pad events in free play, writes it as a MIDI file and plays
 * the same pads back from that file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerLoopsCoordinatorTest {

    private lateinit var application: Application
    /**
     * Every coordinator made by loadedCoordinator is kept here, so tearDown releases it even when
     * an assertion fails midway.
     */
    private val coordinators = mutableListOf<LoopsCoordinator>()

    @Before
    fun setUp() {
        application = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        coordinators.forEach { it.release() }
    }

    /**
     * The subscription is made before load so that the first loops list load emits is captured;
     * awaitCount(1) waits for that list.
     */
    private fun loadedCoordinator(trackId: Long, lessonId: Long? = null): Pair<LoopsCoordinator, TestObserver<List<LoopInfo>>> {
        val coordinator = LoopsCoordinator(application)
        coordinators.add(coordinator)
        val loops = TestObserver<List<LoopInfo>>()
        coordinator.getLoops().subscribe(loops)
        coordinator.load(trackId, lessonId)
        loops.awaitCount(1)
        return coordinator to loops
    }

    /**
     * Polls every 5 ms for up to 5 s and hands the predicate a snapshot copy of the values. It
     * returns that snapshot on success and otherwise throws an AssertionError that lists the
     * values.
     */
    private fun <T> TestObserver<T>.awaitUntil(predicate: (List<T>) -> Boolean): List<T> {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            val values = values().toList()
            if (predicate(values)) return values
            Thread.sleep(5)
        }
        throw AssertionError("condition not met: ${values()}")
    }

    /**
     * Loop ids start at 1 while the loops list is 0-based: loop 2 is written to loop2.mid and
     * shows at list index 1.
     */
    private fun loopFile(trackId: Long, loopId: Int) = File(application.filesDir, "loops/$trackId/loop$loopId.mid")

    @Test
    fun recordsLoopFromPadEventsAndPlaysTheSameNotesBack() {
        val (coordinator, loops) = loadedCoordinator(trackId = 3)
        // A fresh load of track 3 lists five slots, all EMPTY.
        assertEquals(List(5) { LoopStatus.EMPTY }, loops.values().last().map { it.status })

        val countdown = TestObserver<Unit>()
        coordinator.onShowRecordingCountdown.subscribe(countdown)
        val saveConfirmation = TestObserver<Unit>()
        coordinator.onSaveLoopConfirmation.subscribe(saveConfirmation)

        coordinator.prepareLoopRecording(2)
        // prepareLoopRecording emits exactly one countdown signal and leaves the coordinator
        // preparing; only startLoopRecording switches it to recording.
        assertEquals(1, countdown.valueCount())
        assertTrue(coordinator.isPreparingRecording)
        coordinator.startLoopRecording()
        assertTrue(coordinator.isRecording)
        assertEquals(LoopStatus.RECORDING, loops.values().last()[1].status)

        // The pads the player taps while recording, as the track player reports them.
        val tappedPads = listOf(1L, 5L, 5L, 12L)
        tappedPads.forEach { padNumber ->
            coordinator.onSampleStarted(padNumber, 200)
            Thread.sleep(60)
        }
        coordinator.stopLoopRecording()
        // Stopping a take that holds events asks once for save confirmation.
        assertEquals(1, saveConfirmation.valueCount())
        coordinator.saveRecordedLoop()

        val file = loopFile(3, 2)
        val deadline = System.currentTimeMillis() + 5000
        // Polls up to 5 s for the file, because the test does not count on saveRecordedLoop having
        // written it by the time it returns.
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        val notes = MidiFile(file).tracks.flatMap { it.events }.filterIsInstance<NoteOn>()
        // Pads 1, 5, 5 and 12 must come back in tap order, with the repeated 5 kept.
        assertEquals(tappedPads, notes.map { LessonUtils.noteToPadNumber(it.noteValue) })
        // Taps 60 ms apart stay in order and apart in the file.
        assertTrue(notes.zipWithNext().all { (a, b) -> b.tick > a.tick })

        // A new coordinator loads the saved loop as a user loop and plays its pads in order.
        val (player, playerLoops) = loadedCoordinator(trackId = 3)
        // This second coordinator has only the file on disk to go by, so the slot must load as
        // STOPPED and not builtin.
        val recorded = playerLoops.values().last()[1]
        assertEquals(LoopStatus.STOPPED, recorded.status)
        assertTrue(!recorded.builtin)
        val loopEvents = TestObserver<LoopEvent>()
        player.onLoopEvent.subscribe(loopEvents)
        player.startLoopPlayback(2)
        // Only the first four START_SAMPLE events are compared, since playback may go on past one
        // pass.
        val played = loopEvents.awaitUntil { events ->
            events.count { it.type == LoopEvent.Type.START_SAMPLE } >= tappedPads.size
        }.filter { it.type == LoopEvent.Type.START_SAMPLE }.map { it.sampleId }
        assertEquals(tappedPads, played.take(tappedPads.size))
        playerLoops.awaitUntil { it.last()[1].status == LoopStatus.PLAYING }
    }

    @Test
    fun emptyTakeReportsErrorInsteadOfSaveConfirmation() {
        val (coordinator, loops) = loadedCoordinator(trackId = 4)
        val errors = TestObserver<Throwable>()
        coordinator.onRecordError.subscribe(errors)
        val saveConfirmation = TestObserver<Unit>()
        coordinator.onSaveLoopConfirmation.subscribe(saveConfirmation)

        coordinator.prepareLoopRecording(1)
        coordinator.startLoopRecording()
        coordinator.stopLoopRecording()

        // An empty take emits one record error and no save confirmation.
        assertEquals(1, errors.valueCount())
        assertEquals(0, saveConfirmation.valueCount())
        coordinator.deleteRecordedLoop()
        // Deleting the empty take leaves slot 1 at index 0 EMPTY, with no loop1.mid written.
        assertEquals(LoopStatus.EMPTY, loops.values().last()[0].status)
        assertTrue(!loopFile(4, 1).exists())
    }

    @Test
    fun aSavedTakeReplacesTheLoopThatPlayedAndADiscardedTakeKeepsIt() {
        val (coordinator, loops) = loadedCoordinator(trackId = 6)
        val loopEvents = TestObserver<LoopEvent>()
        coordinator.onLoopEvent.subscribe(loopEvents)
        // Each take goes to loop 1 and holds a single pad.
        fun record(padNumber: Long) {
            coordinator.prepareLoopRecording(1)
            coordinator.startLoopRecording()
            coordinator.onSampleStarted(padNumber, 200)
            coordinator.stopLoopRecording()
        }
        // The event count is taken before playback starts, so only events from this playback are
        // searched for the first pad.
        fun firstPadPlayed(): Long? {
            val before = loopEvents.values().size
            coordinator.startLoopPlayback(1)
            return loopEvents.awaitUntil { events -> events.drop(before).any { it.type == LoopEvent.Type.START_SAMPLE } }
                .drop(before).first { it.type == LoopEvent.Type.START_SAMPLE }.sampleId
        }

        record(1)
        coordinator.saveRecordedLoop()
        assertEquals(1L, firstPadPlayed())
        // Recording again over the same slot stops it first; the saved take is what plays next.
        record(7)
        coordinator.saveRecordedLoop()
        assertEquals(7L, firstPadPlayed())

        record(9)
        coordinator.deleteRecordedLoop()
        // Discarding the pad 9 take leaves the slot STOPPED, and the saved pad 7 loop still plays.
        assertEquals(LoopStatus.STOPPED, loops.values().last()[0].status)
        assertEquals(7L, firstPadPlayed())
    }

    @Test
    fun aLessonWithoutItsMidiFileStillListsItsLoopsDisabled() {
        val (_, loops) = loadedCoordinator(trackId = 7, lessonId = 1)
        // Lesson 1 of track 7 still lists all five slots, none of them enabled.
        assertEquals(List(5) { false }, loops.values().last().map { it.enabled })
    }
}
