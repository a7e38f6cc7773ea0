/*
 * Holds the ids and two result percentages the complete screen displays.
 */
package com.oblatro.drumpadapps.track

data class TrackTutorialCompleteInfo(
    val trackId: Long,
    val lessonId: Long,
    val bestResultPercent: Int,
    val allUsersAverageResultPercent: Int
)
