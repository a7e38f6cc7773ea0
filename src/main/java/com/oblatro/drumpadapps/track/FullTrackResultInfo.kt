/*
 * Values for a full-track result screen: current score, best score, good-score flag.
 */
package com.oblatro.drumpadapps.track

data class FullTrackResultInfo(
    val score: Int,
    val bestScore: Int,
    val goodScore: Boolean
)
