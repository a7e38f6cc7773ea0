package com.oblatro.drumpadapps.track

/**
 * One loop slot as shown on the loop buttons; id is 1-based, builtin marks a loop that came with
 * the track rather than one the user recorded.
 */
data class LoopInfo(
    val id: Int,
    val builtin: Boolean,
    val status: LoopStatus,
    val enabled: Boolean
)
