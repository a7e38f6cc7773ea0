/*
 * Loads a lesson MIDI file on an IO thread, works out its durations and a time-sorted list of pad
 * hints, then plays it through a MidiProcessor and publishes LessonPlayerEvent values on
 * onLessonEvent. load has to finish before play does anything, and play records startTime and
 * rewinds the hint index. The processor's start and stop callbacks start and dispose a 10 ms
 * ticker. Each tick emits progress fractions plus any hints whose start time has been reached. All
 * mutable state is guarded by the instance monitor, through @Synchronized and the synchronized
 * block inside load.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import android.util.Log
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.MidiEvent
import com.oblatro.leff.midi.event.NoteOff
import com.oblatro.leff.midi.event.NoteOn
import com.oblatro.leff.midi.event.meta.Tempo
import com.oblatro.leff.midi.util.MidiEventListener
import com.oblatro.leff.midi.util.MidiProcessor
import com.oblatro.leff.midi.util.MidiUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LessonPlayer @Inject constructor(private val application: Application) {

    companion object {
        /**
         * Hint length in milliseconds: each hint ends DELAY after its note starts, but never later
         * than lessonDuration.
         */
        private const val DELAY = 1200
    }

    private val onLessonEventEmitter = RxEventEmitter<LessonPlayerEvent>()

    val onLessonEvent: Observable<LessonPlayerEvent>
    get() = onLessonEventEmitter.observe()

    private var midiProcessor: MidiProcessor? = null

    /**
     * Position of the next hint in hintQueue not yet emitted; play, stop and reset all put it back
     * to 0.
     */
    private var hintQueueIndex = 0

    /**
     * Hint times here are milliseconds relative to lesson start, sorted by start time.
     */
    private var hintQueue: List<SampleHintInfo>? = null

    private var lessonDuration: Long? = null

    private var lessonDurationUntilLastNote: Long? = null

    /**
     * Wall-clock milliseconds when play was called; null before the first play and after stop, and
     * onTick emits nothing while it is null.
     */
    private var startTime: Long? = null

    private var loadDisposable: Disposable? = null

    private var tickDisposable: Disposable? = null

    @Synchronized
    fun load(trackId: Long, lessonId: Long) {
        // Declared before assignment so the background lambda can compare it with loadDisposable;
        // the lambda's synchronized block cannot run until this synchronized method returns, so
        // both are set by then.
        var disposable: Disposable? = null
        disposable = Completable.fromRunnable {
            val midiFile = MidiFile(
                    TrackUtils.getDownloadedTrackLessonFile(application, trackId, lessonId))

            // Keeps the last Tempo and the last NoteOn met while walking tracks in order, not
            // necessarily the ones with the highest tick.
            var mpqn: Int? = null
            var lastNoteOn: NoteOn? = null

            midiFile.tracks.forEach {
                it.events.forEach {
                    when (it) {
                        is Tempo -> {
                            mpqn = it.mpqn
                        }
                        is NoteOn -> {
                            lastNoteOn = it
                        }
                    }
                }
            }

            var lessonDuration: Long = 0
            var lessonDurationUntilLastNote: Long = 0
            // Without a Tempo both durations stay 0, but prepareHintQueue then throws, so the
            // error is logged and none of the fields below are updated.
            if (mpqn != null) {
                lessonDuration = MidiUtil.ticksToMs(midiFile.lengthInTicks, mpqn!!, midiFile.resolution)
                lessonDurationUntilLastNote = if (lastNoteOn != null)
                    MidiUtil.ticksToMs(lastNoteOn!!.tick, mpqn!!, midiFile.resolution) else 0
            }

            val hintQueue = prepareHintQueue(midiFile, lessonDuration)

            // Listens for every MidiEvent type, but only NoteOn is forwarded; the callbacks run
            // the synchronized onStart, onNoteOn and onStop.
            val midiProcessor = MidiProcessor(midiFile)
            midiProcessor.registerEventListener(object : MidiEventListener {
                override fun onStart(fromBeginning: Boolean) {
                    onStart()
                }

                override fun onEvent(event: MidiEvent, ms: Long) {
                    when (event) {
                        is NoteOn -> onNoteOn(event)
                    }
                }

                override fun onStop(finished: Boolean) {
                    onStop()
                }
            }, MidiEvent::class.java)

            synchronized(this@LessonPlayer) {
                // Drops the result if reset or a later load has replaced loadDisposable, so a
                // stale load cannot overwrite the current lesson.
                if (loadDisposable !== disposable) return@synchronized
                this@LessonPlayer.lessonDuration = lessonDuration
                this@LessonPlayer.lessonDurationUntilLastNote = lessonDurationUntilLastNote

                Log.d("ida_lsn", "Lesson loaded: lessonDuration=$lessonDuration; lessonDurationUntilLastNote=$lessonDurationUntilLastNote")

                this@LessonPlayer.hintQueue = hintQueue
                this@LessonPlayer.midiProcessor = midiProcessor
            }
        }
                .subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("ida_lsn_pl", "Failed to load lesson: ${e.message}", e) }
                .onErrorComplete()
                .subscribe()
        loadDisposable = disposable
    }

    @Synchronized
    fun reset() {
        // Cancels any pending load and the ticker and drops the processor, so play does nothing
        // until another load completes; hintQueue and the durations are left as they were.
        loadDisposable?.dispose()
        loadDisposable = null

        tickDisposable?.dispose()

        midiProcessor?.reset()
        midiProcessor = null

        hintQueueIndex = 0
    }

    @Synchronized
    fun play() {
        val midiProcessor = midiProcessor
        if (midiProcessor != null) {
            // Set before start so the ticker that onStart launches measures elapsed time from this
            // call.
            hintQueueIndex = 0
            startTime = System.currentTimeMillis()
            midiProcessor.reset()
            midiProcessor.start()
        }
    }

    @Synchronized
    fun stop() {
        startTime = null

        midiProcessor?.reset()

        tickDisposable?.dispose()

        hintQueueIndex = 0
    }

    @Synchronized
    private fun onStart() {
        // Observable.interval emits on RxJava's computation scheduler, so onTick runs off the
        // caller's thread and relies on @Synchronized.
        tickDisposable = Observable.interval(10, TimeUnit.MILLISECONDS)
                .subscribe { onTick() }

        onLessonEventEmitter.onNext(LessonPlayerEvent(LessonPlayerEvent.TYPE_LESSON_START, System.currentTimeMillis()))
    }

    @Synchronized
    private fun onNoteOn(event: NoteOn) {

        val lessonEvent = LessonPlayerEvent(
                LessonPlayerEvent.TYPE_SAMPLE_START, System.currentTimeMillis(),
                padNumber = LessonUtils.noteToPadNumber(event.noteValue))
        onLessonEventEmitter.onNext(lessonEvent)
    }

    @Synchronized
    private fun onStop() {
        tickDisposable?.dispose()

        onLessonEventEmitter.onNext(LessonPlayerEvent(LessonPlayerEvent.TYPE_LESSON_END, System.currentTimeMillis()))
    }

    @Synchronized
    private fun onTick() {
        val now = System.currentTimeMillis()

        val startTime = this.startTime
        val lessonDuration = this.lessonDuration
        val lessonDurationUntilLastNote = this.lessonDurationUntilLastNote
        if (startTime == null || lessonDuration == null || lessonDurationUntilLastNote == null)
            return// something went wrong while loading midi
        // Example: with lessonDuration 10000, lessonDurationUntilLastNote 8000 and 9000 ms
        // elapsed, progress is 0.9, mainPartProgress is min(1, 1.125) = 1 and endingProgress is
        // 1000 / 2000 = 0.5; only mainPartProgress is clamped.
        val progress = (now - startTime).toFloat() / (lessonDuration)
        val mainPartProgress = Math.min(1f, (now - startTime).toFloat() / (lessonDurationUntilLastNote))
        // When the last note is at time 0 or the ending length is 0, these float divisions give
        // Infinity or NaN instead of throwing.
        val lessonDurationWithEnding = lessonDuration - lessonDurationUntilLastNote
        var endingProgress = ((if (now - startTime < lessonDurationUntilLastNote) 0 else
            now - startTime - lessonDurationUntilLastNote)).toFloat() / (lessonDurationWithEnding)

        Log.d("ida_lsn", "Lesson tick: progress=$progress; endingProgress=$endingProgress")

        onLessonEventEmitter.onNext(LessonPlayerEvent(
                LessonPlayerEvent.TYPE_TICK, now,
                progress = progress, mainPartProgress = mainPartProgress, endingProgress = endingProgress
        ))

        val hintQueue = hintQueue ?: return
        val foundHints = ArrayList<SampleHintInfo>()
        // Because the queue is sorted, the loop stops at the first hint not yet due and emits all
        // due hints in one batch. Example: startTime 1000 and a hint of 500..1700 become due at
        // elapsed 500 and are sent as 1500..2700.
        while (hintQueueIndex < hintQueue.size) {
            val sampleHintInfo = hintQueue[hintQueueIndex]
            if (sampleHintInfo.startTime > now - startTime)
                break

            foundHints.add(sampleHintInfo.copy(startTime = startTime + sampleHintInfo.startTime,
                    endTime = startTime + sampleHintInfo.endTime))
            hintQueueIndex++
        }
        if (foundHints.isNotEmpty()) {
            onLessonEventEmitter.onNext(LessonPlayerEvent(
                    LessonPlayerEvent.TYPE_HINT_LIST, now, hintList = foundHints))
        }
    }

    /**
     * Throws IllegalStateException when no Tempo exists. Otherwise it returns one hint per NoteOn;
     * for example, a note at 9500 ms with lessonDuration 10000 ends at min(10700, 10000) = 10000.
     */
    private fun prepareHintQueue(midiFile: MidiFile, lessonDuration: Long): List<SampleHintInfo> {
        val result = ArrayList<SampleHintInfo>()

        var mpqn: Int? = null
        midiFile.tracks.forEach {
            it.events.forEach {
                when (it) {
                    is Tempo -> {
                        mpqn = it.mpqn
                    }
                }
            }
        }
        if (mpqn == null)
            throw IllegalStateException("Midi track missing MPQN!")

        val noteOnList = ArrayList<NoteOn>()
        val noteOffList = ArrayList<NoteOff>()

        midiFile.tracks.forEach {
            it.events.forEach {
                when (it) {
                    is NoteOn -> noteOnList.add(it)
                    is NoteOff -> noteOffList.add(it)
                }
            }
        }

        // sortBy is stable, so notes on the same tick keep their track order.
        noteOnList.sortBy { it.tick }
        noteOnList.forEach {
            val padNumber = LessonUtils.noteToPadNumber(it.noteValue)

            val hintStartTime = MidiUtil.ticksToMs(it.tick, mpqn!!, midiFile.resolution)
            val hintEndTime = Math.min(hintStartTime + DELAY, lessonDuration)

            val sampleHintInfo = SampleHintInfo(padNumber, hintStartTime, hintEndTime)
            result.add(sampleHintInfo)
        }

        return result
    }
}
