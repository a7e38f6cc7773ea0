// Replacement for the leff MIDI library (not served): a system exclusive message (F0 or F7), kept
// as its raw bytes.
package com.oblatro.leff.midi.event;

import java.io.IOException;
import java.io.OutputStream;

public class SystemExclusiveEvent extends MidiEvent {

    private final int mStatus;
    private final byte[] mData;

    public SystemExclusiveEvent(long tick, int status, byte[] data) {
        super(tick);
        mStatus = status;
        mData = data;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        out.write(mStatus);
        writeVariableLength(out, mData.length);
        out.write(mData);
        return -1;
    }
}
