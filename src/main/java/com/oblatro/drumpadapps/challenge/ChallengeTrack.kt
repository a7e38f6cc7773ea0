/*
 * Describes one challenge day: its unlock status, day number and current-day flag, plus an
 * optional unlock time, an optional track id and whether its soundpack is ready.
 */
package com.oblatro.drumpadapps.challenge

import org.joda.time.DateTime

data class ChallengeTrack(
    val status: Status,
    val dayNumber: Int,
    val currentDay: Boolean,
    val unlockDateTime: DateTime? = null,
    val trackId: Long? = null,
    val soundpackReady: Boolean = false
) {
    enum class Status {
        LOCKED,
        READY_TO_UNLOCK,
        UNLOCKED,
        MISSED
    }
}
