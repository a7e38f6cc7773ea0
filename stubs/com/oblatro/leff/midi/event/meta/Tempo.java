// Replacement for the leff MIDI library (not served): the Set Tempo meta event (microseconds per
// quarter note).
package com.oblatro.leff.midi.event.meta;

public class Tempo extends MetaEvent {

    public static final int DEFAULT_MPQN = 500000;

    private int mMpqn;

    /** 120 bpm at tick 0. */
    public Tempo() {
        this(0, DEFAULT_MPQN);
    }

    public Tempo(long tick, int mpqn) {
        super(tick, TEMPO, null);
        mMpqn = mpqn;
    }

    public int getMpqn() {
        return mMpqn;
    }

    public float getBpm() {
        return 60000000f / mMpqn;
    }

    public void setBpm(float bpm) {
        mMpqn = Math.round(60000000f / bpm);
    }

    @Override
    protected byte[] getData() {
        return new byte[] {(byte) (mMpqn >> 16), (byte) (mMpqn >> 8), (byte) mMpqn};
    }
}
