/*
 * Coordinates the five loop slots of a drum-pad track. It loads each slot's MIDI file, preferring
 * a custom file on disk over the downloaded built-in one. It plays, queues, records, saves and
 * deletes loops, and publishes the slot states and loop events as Rx streams. In free play each
 * Loop drives a looping MidiProcessor and emits START_SAMPLE for every NoteOn; in lesson mode a
 * loop replays the lesson notes it matched, on a 10 ms timer as the lesson clock advances. load
 * must come first, because slots stay null until its background work fills them; recording then
 * runs prepareLoopRecording, startLoopRecording, stopLoopRecording, and then saveRecordedLoop or
 * deleteRecordedLoop.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import android.content.Context
import android.util.Log
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.MidiTrack
import com.oblatro.leff.midi.event.MidiEvent
import com.oblatro.leff.midi.event.NoteOff
import com.oblatro.leff.midi.event.NoteOn
import com.oblatro.leff.midi.event.meta.Tempo
import com.oblatro.leff.midi.event.meta.TimeSignature
import com.oblatro.leff.midi.util.MetronomeTick
import com.oblatro.leff.midi.util.MidiEventListener
import com.oblatro.leff.midi.util.MidiProcessor
import com.oblatro.leff.midi.util.MidiUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Its only dependency is the Application, which serves as the Context for every file path the
 * class builds.
 */
