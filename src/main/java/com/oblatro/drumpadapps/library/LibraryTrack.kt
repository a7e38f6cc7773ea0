/*
 * Holds an immutable snapshot of one track's state for the library list: catalogue data plus
 * preview playback and soundpack download status.
 */
package com.oblatro.drumpadapps.library

/**
 * If the caller does not supply them, the playback fields default to null and the soundpack fields
 * to false or zero.
 */
data class LibraryTrack(
        val id: Long,
        val position: Long,
        val name: String,
        val complexity: Int,
        val pay: Boolean,
        val bought: Boolean,
        val playing: Boolean = false,
        val currentPositionMs: Long? = null,
        val durationMs: Long? = null,
        val progressInfoTimestamp: Long? = null,
        val containsVideoExamples: Boolean = false,
        val soundpackReady: Boolean = false,
        val soundpackQueued: Boolean = false,
        val soundpackLoading: Boolean = false,
        val soundpackProgress: Float = 0f)
