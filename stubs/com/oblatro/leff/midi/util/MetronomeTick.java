// Replacement for the leff MIDI library (not served): the beat event a MidiProcessor sends on every
// metronome click of the time signature in force.
package com.oblatro.leff.midi.util;

import com.oblatro.leff.midi.event.MidiEvent;

import java.io.IOException;
import java.io.OutputStream;

public class MetronomeTick extends MidiEvent {

    private final int mMeasure;

    MetronomeTick(long tick, int measure) {
        super(tick);
        mMeasure = measure;
    }

    /** The measure the click starts or falls in, counted from 1 since playback started. */
    public int getMeasure() {
        return mMeasure;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        throw new IOException("A metronome tick is sent by the processor, never written to a file");
    }
}
