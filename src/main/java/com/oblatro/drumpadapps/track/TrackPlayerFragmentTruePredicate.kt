/*
 * A no-argument predicate that returns true every time.
 */
package com.oblatro.drumpadapps.track

internal object TrackPlayerFragmentTruePredicate : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
