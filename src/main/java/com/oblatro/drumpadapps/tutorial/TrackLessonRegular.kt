/*
 * Describes one lesson of a track and derives its stars and completion from completionPercent when
 * constructed.
 */
package com.oblatro.drumpadapps.tutorial

import com.oblatro.drumpadapps.track.LessonUtils

data class TrackLessonRegular(
    val trackId: Long,
    val lessonId: Long,
    val name: String,
    val padNumberList: List<Long>,
    val completionPercent: Int?,
    val locked: Boolean
) {
    val earnedStarsCount: Int = LessonUtils.getStarCount(completionPercent)

    val maxStarsCount: Int = 3

    /**
     * A null percent counts as 0, so that lesson is not completed.
     */
    val completed: Boolean = (completionPercent ?: 0) >= 51
}
