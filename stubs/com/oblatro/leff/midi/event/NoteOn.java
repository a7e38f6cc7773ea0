// Replacement for the leff MIDI library (not served): a Note On message.
package com.oblatro.leff.midi.event;

public class NoteOn extends ChannelEvent {

    public NoteOn(long tick, int channel, int note, int velocity) {
        super(tick, NOTE_ON, channel, note, velocity);
    }

    public int getNoteValue() {
        return mValue1;
    }
}
