package com.oblatro.drumpadapps.track

/**
 * Length of one measure in milliseconds and in ticks, with the tempo (microseconds per quarter
 * note) it was computed at.
 */
data class MeasureDurationInfo(
    val miliseconds: Long,
    val ticks: Long,
    val mpqn: Int
)
