/*
 * Carries a track's id, its integer score and whether that score counts as good.
 */
package com.oblatro.drumpadapps.track

data class OpenFullTrackResultInfo(
    val trackId: Long,
    val score: Int,
    val goodScore: Boolean
)
