/*
 * Runs the given callback, then hides the fragment's overlay view if the binding still exists.
 */
package com.oblatro.drumpadapps.track

import android.view.View

internal class TrackPlayerFragmentBalloonDismissAction(
    private val onDismissRunnable: () -> Unit,
    private val fragment: TrackPlayerFragment
) : () -> Unit {
    override fun invoke() {
        onDismissRunnable()
        fragment._binding?.overlayWithHoleView?.visibility = View.INVISIBLE
    }
}
