// Replacement for the leff MIDI library (not served): the base of every event in a MIDI track.
package com.oblatro.leff.midi.event;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An event at an absolute tick of its track. Subclasses write their own bytes after the delta
 * time; the delta itself is worked out by the track when it is written.
 */
public abstract class MidiEvent {

    protected long mTick;

    protected MidiEvent(long tick) {
        mTick = tick;
    }

    public long getTick() {
        return mTick;
    }

    /**
     * Writes the event's bytes (status and data, no delta time). {@code runningStatus} is the
     * status byte written last in this track, or -1; the return value is the status to carry on
     * (-1 when this event cancels running status).
     */
    public abstract int writeTo(OutputStream out, int runningStatus) throws IOException;

    public static void writeVariableLength(OutputStream out, long value) throws IOException {
        int buffer = (int) (value & 0x7F);
        while ((value >>= 7) > 0) {
            buffer <<= 8;
            buffer |= (int) ((value & 0x7F) | 0x80);
        }
        while (true) {
            out.write(buffer & 0xFF);
            if ((buffer & 0x80) != 0) {
                buffer >>>= 8;
            } else {
                break;
            }
        }
    }
}
