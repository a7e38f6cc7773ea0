/*
 * Integer codes for the sample categories that Pad.type holds, numbered 0 to 10 with no gaps.
 */
package com.oblatro.drumpadapps.drumpad

object SampleType {
    const val VOCAL = 0
    const val BASS = 1
    const val FX = 2
    const val DRUM = 3
    const val BRASS = 4
    const val PIANO = 5
    const val GUITAR = 6
    const val SYNTH_1 = 7
    const val SYNTH_2 = 8
    const val INSTRUMENT_1 = 9
    const val INSTRUMENT_2 = 10
}
