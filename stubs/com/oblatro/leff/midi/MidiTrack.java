// Replacement for the leff MIDI library (not served): one track (MTrk chunk) of a standard MIDI
// file, its events kept in tick order.
package com.oblatro.leff.midi;

import com.oblatro.leff.midi.event.ChannelEvent;
import com.oblatro.leff.midi.event.MidiEvent;
import com.oblatro.leff.midi.event.NoteOff;
import com.oblatro.leff.midi.event.NoteOn;
import com.oblatro.leff.midi.event.SystemExclusiveEvent;
import com.oblatro.leff.midi.event.meta.MetaEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MidiTrack {

    private final ArrayList<MidiEvent> mEvents = new ArrayList<>();

    public MidiTrack() {
    }

    /** Parses the data of an MTrk chunk (delta times, running status, meta and sysex events). */
    MidiTrack(byte[] data) throws IOException {
        int[] pos = {0};
        long tick = 0;
        int runningStatus = -1;
        while (pos[0] < data.length) {
            tick += readVariableLength(data, pos);
            int status = readByte(data, pos);
            if (status < 0x80) {
                if (runningStatus < 0) {
                    throw new IOException("Data byte without running status at " + (pos[0] - 1));
                }
                pos[0]--;
                status = runningStatus;
            }
            if (status == 0xFF) {
                runningStatus = -1;
                int type = readByte(data, pos);
                byte[] body = readBytes(data, pos, (int) readVariableLength(data, pos));
                MetaEvent event = MetaEvent.create(tick, type, body);
                mEvents.add(event);
                if (type == MetaEvent.END_OF_TRACK) {
                    break;
                }
            } else if (status == 0xF0 || status == 0xF7) {
                runningStatus = -1;
                byte[] body = readBytes(data, pos, (int) readVariableLength(data, pos));
                mEvents.add(new SystemExclusiveEvent(tick, status, body));
            } else if (status >= 0xF0) {
                throw new IOException("Unexpected status byte " + Integer.toHexString(status));
            } else {
                runningStatus = status;
                int type = status >> 4;
                int channel = status & 0x0F;
                int value1 = readByte(data, pos);
                int value2 = ChannelEvent.dataLength(type) == 2 ? readByte(data, pos) : 0;
                if (type == ChannelEvent.NOTE_ON && value2 == 0) {
                    mEvents.add(new NoteOff(tick, channel, value1, 0));
                } else if (type == ChannelEvent.NOTE_ON) {
                    mEvents.add(new NoteOn(tick, channel, value1, value2));
                } else if (type == ChannelEvent.NOTE_OFF) {
                    mEvents.add(new NoteOff(tick, channel, value1, value2));
                } else {
                    mEvents.add(new ChannelEvent(tick, type, channel, value1, value2));
                }
            }
        }
    }

    public List<MidiEvent> getEvents() {
        return mEvents;
    }

    /** Tick of the last event (the End of Track once the track is closed). */
    public long getLengthInTicks() {
        return mEvents.isEmpty() ? 0 : mEvents.get(mEvents.size() - 1).getTick();
    }

    /**
     * Inserts the event after every event at the same or an earlier tick, so the list stays in
     * tick order; an End of Track is moved along to stay last.
     */
    public void insertEvent(MidiEvent event) {
        MidiEvent end = removeEndOfTrack();
        int index = mEvents.size();
        while (index > 0 && mEvents.get(index - 1).getTick() > event.getTick()) {
            index--;
        }
        mEvents.add(index, event);
        if (end != null) {
            mEvents.add(MetaEvent.endOfTrack(Math.max(end.getTick(), getLengthInTicks())));
        }
    }

    /** Ends the track with an End of Track event at its last tick (if it has none yet). */
    public void closeTrack() {
        if (!isClosed()) {
            mEvents.add(MetaEvent.endOfTrack(getLengthInTicks()));
        }
    }

    /** The MTrk chunk data: each event with its delta time, closed by an End of Track. */
    byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long lastTick = 0;
        int runningStatus = -1;
        for (MidiEvent event : mEvents) {
            MidiEvent.writeVariableLength(out, event.getTick() - lastTick);
            runningStatus = event.writeTo(out, runningStatus);
            lastTick = event.getTick();
        }
        if (!isClosed()) {
            MidiEvent.writeVariableLength(out, 0);
            MetaEvent.endOfTrack(lastTick).writeTo(out, runningStatus);
        }
        return out.toByteArray();
    }

    private boolean isClosed() {
        if (mEvents.isEmpty()) {
            return false;
        }
        MidiEvent last = mEvents.get(mEvents.size() - 1);
        return last instanceof MetaEvent && ((MetaEvent) last).getType() == MetaEvent.END_OF_TRACK;
    }

    private MidiEvent removeEndOfTrack() {
        return isClosed() ? mEvents.remove(mEvents.size() - 1) : null;
    }

    private static int readByte(byte[] data, int[] pos) throws IOException {
        if (pos[0] >= data.length) {
            throw new IOException("Track data ends inside an event");
        }
        return data[pos[0]++] & 0xFF;
    }

    private static byte[] readBytes(byte[] data, int[] pos, int length) throws IOException {
        if (length < 0 || pos[0] + length > data.length) {
            throw new IOException("Track data ends inside an event");
        }
        byte[] result = new byte[length];
        System.arraycopy(data, pos[0], result, 0, length);
        pos[0] += length;
        return result;
    }

    private static long readVariableLength(byte[] data, int[] pos) throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = readByte(data, pos);
            value = (value << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Variable-length quantity longer than four bytes");
    }
}
