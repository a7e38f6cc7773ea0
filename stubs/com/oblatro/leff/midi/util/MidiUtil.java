// Replacement for the leff MIDI library (not served): tick and millisecond conversions.
package com.oblatro.leff.midi.util;

public final class MidiUtil {

    private MidiUtil() {
    }

    /**
     * Ticks to milliseconds at a tempo of {@code mpqn} microseconds per quarter note and
     * {@code resolution} ticks per quarter note, e.g. 960 ticks at 500000 mpqn and 480 ppq give
     * 1000 ms.
     */
    public static long ticksToMs(long ticks, int mpqn, int resolution) {
        return ticks * mpqn / resolution / 1000;
    }

    /** Milliseconds to ticks, the inverse of {@link #ticksToMs}. */
    public static long msToTicks(long ms, int mpqn, int resolution) {
        return ms * 1000 * resolution / mpqn;
    }
}
