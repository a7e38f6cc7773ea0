/*
 * Sorts pads by ascending padNumber; each element is cast to Pad, so any non-Pad element throws
 * ClassCastException.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.drumpad.Pad

class TrackPlayerFragmentViewModelPublishPadListComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues((first as Pad).padNumber, (second as Pad).padNumber)
}
