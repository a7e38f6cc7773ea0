/*
 * Ties a pad number to a start time and an end time, all stored as Long values.
 */
package com.oblatro.drumpadapps.track

data class SampleHintInfo(
    val padNumber: Long,
    val startTime: Long,
    val endTime: Long
)
