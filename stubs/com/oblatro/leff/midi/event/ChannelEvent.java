// Replacement for the leff MIDI library (not served): a channel voice message (note, controller,
// program, pressure, pitch bend).
package com.oblatro.leff.midi.event;

import java.io.IOException;
import java.io.OutputStream;

public class ChannelEvent extends MidiEvent {

    public static final int NOTE_OFF = 0x8;
    public static final int NOTE_ON = 0x9;
    public static final int NOTE_AFTERTOUCH = 0xA;
    public static final int CONTROLLER = 0xB;
    public static final int PROGRAM_CHANGE = 0xC;
    public static final int CHANNEL_AFTERTOUCH = 0xD;
    public static final int PITCH_BEND = 0xE;

    protected final int mType;
    protected final int mChannel;
    protected final int mValue1;
    protected final int mValue2;

    public ChannelEvent(long tick, int type, int channel, int value1, int value2) {
        super(tick);
        mType = type & 0x0F;
        mChannel = channel & 0x0F;
        mValue1 = value1 & 0x7F;
        mValue2 = value2 & 0x7F;
    }

    /** Number of data bytes a channel message of this type carries. */
    public static int dataLength(int type) {
        return type == PROGRAM_CHANGE || type == CHANNEL_AFTERTOUCH ? 1 : 2;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        int status = (mType << 4) | mChannel;
        if (status != runningStatus) {
            out.write(status);
        }
        out.write(mValue1);
        if (dataLength(mType) == 2) {
            out.write(mValue2);
        }
        return status;
    }
}
