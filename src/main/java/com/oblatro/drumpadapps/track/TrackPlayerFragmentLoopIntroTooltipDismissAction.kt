package com.oblatro.drumpadapps.track

import android.view.View

internal class TrackPlayerFragmentLoopIntroTooltipDismissAction(private val holder: TrackPlayerFragment.LoopButtonHolder) : () -> Unit {
    override fun invoke() {
        // Hide the frame and stop the highlight animation
        holder.frameView.visibility = View.INVISIBLE
        // Cancel it, otherwise the highlight keeps animating after the frame is hidden.
        holder.highlightLoopAnimator.cancel()
    }
}
