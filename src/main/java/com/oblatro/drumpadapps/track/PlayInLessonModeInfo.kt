/*
 * Holds only a track id, so two instances are equal exactly when their ids match.
 */
package com.oblatro.drumpadapps.track

data class PlayInLessonModeInfo(
    val trackId: Long
)
