// Replacement for the leff MIDI library (not served): a Note Off message (a Note On with velocity 0
// is read as one).
package com.oblatro.leff.midi.event;

public class NoteOff extends ChannelEvent {

    public NoteOff(long tick, int channel, int note, int velocity) {
        super(tick, NOTE_OFF, channel, note, velocity);
    }

    public int getNoteValue() {
        return mValue1;
    }
}
