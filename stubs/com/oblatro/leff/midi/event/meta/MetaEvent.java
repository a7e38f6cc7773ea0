// Replacement for the leff MIDI library (not served): a meta event (FF type length data); types
// without their own class are kept as raw data.
package com.oblatro.leff.midi.event.meta;

import com.oblatro.leff.midi.event.MidiEvent;

import java.io.IOException;
import java.io.OutputStream;

public class MetaEvent extends MidiEvent {

    public static final int END_OF_TRACK = 0x2F;
    public static final int TEMPO = 0x51;
    public static final int TIME_SIGNATURE = 0x58;

    protected final int mType;
    private final byte[] mData;

    public MetaEvent(long tick, int type, byte[] data) {
        super(tick);
        mType = type;
        mData = data;
    }

    public int getType() {
        return mType;
    }

    /** The data bytes after the length; subclasses build them from their fields. */
    protected byte[] getData() {
        return mData;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        byte[] data = getData();
        out.write(0xFF);
        out.write(mType);
        writeVariableLength(out, data.length);
        out.write(data);
        return -1;
    }

    /** Builds the class for a meta event read from a file. */
    public static MetaEvent create(long tick, int type, byte[] data) {
        if (type == TEMPO && data.length == 3) {
            return new Tempo(tick, ((data[0] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | (data[2] & 0xFF));
        }
        if (type == TIME_SIGNATURE && data.length == 4) {
            return new TimeSignature(tick, data[0] & 0xFF, 1 << (data[1] & 0xFF), data[2] & 0xFF,
                    data[3] & 0xFF);
        }
        return new MetaEvent(tick, type, data);
    }

    /** The End of Track event that closes every track. */
    public static MetaEvent endOfTrack(long tick) {
        return new MetaEvent(tick, END_OF_TRACK, new byte[0]);
    }
}
