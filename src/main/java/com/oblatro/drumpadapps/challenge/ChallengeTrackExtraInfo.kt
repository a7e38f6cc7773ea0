/*
 * Holds extra challenge data for a track: its id and day, an optional creation time, and the
 * readyAssets string.
 */
package com.oblatro.drumpadapps.challenge

import org.joda.time.DateTime

data class ChallengeTrackExtraInfo(
    val trackId: Long,
    val dayNumber: Int,
    val createdAtDateTime: DateTime? = null,
    val readyAssets: String
)
