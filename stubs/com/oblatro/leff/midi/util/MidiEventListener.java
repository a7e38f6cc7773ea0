// Replacement for the leff MIDI library (not served): what a MidiProcessor tells its listeners.
package com.oblatro.leff.midi.util;

import com.oblatro.leff.midi.event.MidiEvent;

public interface MidiEventListener {

    /** Playback starts; {@code fromBeginning} is false when it resumes after a stop. */
    void onStart(boolean fromBeginning);

    /** An event is due; {@code ms} is the playback time since the beginning. */
    void onEvent(MidiEvent event, long ms);

    /** Playback stops; {@code finished} is true when the file played to its end. */
    void onStop(boolean finished);
}
