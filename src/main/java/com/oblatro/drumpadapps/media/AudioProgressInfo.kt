package com.oblatro.drumpadapps.media

/**
 * Playback progress at timestamp (System.currentTimeMillis()); currentPosition and duration are in
 * milliseconds and both null while the player is still preparing.
 */
open class AudioProgressInfo(
    val timestamp: Long,
    val currentPosition: Long?,
    val duration: Long?
)