class LoopsCoordinator @Inject constructor(
    private val application: Application
) {
    /**
     * The setter pushes the value to isPreparingRecordingSubject before storing it, so observers
     * see true from prepareLoopRecording until startLoopRecording clears it; being private, only
     * those two methods change it.
     */
    var isPreparingRecording = false
        private set(value) {
            isPreparingRecordingSubject.onNext(value)
            field = value
        }
    /**
     * The coordinator's copy of the lesson clock; zero means lesson playback has not begun, which
     * is the condition the lesson-mode start and stop paths check.
     */
    private var lessonElapsedTime = 0L
    /**
     * Stays null until load; while it is null, saveRecordedLoop and deleteLoop touch nothing on
     * disk.
     */
    private var trackId: Long? = null
    /**
     * The 1-based slot being recorded, set by prepareLoopRecording and cleared by saveRecordedLoop
     * or deleteRecordedLoop; it indexes loops as id - 1.
     */
    private var recordingLoopId: Int? = null
    /**
     * Lets load run once until release resets it, so a second load for another track is ignored in
     * between.
     */
    private val loadCalled = AtomicBoolean(false)
    private var loadDisposable: Disposable? = null
    private var loopMode = LoopMode.FREE_PLAY
    /**
     * Slot index i holds loop id i + 1; entries are null until the background load assigns them,
     * so every reader handles null.
     */
    private val loops = arrayOfNulls<Loop>(LOOP_COUNT_PER_TRACK)
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest slot list; serialized because
     * lists are pushed from io, computation and caller threads.
     */
    private val loopListSubject = BehaviorSubject.create<List<LoopInfo>>().toSerialized()
    private val loopEventSubject = PublishSubject.create<LoopEvent>().toSerialized()
    private val onShowRecordingCountdownEmitter = RxEventEmitter<Unit>()
    private val isPreparingRecordingSubject = BehaviorSubject.createDefault(false).toSerialized()
    val isPreparingRecordingObservable: Observable<Boolean>
        get() = isPreparingRecordingSubject
    /**
     * True only while the slot named by recordingLoopId is between startRecording and
     * stopRecording; during the countdown after prepareLoopRecording it is still false.
     */
    val isRecording: Boolean
        get() = synchronized(this) { recordingLoopId?.let { loops[it - 1] } }?.recording == true
    /**
     * The value 90 stays in place until determineBpm finishes in load; startLoopRecording uses it
     * as the tempo of a new recording.
     */
    private var trackBpm = 90
    private val onSaveLoopConfirmationEmitter = RxEventEmitter<Unit>()
    private val onRecordErrorEmitter = RxEventEmitter<Throwable>()
    /**
     * Holds the subscriptions to each Loop's events made in load; release clears it.
     */
    private val loopEventsCompositeDisposable = CompositeDisposable()
    fun getLoops(): Observable<List<LoopInfo>> = loopListSubject
    val onLoopEvent: Observable<LoopEvent>
        get() = loopEventSubject
    val onShowRecordingCountdown: Observable<Unit>
        get() = onShowRecordingCountdownEmitter.observe()
    val onSaveLoopConfirmation: Observable<Unit>
        get() = onSaveLoopConfirmationEmitter.observe()
    val onRecordError: Observable<Throwable>
        get() = onRecordErrorEmitter.observe()

    /**
     * anyLoopPending is worked out before the list because a loop that is no longer started but
     * still sounding counts as PLAYING only while another loop is queued. Each slot is read under
     * the lock on its own, so the list is not one atomic snapshot.
     */
    private fun publishLoopList() {
        val anyLoopPending = (0..loops.lastIndex).any { i ->
            synchronized(this) { loops[i] }?.pending == true
        }
        val loopList = (0..loops.lastIndex).map { i ->
            val loop = synchronized(this) { loops[i] }

            loopToLoopInfo(
                loop = loop,
                id = i + 1,
                anyLoopPending = anyLoopPending
            )
        }
        loopListSubject.onNext(loopList)
    }

    /**
     * The cases are checked in order: an empty slot is EMPTY and enabled, recording beats pending,
     * and pending beats having a file. For example, a free-play loop the user stopped gets started
     * false and stoppedExplicitly true, so it shows STOPPED at once even though its processor
     * plays until the next measure; a loop stopped because another was tapped gets
     * stoppedExplicitly false and keeps showing PLAYING while that other loop is queued.
     */
    private fun loopToLoopInfo(loop: Loop?, id: Int, anyLoopPending: Boolean): LoopInfo {
        val status: LoopStatus
        val builtin: Boolean
        val enabled: Boolean
        when {
            null == loop -> {
                status = LoopStatus.EMPTY
                builtin = true
                enabled = true
            }
            loop.recording -> {
                status = LoopStatus.RECORDING
                builtin = loop.builtin
                enabled = loop.enabled
            }
            loop.pending -> {
                status = LoopStatus.QUEUED_TO_PLAY
                builtin = loop.builtin
                enabled = loop.enabled
            }
            null != loop.midiFile -> {
                val started = loop.started
                // Lesson loops never create a processor, so they always count as playing here and
                // their status follows started alone.
                val isPlaying = loop.isPlaying() || loop.mode == LoopMode.LESSON
                val stoppedExplicitly = loop.stoppedExplicitly
                status = when {
                    started && isPlaying -> LoopStatus.PLAYING
                    !started && !stoppedExplicitly && isPlaying && anyLoopPending -> LoopStatus.PLAYING
                    else -> LoopStatus.STOPPED
                }
                builtin = loop.builtin
                // A lesson loop that already played is disabled
                enabled = if (loop.mode == LoopMode.LESSON &&
                    status == LoopStatus.STOPPED &&
                    loop.lessonElapsedTime > 0
                ) false else loop.enabled
            }
            else -> {
                status = LoopStatus.EMPTY
                builtin = loop.builtin
                enabled = loop.enabled
            }
        }

        return LoopInfo(
            id = id,
            builtin = builtin,
            status = status,
            enabled = enabled
        )
    }

    /**
     * The mode is set before the method returns, so start calls see it at once. The five slots are
     * filled later on the io scheduler, and the list is published once, after all five are in
     * place.
     */
    @Synchronized
    fun load(
        trackId: Long,
        lessonId: Long? = null
    ) {
        if (loadCalled.compareAndSet(false, true)) {
            this.trackId = trackId
            loopMode = if (lessonId != null) LoopMode.LESSON else LoopMode.FREE_PLAY
            loadDisposable = Completable.fromRunnable {
                // The tempo always comes from lesson file 1, whatever lessonId is.
                val bpm = determineBpm(trackId)
                synchronized(this) { trackBpm = bpm }
                // An unreadable lesson gives no notes, so every loop of the lesson is disabled.
                val lessonNoteList = lessonId?.let { fileId ->
                    try {
                        LessonUtils.toNoteList(
                            midiFile = MidiFile(
                                TrackUtils.getDownloadedTrackLessonFile(
                                    context = application,
                                    trackId = trackId,
                                    lessonId = fileId
                                )
                            )
                        )
                    } catch (e: IOException) {
                        emptyList()
                    }
                }
                // Each loop's events are observed on the computation scheduler, so onLoopEvent
                // runs off the processor or timer thread that emitted them; the subscription
                // exists before the slot becomes visible to other methods.
                for (i in 1..LOOP_COUNT_PER_TRACK) {
                    val loop = loadLoop(
                        trackId = trackId,
                        loopId = i,
                        lessonNoteList = lessonNoteList
                    )
                    val d = loop.onLoopEvent.observeOn(Schedulers.computation()).subscribe {
                        onLoopEvent(it)
                    }
                    loopEventsCompositeDisposable.add(d)
                    synchronized(this) { loops[i - 1] = loop }
                }
                publishLoopList()
            }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    /**
     * If a custom file exists but cannot be parsed, the slot gets no file and does not fall back
     * to the built-in loop; builtin becomes true only when the downloaded file parses. Any
     * non-null lessonNoteList, including the empty list from an unreadable lesson, puts the loop
     * in lesson mode. A loop without a file gets the default LoopLessonInfo, whose loopEnabled is
     * false.
     */
    private fun loadLoop(trackId: Long, loopId: Int, lessonNoteList: List<LessonNote>?): Loop {
        val customMidiFile = getCustomLoopFile(application, trackId, loopId)
        var builtin = false
        val midiFile = when {
            customMidiFile.exists() -> try {
                MidiFile(customMidiFile)
            } catch (e: IOException) {
                null
            }
            else -> try {
                MidiFile(
                    TrackUtils.getDownloadedTrackLoopFile(
                        context = application,
                        trackId = trackId,
                        loopId = loopId
                    )
                ).also {
                    builtin = true
                }
            } catch (e: IOException) {
                null
            }
        }

        var loopLessonInfo: LoopLessonInfo? = null
        val loopMode = lessonNoteList?.let {
            loopLessonInfo = if (null != midiFile) {
                calculateLoopLessonInfo(
                    lessonNoteList = it,
                    midiFile = midiFile
                )
            } else {
                LoopLessonInfo()
            }
            LoopMode.LESSON
        } ?: LoopMode.FREE_PLAY

        Log.d("ida_lsn_lp", "loadLoop: trackId=$trackId; loopId=$loopId")
        Log.d("ida_lsn_lp", "loopLessonInfo=$loopLessonInfo")
        return Loop(
            mode = loopMode,
            builtin = builtin,
            midiFile = midiFile,
            loopLessonInfo = loopLessonInfo
        )
    }

    /**
     * Takes the first Tempo event found, scanning tracks and events in order, and truncates it, so
     * 120.5 bpm gives 120. A missing or unreadable file, or one with no Tempo event, gives 90.
     */
    private fun determineBpm(trackId: Long): Int {
        var bpm: Int? = null
        try {
            val midiFile = MidiFile(
                TrackUtils.getDownloadedTrackLessonFile(
                    context = application,
                    trackId = trackId,
                    lessonId = 1
                )
            )
            loop@ for (midiTrack in midiFile.tracks) {
                for (midiEvent in midiTrack.events) {
                    if (midiEvent is Tempo) {
                        bpm = midiEvent.bpm.toInt()
                        break@loop
                    }
                }
            }
        } catch (e: IOException) {
            // falls back to the default bpm
        }
        return bpm ?: 90
    }

    /**
     * Disposing the load and resetting loadCalled lets load run again. Stopping all loops also
     * publishes the list and a cleared LOOP_SELECTED, and that happens before the loop
     * subscriptions are dropped. The loops array keeps its entries until the next load overwrites
     * them.
     */
    fun release() {
        synchronized(this) {
            loadDisposable?.dispose()
            loadCalled.set(false)
        }
        stopAllLoopsPlayback()
        loopEventsCompositeDisposable.clear()
    }

    /**
     * START_SAMPLE also republishes the list, because in lesson mode the first emitted note is
     * what turns a loop from queued into playing. In free play, LOOP_STOPPED is the point where a
     * queued loop starts, once the previous processor has stopped at a measure boundary.
     */
    private fun onLoopEvent(event: LoopEvent) {
        when (event.type) {
            LoopEvent.Type.LOOP_SELECTED -> {
                loopEventSubject.onNext(event)
            }
            LoopEvent.Type.START_SAMPLE -> {
                loopEventSubject.onNext(event)
                publishLoopList()
            }
            LoopEvent.Type.LOOP_STOPPED -> {
                when (loopMode) {
                    LoopMode.FREE_PLAY -> startPendingLoopIfAny()
                    LoopMode.LESSON -> {
                        publishLoopList()
                    }
                }
            }
        }
    }

    /**
     * loopId is 1-based, as in every public method here.
     */
    fun startLoopPlayback(loopId: Int) {
        when (synchronized(this) { loopMode }) {
            LoopMode.FREE_PLAY -> startLoopPlaybackInFreePlayMode(loopId)
            LoopMode.LESSON -> startLoopPlaybackInLessonMode(loopId)
        }
    }

    /**
     * While any loop is playing, the tapped loop only becomes pending, and every other started
     * loop gets stopOnMetronomeTick(false) so it finishes its measure. Its processor's stop then
     * triggers startPendingLoopIfAny. For example, with loop 2 playing and loop 4 tapped, loop 4
     * is queued and loop 2 keeps showing PLAYING until the next measure tick stops it; then loop 4
     * starts. Clearing pending on the other slots leaves only the last tapped loop queued.
     */
    private fun startLoopPlaybackInFreePlayMode(loopId: Int) {
        if (synchronized(this) { isRecording }) return //do not start during recording
        val anyLoopPlaying = (0..loops.lastIndex).any { i ->
            synchronized(this) { loops[i] }?.isPlaying() == true
        }
        (0..loops.lastIndex).forEachIndexed { index, _ ->
            val loop = synchronized(this) { loops[index] }
            when (index) {
                loopId - 1 -> {
                    when {
                        anyLoopPlaying -> {
                            loop?.pending = true
                        }
                        else -> loop?.start()
                    }
                }
                else -> {
                    if (loop?.started == true) {
                        loop.stopOnMetronomeTick(false)
                    }
                    loop?.pending = false
                }
            }
        }
        publishLoopList()
    }

    /**
     * Ignored once the lesson clock is running. Every other loop is stopped, and for lesson loops
     * that emits LOOP_STOPPED, which republishes the list.
     */
    private fun startLoopPlaybackInLessonMode(loopId: Int) {
        val lessonElapsedTime = synchronized(this) { lessonElapsedTime }
        if (lessonElapsedTime > 0L) return //do not start if lesson playback already started

        (0..loops.lastIndex).forEachIndexed { index, _ ->
            val loop = synchronized(this) { loops[index] }
            when (index) {
                loopId - 1 -> {
                    loop?.pending = true
                    loop?.start()
                }
                else -> {
                    loop?.pending = false
                    loop?.stop()
                }
            }
        }
        publishLoopList()
    }

    /**
     * Starts every queued loop that has a file; in free play, start clears pending again.
     */
    private fun startPendingLoopIfAny() {
        if (synchronized(this) { isRecording }) return //do not start during recording
        (0..loops.lastIndex).forEach { i ->
            val loop = synchronized(this) { loops[i] }
            if (loop?.midiFile != null && loop.pending) {
                loop.start()
            }
        }
        publishLoopList()
    }

    /**
     * The mode, recording flag, slot and clock are read in one locked block so the decision uses
     * consistent values. In free play the loop finishes its current measure; in lesson mode a loop
     * can be stopped only before the lesson clock starts, and LOOP_SELECTED with an empty pad set
     * and null times clears the selection.
     */
    fun stopLoopPlayback(loopId: Int) {
        val loopMode: LoopMode
        val isRecording: Boolean
        val loop: Loop?
        val lessonElapsedTime: Long
        synchronized(this) {
            loopMode = this.loopMode
            isRecording = this.isRecording
            loop = loops[loopId - 1]
            lessonElapsedTime = this.lessonElapsedTime
        }
        when (loopMode) {
            LoopMode.FREE_PLAY -> {
                if (isRecording) return //do not stop during recording
                loop?.stopOnMetronomeTick(true)
                publishLoopList()
            }
            LoopMode.LESSON -> {
                if (lessonElapsedTime == 0L) {
                    loop?.stop()
                    loopEventSubject.onNext(
                        LoopEvent(
                            type = LoopEvent.Type.LOOP_SELECTED,
                            waitingPadNumberSet = emptySet(),
                            loopStartTime = null,
                            loopEndTime = null
                        )
                    )
                }
            }
        }
    }

    /**
     * The lesson clock is reset first so lesson-mode starts are allowed again. stop() ends
     * free-play loops at once rather than on a measure tick, and the final LOOP_SELECTED with
     * empty data clears the selection.
     */
    fun stopAllLoopsPlayback() {
        synchronized(this) {
            lessonElapsedTime = 0L
        }
        (0..loops.lastIndex).forEach { i ->
            synchronized(this) { loops[i] }?.stop()
        }
        publishLoopList()
        loopEventSubject.onNext(
            LoopEvent(
                type = LoopEvent.Type.LOOP_SELECTED,
                waitingPadNumberSet = emptySet(),
                loopStartTime = null,
                loopEndTime = null
            )
        )
    }

    /**
     * Each loop gets its own copy because onTick compares note start times against the loop's
     * field. Republishing matters because a stopped lesson loop shows as disabled once this clock
     * is above zero.
     */
    fun setLessonElapsedTime(elapsedTime: Long) {
        synchronized(this) {
            lessonElapsedTime = elapsedTime
        }
        (0..loops.lastIndex).forEach { i ->
            val loop = synchronized(this) { loops[i] }
            loop?.lessonElapsedTime = elapsedTime
        }
        publishLoopList()
    }

    /**
     * A loop's onTick emits only while this set is non-empty and contained in that loop's pad
     * numbers.
     */
    fun setWaitingSampleIdSet(waitingSampleIdSet: Set<Long>) {
        (0..loops.lastIndex).forEach { i ->
            val loop = synchronized(this) { loops[i] }
            loop?.waitingPadNumberSet = waitingSampleIdSet
        }
        publishLoopList()
    }

    /**
     * Works only in free play and only when not already recording. All playback is stopped before
     * the slot is marked, and then the countdown event fires; startLoopRecording is expected after
     * the countdown.
     */
    fun prepareLoopRecording(loopId: Int) {
        val loopMode: LoopMode
        val isRecording: Boolean
        synchronized(this) {
            loopMode = this.loopMode
            isRecording = this.isRecording
        }
        if (LoopMode.FREE_PLAY != loopMode) return
        if (isRecording) return

        stopAllLoopsPlayback()
        synchronized(this) {
            recordingLoopId = loopId
            isPreparingRecording = true
        }
        onShowRecordingCountdownEmitter.onNext(Unit)
    }

    /**
     * Records into the slot chosen by prepareLoopRecording; without one, nothing is recorded, but
     * the preparing flag is still cleared, after the list is published.
     */
    fun startLoopRecording() {
        val loopMode: LoopMode
        val loop: Loop?
        val trackBpm: Int
        synchronized(this) {
            loopMode = this.loopMode
            loop = recordingLoopId?.let { loops[it - 1] }
            trackBpm = this.trackBpm
        }
        if (LoopMode.FREE_PLAY != loopMode) return
        loop?.startRecording(trackBpm)
        publishLoopList()
        synchronized(this) { isPreparingRecording = false }
    }

    /**
     * An empty take raises EmptyLoopException, which goes to onRecordError instead of the save
     * confirmation. Either way the loop's recording flag is already false, and recordingLoopId
     * stays set so saveRecordedLoop or deleteRecordedLoop can follow.
     */
    fun stopLoopRecording() {
        val loopMode: LoopMode
        val loop: Loop?
        synchronized(this) {
            loopMode = this.loopMode
            loop = recordingLoopId?.let { loops[it - 1] }
        }
        if (LoopMode.FREE_PLAY != loopMode) return
        try {
            loop?.stopRecording()
            onSaveLoopConfirmationEmitter.onNext(Unit)
        } catch (e: EmptyLoopException) {
            onRecordErrorEmitter.onNext(e)
        }
        publishLoopList()
    }

    /**
     * The Loop writes notes only when it has a recording file, so pads hit during the countdown
     * before startLoopRecording are dropped.
     */
    fun onSampleStarted(sampleId: Long, duration: Long) {
        val loop: Loop?
        synchronized(this) {
            loop = recordingLoopId?.let { loops[it - 1] }
        }
        loop?.onSampleStarted(sampleId, duration)
    }

    /**
     * The disk write needs a slot, a loop and a track id. The list is republished and the session
     * is ended in all cases.
     */
    fun saveRecordedLoop() {
        val loopId: Int?
        val loop: Loop?
        val trackId: Long?
        synchronized(this) {
            loopId = recordingLoopId
            loop = loopId?.let { loops[it - 1] }
            trackId = this.trackId
        }
        if (null != loopId && null != loop && null != trackId) {
            loop.saveRecordedLoop(
                context = application,
                trackId = trackId,
                loopId = loopId
            )
        }
        publishLoopList()
        synchronized(this) { recordingLoopId = null }
    }

    fun deleteRecordedLoop() {
        // Only the unsaved take is dropped; the slot keeps the loop it had.
        synchronized(this) { recordingLoopId }?.let { loopId ->
            synchronized(this) { loops[loopId - 1] }?.recordingMidiFile = null
        }
        // Clearing the id ends the recording session, so later recording and free-play calls no
        // longer target this slot.
        synchronized(this) { recordingLoopId = null }
    }

    /**
     * Once its file and any custom file are removed, the slot shows EMPTY. The next load finds no
     * custom file and reads the built-in loop again.
     */
    fun deleteLoop(loopId: Int) {
        val loop: Loop?
        val trackId: Long?
        synchronized(this) {
            loop = loops[loopId - 1]
            trackId = this.trackId
        }
        if (null != loop && null != trackId) {
            loop.delete(
                context = application,
                trackId = trackId,
                loopId = loopId
            )
        }
        publishLoopList()
    }

    /**
     * One slot. It owns its MIDI file, the free-play processor, the lesson tick timer and the
     * recording buffer, guards them with its own monitor, and reports through its own LoopEvent
     * stream, which the coordinator subscribes to in load.
     */
    private class Loop(
        val mode: LoopMode,
        var builtin: Boolean,
        var midiFile: MidiFile?,
        private val loopLessonInfo: LoopLessonInfo? = null
    ) {
        /**
         * Created on the first free-play start and reused after that; saving or deleting sets it
         * to null so the next start builds a processor for the new file.
         */
        private var midiProcessor: MidiProcessor? = null
        @get:Synchronized @set:Synchronized
        var pending = false //Sample loop will start playing after selected loop finishes
        /**
         * Goes false as soon as a stop is requested, while the processor may run on until the
         * measure ends; that gap is how a stop waits for the measure boundary.
         */
        @get:Synchronized
        var started = false
        /**
         * True for a stop the user asked for, false for a stop caused by selecting another loop;
         * loopToLoopInfo reads it only when the loop is not started.
         */
        @get:Synchronized
        var stoppedExplicitly = true
        @get:Synchronized @set:Synchronized
        var recording = false
        /**
         * The matched lesson notes still to emit, in lesson order; onTick consumes them from the
         * front.
         */
        private val pendingNoteList = mutableListOf<LessonNote>()
        private var tickDisposable: Disposable? = null
        @get:Synchronized @set:Synchronized
        var lessonElapsedTime = 0L
        @get:Synchronized @set:Synchronized
        var waitingPadNumberSet: Set<Long> = emptySet()
        private var iteration = 0
        /**
         * Reset to null on start, so the first tick after a start can never stop the loop.
         */
        private var prevMetronomeMeasure: Int? = null
        private val loopEventSubject = PublishSubject.create<LoopEvent>().toSerialized()
        val onLoopEvent: Observable<LoopEvent>
            get() = loopEventSubject

        //Recording
        @get:Synchronized @set:Synchronized
        var recordingMidiFile: MidiFile? = null
        /**
         * Wall-clock milliseconds at startRecording; each recorded hit is timed from this point.
         */
        private var recordingStartTime = 0L
        /**
         * Microseconds per quarter note of the recording's tempo, needed to turn milliseconds into
         * ticks.
         */
        private var recordingMidiMpqn = 0
        /**
         * Marks the end of the latest hit's duration and is appended once when recording stops, so
         * the recorded length covers the last sample.
         */
        private var lastNoteOff: NoteOff? = null

        /**
         * Free-play loops have no lesson info and are always enabled; lesson loops use the verdict
         * of calculateLoopLessonInfo.
         */
        val enabled: Boolean
            get() = loopLessonInfo?.loopEnabled ?: true

        fun isPlaying() = synchronized(this) { midiProcessor }?.isRunning ?: false

        /**
         * A slot with no file ignores the request.
         */
        fun start() {
            val midiFile: MidiFile?
            val mode: LoopMode
            synchronized(this) {
                midiFile = this.midiFile
                mode = this.mode
            }
            if (midiFile == null) return
            
            when (mode) {
                LoopMode.FREE_PLAY -> startInFreePlayMode()
                LoopMode.LESSON -> startInLessonMode()
            }
        }

        /**
         * A kept processor is reset and reused; a new one loops and listens to every MidiEvent.
         * All state is set before processor start, so the first events already see started true.
         */
        private fun startInFreePlayMode() {
            val midiProcessor: MidiProcessor?
            val midiFile: MidiFile?
            synchronized(this) {
                pending = false
                midiProcessor = this.midiProcessor
                midiFile = this.midiFile
            }
            midiProcessor?.reset()
            val finalMidiProcessor = midiProcessor ?: MidiProcessor(midiFile).apply {
                setLoop(true)
                registerEventListener(object : MidiEventListener {
                    override fun onStart(fromBeginning: Boolean) {
                        this@Loop.onMidiStart(fromBeginning)
                    }

                    override fun onEvent(event: MidiEvent, ms: Long) {
                        this@Loop.onMidiEvent(event, ms)
                    }

                    override fun onStop(finished: Boolean) {
                        this@Loop.onMidiStop(finished)
                    }
                }, MidiEvent::class.java)
            }
            synchronized(this@Loop) {
                prevMetronomeMeasure = null
                started = true
                stoppedExplicitly = true
                this@Loop.midiProcessor = finalMidiProcessor
            }
            finalMidiProcessor.start()
        }

        /**
         * Cancels any previous timer, reloads the notes to play and stays pending until the first
         * note is emitted. LOOP_SELECTED tells the listener which pads and lesson span the loop
         * covers. Observable.interval runs onTick every 10 ms on its default computation
         * scheduler.
         */
        @Synchronized
        private fun startInLessonMode() {
            loopLessonInfo?.also { loopLessonInfo ->
                tickDisposable?.dispose()
                pendingNoteList.clear()
                iteration = 0
                pending = true
                pendingNoteList.addAll(loopLessonInfo.loopNotesInLessonList)
                loopEventSubject.onNext(
                    LoopEvent(
                        type = LoopEvent.Type.LOOP_SELECTED,
                        waitingPadNumberSet = loopLessonInfo.loopNoteList.map { it.padNumber }.toSet(),
                        loopStartTime = loopLessonInfo.loopStartTime,
                        loopEndTime = loopLessonInfo.loopEndTime,
                        lessonContainsStandaloneLoopNotes = loopLessonInfo.lessonContainsStandaloneLoopNotes
                    )
                )
                tickDisposable = Observable.interval(10, TimeUnit.MILLISECONDS).subscribe {
                    onTick()
                }
            }
        }

        /**
         * Emits only when every awaited pad belongs to this loop. Any note starting no more than 5
         * past the clock goes out, so a clock of 995 releases a note at 1000, and several notes
         * leave on one tick if the clock jumped. Emitting the last note stops the loop, which also
         * empties the list and ends the inner loop.
         */
        @Synchronized
        private fun onTick() {
            loopLessonInfo?.also { loopLessonInfo ->
                val loopPadNumberList = loopLessonInfo.loopNoteList.map { it.padNumber }
                val loopPadNumberSet = loopPadNumberList.toSet()
                if (waitingPadNumberSet.isNotEmpty() && loopPadNumberSet.containsAll(waitingPadNumberSet)) {
                    while (pendingNoteList.isNotEmpty()) {
                        val note = pendingNoteList.first()
                        if (lessonElapsedTime + 5 >= note.startTime) {
                            Log.d("ida_lsn_lp", "loop.onTick: ------------------------------------")
                            Log.d("ida_lsn_lp", "loop.onTick: emitting note: $note")
                            Log.d("ida_lsn_lp", "loop.onTick: |")
                            Log.d("ida_lsn_lp", "loop.onTick: lessonElapsedTime = $lessonElapsedTime")
                            pending = false
                            started = true
                            loopEventSubject.onNext(
                                LoopEvent(
                                    type = LoopEvent.Type.START_SAMPLE,
                                    sampleId = note.padNumber
                                )
                            )
                            pendingNoteList.removeAt(0)
                            if (pendingNoteList.isEmpty()) {
                                stopInLessonMode()
                            }
                        } else {
                            break
                        }
                    }
                }
            }
        }

        fun stop() {
            val mode: LoopMode
            synchronized(this) { mode = this.mode }
            when (mode) {
                LoopMode.FREE_PLAY -> stopInFrePlayMode()
                LoopMode.LESSON -> stopInLessonMode()
            }
        }

        /**
         * Stops the processor at once rather than at a measure end; its onStop then sends
         * LOOP_STOPPED to the coordinator.
         */
        private fun stopInFrePlayMode() {
            val midiProcessor: MidiProcessor?
            synchronized(this) {
                started = false
                stoppedExplicitly = true
                midiProcessor = this.midiProcessor
            }
            midiProcessor?.stop()
        }

        /**
         * LOOP_STOPPED goes out before the reset. Clearing the loop's clock copy and waiting set
         * keeps onTick silent until the coordinator sets them again. The call from onTick
         * re-enters the same monitor.
         */
        @Synchronized
        private fun stopInLessonMode() {
            started = false
            pending = false
            loopEventSubject.onNext(
                LoopEvent(
                    type = LoopEvent.Type.LOOP_STOPPED
                )
            )
            tickDisposable?.dispose()
            pendingNoteList.clear()
            iteration = 0
            lessonElapsedTime = 0L
            waitingPadNumberSet = emptySet()
        }

        /**
         * Only sets flags; onMidiEvent does the actual stop at the next new measure.
         */
        @Synchronized
        fun stopOnMetronomeTick(stoppedExplicitly: Boolean) {
            started = false
            this.stoppedExplicitly = stoppedExplicitly
        }

        /**
         * Track 0 holds the tempo and a time signature, and track 1 is the empty note track that
         * later calls fill and check. The tempo's mpqn is saved for tick conversion.
         */
        @Synchronized
        fun startRecording(bpm: Int) {
            recording = true
            recordingStartTime = System.currentTimeMillis()
            recordingMidiFile = MidiFile().apply {
                val track = MidiTrack().apply {
                    val tempo = Tempo().apply { this.setBpm(bpm.toFloat()) }
                    recordingMidiMpqn = tempo.mpqn
                    insertEvent(tempo)
                    insertEvent(TimeSignature())
                }
                addTrack(track)
                addTrack(MidiTrack())
            }
        }

        /**
         * The recording flag is cleared before the check, so it is false even when
         * EmptyLoopException is thrown. A take with notes gets the pending end NoteOff and is then
         * closed.
         */
        @Synchronized
        fun stopRecording() {
            recording = false
            recordingMidiFile?.also { midiFile ->
                if ((midiFile.tracks[1] as MidiTrack).events.isEmpty()) {
                    throw EmptyLoopException()
                } else {
                    lastNoteOff?.also { (midiFile.tracks[1] as MidiTrack).insertEvent(it) }
                    (midiFile.tracks[1] as MidiTrack).closeTrack()
                }
            }
        }

        fun saveRecordedLoop(context: Context, trackId: Long, loopId: Int) {
            val midiFileToSave: MidiFile?
            synchronized(this) {
                // The recording becomes this loop's playable file at once, and the processor built
                // on the old file is dropped, while the disk write happens later on the io
                // scheduler; a slot with no take gets a null file.
                midiFile = recordingMidiFile
                midiProcessor = null
                recordingMidiFile = null
                midiFileToSave = midiFile
            }
            Completable.fromRunnable {
                val destFile = getCustomLoopFile(
                    context = context,
                    trackId = trackId,
                    loopId = loopId
                )
                // The loops/<trackId> folder may not exist before the first saved loop.
                destFile.parentFile?.mkdirs()
                midiFileToSave?.writeToFile(destFile)
            }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * Elapsed milliseconds become ticks at the recording tempo. Each hit is written as a
         * NoteOn and a NoteOff one tick apart, whatever the sample length, so duration only moves
         * lastNoteOff.
         */
        @Synchronized
        fun onSampleStarted(sampleId: Long, sampleDuration: Long) {
            val currentTime = System.currentTimeMillis() - recordingStartTime
            recordingMidiFile?.also { midiFile ->
                val startTime = MidiUtil.msToTicks(
                    currentTime,
                    recordingMidiMpqn,
                    midiFile.resolution
                ).toLong()
                val endTime = MidiUtil.msToTicks(
                    currentTime + sampleDuration,
                    recordingMidiMpqn,
                    midiFile.resolution
                ).toLong()
                val note = LessonUtils.padNumberToNote(sampleId)
                (midiFile.tracks[1] as MidiTrack).insertEvent(
                    NoteOn(
                        startTime,
                        0,
                        note,
                        100
                    )
                )
                (midiFile.tracks[1] as MidiTrack).insertEvent(
                    NoteOff(
                        startTime + 1L,
                        0,
                        note,
                        100
                    )
                )
                lastNoteOff = NoteOff(
                    endTime,
                    0,
                    note,
                    100
                )
            }
        }

        /**
         * The processor is stopped outside the lock. A missing custom file makes File.delete
         * return false without an error.
         */
        fun delete(context: Context, trackId: Long, loopId: Int) {
            val midiProcessor: MidiProcessor?
            synchronized(this) {
                midiProcessor = this.midiProcessor
                midiFile = null
                this.midiProcessor = null
            }
            midiProcessor?.stop()
            getCustomLoopFile(
                context = context,
                trackId = trackId,
                loopId = loopId
            ).delete()
        }

        /**
         * Runs on the processor's thread. NoteOn becomes START_SAMPLE only while the processor
         * runs. For a loop told to stop during measure 3, ticks in measure 3 change nothing and
         * the first tick with measure 4 stops the processor, so stops fall on measure boundaries.
         */
        private fun onMidiEvent(event: MidiEvent, ms: Long) {
            val midiProcessor: MidiProcessor?
            val prevMetronomeMeasure: Int?
            val started: Boolean
            synchronized(this) {
                midiProcessor = this.midiProcessor
                prevMetronomeMeasure = this.prevMetronomeMeasure
                started = this.started
            }
            if (event is NoteOn) {
                val padNumber = LessonUtils.noteToPadNumber(event.noteValue)
                if (midiProcessor?.isRunning == true) {
                    loopEventSubject.onNext(
                        LoopEvent(
                            type = LoopEvent.Type.START_SAMPLE,
                            sampleId = padNumber
                        )
                    )
                }
            } else if (event is MetronomeTick) {
                when {
                    !started && prevMetronomeMeasure != null && event.measure > prevMetronomeMeasure -> {
                        midiProcessor?.stop()
                    }
                }
                synchronized(this) {
                    this.prevMetronomeMeasure = event.measure
                }
            }
        }

        /**
         * Fires on every stop, finished or not; free-play queued starts depend on it.
         */
        private fun onMidiStop(finished: Boolean) {
            loopEventSubject.onNext(
                LoopEvent(
                    type = LoopEvent.Type.LOOP_STOPPED
                )
            )
        }

        private fun onMidiStart(fromBeginning: Boolean) {
        }
    }

    private enum class LoopMode {
        FREE_PLAY,
        LESSON
    }

    /**
     * The defaults describe a disabled loop with no notes and are used whenever no match is found.
     */
    internal data class LoopLessonInfo(
        val loopEnabled: Boolean = false,
        val loopNoteList: List<LessonNote> = emptyList(),
        val loopDurationMs: Long = 0L,
        val loopStartTime: Long = 0L,
        val loopEndTime: Long = 0L,
        val lessonContainsStandaloneLoopNotes: Boolean = false,
        val loopNotesInLessonList: List<LessonNote> = emptyList()
    )

    companion object {
        private const val LOOP_COUNT_PER_TRACK = 5
        /**
         * App-private storage; for example, track 7, loop 3 maps to filesDir/loops/7/loop3.mid.
         */
        private fun getCustomLoopFile(context: Context, trackId: Long, loopId: Int): File {
            return File(context.filesDir, "loops/$trackId/loop$loopId.mid")
        }
        
        /**
         * A loop with no notes, or one whose pad set equals the lesson's, is returned disabled.
         * iterationLength is the loop length rounded up to whole measures, in milliseconds: with a
         * last NoteOn at tick 1900 and a measure of 960 ticks and 2000 ms, ceil(1901 / 960) = 2
         * gives 4000 ms.
         */
        private fun calculateLoopLessonInfo(
            lessonNoteList: List<LessonNote>,
            midiFile: MidiFile
        ): LoopLessonInfo {
            val loopNoteList = LessonUtils.toNoteList(midiFile)
            if (loopNoteList.isEmpty()) return LoopLessonInfo()
            val lessonSet = lessonNoteList.asSequence().map { it.padNumber }.toSet()
            val loopSet = loopNoteList.asSequence().map { it.padNumber }.toSet()
            if (lessonSet == loopSet) return LoopLessonInfo()

            val measureDuration = LessonUtils.calculateMeasureDuration(midiFile)
            val iterationLength = ceil(
                (LessonUtils.midiFileDurationInTicksNoteOn(midiFile) + 1) /
                        measureDuration.ticks.toDouble()
            ).toLong() * measureDuration.miliseconds

            val loopNotesInLessonList = mutableListOf<LessonNote>()
            val loopNoteListForCurrentIteration = mutableListOf<LessonNote>()
            var iterationFound = false
            var loopStartTime = 0L

            // Each lesson note on the loop's first pad is tried as a start. The first start that
            // yields at least one complete iteration decides the result; starts that do not are
            // skipped.
            for (i in lessonNoteList.indices) {
                val lessonNote = lessonNoteList[i]
                if (lessonNote.padNumber != loopNoteList.first().padNumber) continue
                loopNoteListForCurrentIteration.clear()
                loopNoteListForCurrentIteration.add(lessonNote)
                val lessonNoteStartTime = lessonNote.startTime
                var notePlaying: LessonNote? = null
                var iteration = 0
                var matchingNoteIndex = 0
                var matchedNoteDisposableIndex = i + 1
                var noteIndex = 1
                // Follows the loop notes through the lesson, iteration after iteration, until one is missing
                while (noteIndex < loopNoteList.size) {
                    val loopNote = loopNoteList[noteIndex]
                    // Expected offsets are measured from the start note. For example, with an
                    // iteration of 4000 ms and a loop note at 500 in iteration 1, the window is
                    // 4450 to 4550.
                    val previousIterationsDuration = iteration * iterationLength
                    val expectedLessonNoteStartTime = previousIterationsDuration + loopNote.startTime
                    val lowerRange = expectedLessonNoteStartTime - 50
                    val upperRange = previousIterationsDuration + loopNote.startTime + 50
                    val timeRangeRelaxed = lowerRange..upperRange
                    var found = false
                    // The scan index never moves back, so each loop note must match a later lesson
                    // note. Other notes in between are skipped, and the scan stops once a note
                    // lies past the window.
                    while (matchedNoteDisposableIndex < lessonNoteList.size) {
                        val lessonNoteDisposable = lessonNoteList[matchedNoteDisposableIndex]
                        val lessonNoteDisposableStartTime =
                            lessonNoteDisposable.startTime - lessonNoteStartTime
                        if (lessonNoteDisposableStartTime > upperRange) break
                        if (lessonNoteDisposable.padNumber == loopNote.padNumber &&
                            lessonNoteDisposableStartTime in timeRangeRelaxed) {
                            found = true
                            notePlaying = lessonNoteDisposable
                            matchingNoteIndex = matchedNoteDisposableIndex
                            loopNoteListForCurrentIteration.add(lessonNoteDisposable)
                            break
                        }
                        matchedNoteDisposableIndex++
                    }
                    if (!found) break
                    noteIndex++
                    if (noteIndex == loopNoteList.size) {
                        iteration++
                        loopNotesInLessonList.addAll(loopNoteListForCurrentIteration)
                        loopNoteListForCurrentIteration.clear()
                        loopStartTime = lessonNoteStartTime
                        iterationFound = true
                        noteIndex = 0
                    }
                }
                if (!iterationFound) continue

                // Every loop pad note within the matched span must belong to a complete iteration
                var loopNotesInLessonListSize = 0
                // Counts loop-pad notes from the start note to the last matched note, and the
                // count must equal the committed notes. Extra loop-pad hits, or a partial final
                // iteration whose matches were never committed, make the counts differ and disable
                // the loop.
                loop@for (j in i..matchingNoteIndex) {
                    if (j < lessonNoteList.size) {
                        val lessonNote = lessonNoteList[j]
                        if (loopSet.contains(lessonNote.padNumber)) {
                            loopNotesInLessonListSize++
                        }
                    } else {
                        break@loop
                    }
                }
                if (loopNotesInLessonListSize != loopNotesInLessonList.size) {
                    loopNotesInLessonList.clear()
                    iterationFound = false
                }

                // Loop pads outside the matched span count as standalone notes; the flag reaches
                // the listener in LOOP_SELECTED.
                var containsStandaloneLoopNotes = false
                for (j in 0 until i) {
                    if (loopSet.contains(lessonNoteList[j].padNumber)) {
                        containsStandaloneLoopNotes = true
                        break
                    }
                }
                for (j in matchingNoteIndex + 1 until lessonNoteList.size) {
                    if (loopSet.contains(lessonNoteList[j].padNumber)) {
                        containsStandaloneLoopNotes = true
                        break
                    }
                }
                // loopStartTime is the start note's time and loopEndTime is the time of the last
                // matched lesson note, both on the lesson timeline.
                return LoopLessonInfo(
                    loopEnabled = iterationFound,
                    loopNoteList = loopNoteList,
                    loopDurationMs = iterationLength,
                    loopStartTime = loopStartTime,
                    loopEndTime = notePlaying?.startTime ?: 0L,
                    lessonContainsStandaloneLoopNotes = containsStandaloneLoopNotes,
                    loopNotesInLessonList = loopNotesInLessonList
                )
            }

            // Reached only when no start yields a complete iteration, so the loop is disabled and
            // its lesson note list is empty.
            return LoopLessonInfo(
                loopEnabled = iterationFound,
                loopNoteList = loopNoteList,
                loopDurationMs = iterationLength,
                loopStartTime = loopStartTime,
                loopEndTime = 0L,
                lessonContainsStandaloneLoopNotes = false,
                loopNotesInLessonList = loopNotesInLessonList
            )
        }
    }
}
