/*
 * A no-argument callback that does nothing when invoked.
 */
package com.oblatro.drumpadapps.track

internal object TrackPlayerFragmentBalloonNoDismissAction : () -> Unit {
    override fun invoke() {}
}
