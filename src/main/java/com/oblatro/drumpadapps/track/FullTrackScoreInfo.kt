/*
 * Score state whose defaults are no score yet, multiplier 1 and combo start time 0.
 */
package com.oblatro.drumpadapps.track

data class FullTrackScoreInfo(
    val score: Int? = null,
    val multiplier: Int = 1,
    val comboStartTime: Long = 0
)
