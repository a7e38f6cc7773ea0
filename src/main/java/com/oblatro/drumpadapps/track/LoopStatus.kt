package com.oblatro.drumpadapps.track

/**
 * What a loop slot shows: nothing recorded, being recorded, waiting for the playing loop to end,
 * playing, or recorded and idle.
 */
enum class LoopStatus {
    EMPTY,
    RECORDING,
    QUEUED_TO_PLAY,
    PLAYING,
    STOPPED
}
