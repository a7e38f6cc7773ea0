// Replacement for the leff MIDI library (not served): the Time Signature meta event.
package com.oblatro.leff.midi.event.meta;

public class TimeSignature extends MetaEvent {

    /** MIDI clocks per metronome click: 24 is one click per quarter note. */
    public static final int METER_QUARTER = 24;

    private final int mNumerator;
    private final int mDenominator;
    private final int mMeter;
    private final int mDivision;

    /** 4/4 with a click every quarter note and 8 thirty-seconds per quarter, at tick 0. */
    public TimeSignature() {
        this(0, 4, 4, METER_QUARTER, 8);
    }

    /**
     * @param denominator the note value (4 for quarter notes), not its power of two
     * @param meter MIDI clocks per metronome click
     * @param division notated 32nd notes per quarter note
     */
    public TimeSignature(long tick, int numerator, int denominator, int meter, int division) {
        super(tick, TIME_SIGNATURE, null);
        mNumerator = numerator;
        mDenominator = denominator;
        mMeter = meter;
        mDivision = division;
    }

    public int getNumerator() {
        return mNumerator;
    }

    public int getMeter() {
        return mMeter;
    }

    @Override
    protected byte[] getData() {
        int power = 31 - Integer.numberOfLeadingZeros(Math.max(1, mDenominator));
        return new byte[] {(byte) mNumerator, (byte) power, (byte) mMeter, (byte) mDivision};
    }
}
