/*
 * Holds the scoring thresholds and helpers that turn a MIDI file into lesson data. The star count
 * and the pass check read the same percent thresholds, and two stars start at the pass mark. The
 * MIDI helpers scan every event of every track. When a file has several Tempo or TimeSignature
 * events, the last one met in track order wins. Notes and pads map one to one by a fixed offset of
 * 60.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.MidiEvent
import com.oblatro.leff.midi.event.NoteOn
import com.oblatro.leff.midi.event.meta.Tempo
import com.oblatro.leff.midi.event.meta.TimeSignature
import com.oblatro.leff.midi.util.MidiUtil

object LessonUtils {

    const val LESSON_PASSED_PERCENT = 51

    const val MAX_STARS_COUNT = 3

    const val STAR_1_PERCENT = 33
    const val STAR_2_PERCENT = LESSON_PASSED_PERCENT
    const val STAR_3_PERCENT = 98


    /**
     * Buckets a percent. Null or below 33 gives 0, 33 to 50 gives 1, 51 to 97 gives 2, and 98 or
     * above, including values past 100, gives 3.
     */
    fun getStarCount(completionPercent: Int?): Int {
        if (completionPercent == null || completionPercent < STAR_1_PERCENT) return 0
        return when (completionPercent) {
            in STAR_1_PERCENT..(STAR_2_PERCENT - 1) -> 1
            in STAR_2_PERCENT..(STAR_3_PERCENT - 1) -> 2
            else -> 3
        }
    }

    /**
     * Returns null when no Tempo event exists. Otherwise it converts the whole file length in
     * ticks using the last tempo found.
     */
    fun calculateLessonDurationMs(midiFile: MidiFile): Long? {
        var curResult: Long? = null

        // Inspect events in each MidiTrack; the last tempo event wins
        midiFile.tracks.forEach { midiTrack ->
            midiTrack.events.forEach { event ->
                when (event) {
                    is Tempo ->
                        curResult = MidiUtil.ticksToMs(midiFile.lengthInTicks, event.mpqn, midiFile.resolution)
                }
            }
        }

        return curResult
    }

    /**
     * Takes the tick of each track's last NoteOn in event order and returns the largest; for
     * example, last ticks of 960 and 1920 give 1920. Tracks with no NoteOn are skipped, and a file
     * with none returns 0.
     */
    fun midiFileDurationInTicksNoteOn(midiFile: MidiFile): Long {
        // Inspect events in each MidiTrack
        var result = 0L

        midiFile.tracks.forEach { midiTrack ->
            // last NoteOn event of the track
            val endControl =  midiTrack.events.fold<MidiEvent, NoteOn?>(null) { lastNoteOn, midiEvent: MidiEvent ->
                when (midiEvent) {
                    is NoteOn -> midiEvent
                    else -> lastNoteOn
                }
            }

            val end: Long? = endControl?.tick

            if (end != null && end > result) {
                result = end
            }
        }

        return result
    }

    fun toNoteList(midiFile: MidiFile): List<LessonNote> {
        var mpqn: Int? = null
        var result: MutableList<LessonNote> = mutableListOf()

        // This first pass only finds the tempo, so every note is converted with a single tempo,
        // the last one found.
        for (midiTrack in midiFile.tracks) {
            for (event in midiTrack.events) {
                if (event is Tempo) {
                    mpqn = event.mpqn
                }
            }
        }

        // A file without any Tempo event cannot be timed, so it throws.
        if (mpqn  == null) {
            throw IllegalStateException("Midi track missing MPQN!")
        }

        for (midiTrack in midiFile.tracks) {
            for (event in midiTrack.events) {
                if (event is NoteOn) {
                    val padNumber = noteToPadNumber(event.noteValue.toInt())
                    val timeMs = MidiUtil.ticksToMs(event.tick, mpqn, midiFile.resolution)
                    result.add(LessonNote(padNumber, timeMs))
                }
            }
        }

        // Notes of several tracks are put in time order, so the first note is the earliest and
        // is used as the base.
        result.sortBy { it.startTime }
        // An empty list gives 0 and is returned unchanged.
        val minStartTime = result.firstOrNull()?.startTime ?: 0L
        // shift all notes so the first one starts at zero
        if (minStartTime > 0) {
            // For example, notes at 500 and 750 ms become 0 and 250 ms.
            result = result.map {
                it.copy(startTime = it.startTime - minStartTime)
            }
                    .toMutableList()
        }

        return result
    }

    fun calculateMeasureDuration(midiFile: MidiFile): MeasureDurationInfo {
        var mpqn: Int? = null
        var timeSign: TimeSignature? = null

        for (midiTrack in midiFile.tracks) {
            for (event in midiTrack.events) {
                when (event) {
                    is Tempo -> mpqn = event.mpqn
                    is TimeSignature -> timeSign = event
                }
            }
        }

        if (mpqn  == null) {
            throw IllegalStateException("Midi track missing MPQN!")
        }

        if (timeSign  == null) {
            throw IllegalStateException("Midi track missing TimeSignature!")
        }

        // Scale the file resolution by the meter (24 keeps it unchanged)
        val measureResolution = when (timeSign.meter) {
            // Meter 96 quadruples the resolution, 48 doubles it, and 12 halves it with integer
            // division; any other value throws.
            96 -> midiFile.resolution * 4
            48 -> midiFile.resolution * 2
            24 -> midiFile.resolution
            12 -> midiFile.resolution / 2
            else -> throw IllegalStateException("Unknown meter: ${timeSign.meter}")
        }

        // For example, resolution 480, meter 24 and numerator 3 give 1440 ticks, while meter 12
        // would give 720.
        val measureDurationInTicks = measureResolution.toLong() * timeSign.numerator
        // Converted with the file's own resolution, not the scaled one.
        val measureDurationMs = MidiUtil.ticksToMs(measureDurationInTicks,
                mpqn, midiFile.resolution)

        return MeasureDurationInfo(measureDurationMs, measureDurationInTicks, mpqn)
    }

    /**
     * Same threshold as LESSON_PASSED_PERCENT: 51 passes and 50 fails.
     */
    fun lessonPassed(successPercent: Int) = successPercent >= LESSON_PASSED_PERCENT

    /**
     * Note 62 maps to pad 2, and padNumberToNote(2) gives 62 back; notes below 60 give negative
     * pads.
     */
    fun noteToPadNumber(note: Int) = (note - 60).toLong()

    fun padNumberToNote(padNumber: Long) = (padNumber + 60).toInt()
}
