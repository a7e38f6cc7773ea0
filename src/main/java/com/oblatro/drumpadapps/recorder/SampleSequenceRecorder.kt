/*
 * Records sample start and stop events as millisecond offsets from the start of recording.
 * createSequence packages them with the total duration into a SampleSequence. The expected order
 * is startRecording, the sample events, stopRecording, createSequence, and reset before a new
 * take. createSequence throws unless both start and stop times are set. All state lives in the two
 * time fields and the event list, with -1 marking an unset time.
 */
package com.oblatro.drumpadapps.recorder

import android.util.Log
import com.oblatro.drumpadapps.configuration.Configuration
import javax.inject.Inject

/**
 * Записывает последовательность событий воспроизведения семплов в микс.
 */
class SampleSequenceRecorder @Inject constructor() {

    companion object {
        private const val TIME_UNDEFINED = -1L
    }

    private var startTimeMs = TIME_UNDEFINED
    private var endTimeMs = TIME_UNDEFINED

    private val sequenceEventList = mutableListOf<SampleSequence.Event>()

    /**
     * Does not clear earlier events, so reset must be called first to start an empty take.
     */
    fun startRecording() {

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "RECORD START")
        }

        startTimeMs = System.currentTimeMillis()
        endTimeMs = TIME_UNDEFINED
    }

    fun stopRecording() {

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "RECORD END")
        }

        endTimeMs = System.currentTimeMillis()

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "SAMPLE RECORD DURATION: = ${endTimeMs - startTimeMs} ms)")
        }
    }

    fun onStartSample(sampleId: Long) {

        // Events are dropped until startRecording has run. Only the start time is checked, so
        // events after stopRecording are still appended until reset.
        if (startTimeMs == TIME_UNDEFINED) {
            return
        }

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "RECORD: ON START SAMPLE: $sampleId")
        }

        val now = System.currentTimeMillis()
        // For example, a sample started 1,250 ms after startRecording is stored with timestamp
        // 1250.
        val eventTimeMs = now - startTimeMs
        val event = SampleSequence.Event(eventTimeMs, sampleId, SampleSequence.Event.TYPE_START)

        sequenceEventList.add(event)
    }

    fun onStopSample(sampleId: Long) {

        if (startTimeMs == TIME_UNDEFINED) {
            return
        }

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "RECORD: ON STOP SAMPLE: $sampleId")
        }

        val now = System.currentTimeMillis()
        val eventTimeMs = now - startTimeMs
        val event = SampleSequence.Event(eventTimeMs, sampleId, SampleSequence.Event.TYPE_STOP)

        sequenceEventList.add(event)
    }

    fun createSequence(): SampleSequence {

        // Validate state.
        if (startTimeMs == TIME_UNDEFINED) {
            // Recording not started.
            throw IllegalStateException("Sequence recording not started.")
        }
        if (endTimeMs == TIME_UNDEFINED) {
            // Recording not stopped.
            throw IllegalStateException("Sequence recording not finished.")
        }

        // The copy means later appends or reset do not change the returned sequence's events.
        val immutableEventList = mutableListOf<SampleSequence.Event>()
        immutableEventList.addAll(sequenceEventList)

        // The duration is the stop time minus the start time; for example, 10,000 ms for a
        // ten-second take.
        val sequence = SampleSequence(
                endTimeMs - startTimeMs,
                immutableEventList)

        if (Configuration.LOGS_ENABLED) {
            Log.d("track_rec", "SEQUENCE CREATED: $sequence")
        }

        return sequence
    }

    fun reset() {

        startTimeMs = TIME_UNDEFINED
        endTimeMs = TIME_UNDEFINED

        sequenceEventList.clear()
    }
}
