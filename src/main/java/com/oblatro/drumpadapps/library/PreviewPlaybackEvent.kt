/*
 * Signals that a track preview started or stopped. type holds TYPE_START or TYPE_STOP.
 */
package com.oblatro.drumpadapps.library

data class PreviewPlaybackEvent(
    val trackId: Long,
    val type: Int
) {
    companion object {
        val TYPE_START = 0
        val TYPE_STOP = 1
    }
}
