/*
 * When a countdown animation ends, starts either track or loop recording on the fragment's view
 * model; other recording types do nothing.
 */
package com.oblatro.drumpadapps.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TrackPlayerFragmentRecordingCountdownEndListener(
    private val type: RecordingType,
    private val fragment: TrackPlayerFragment
) : AnimatorListenerAdapter() {
    /**
     * Android also calls this after a cancelled animation, so recording still starts then.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            RecordingType.TRACK -> fragment.viewModel.startRecording()
            RecordingType.LOOP -> fragment.viewModel.startLoopRecording()
            else -> {}
        }
    }
}
