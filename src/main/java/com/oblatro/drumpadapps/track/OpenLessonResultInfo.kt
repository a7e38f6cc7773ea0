package com.oblatro.drumpadapps.track

/**
 * An integer percentage of 50 leaves lessonComplete false, while 51 makes it true.
 */
data class OpenLessonResultInfo(
    val trackId: Long,
    val lessonId: Long,
    val lessonOrder: Long,
    val successPercent: Int,
    val lastLesson: Boolean
) {
    // A lesson counts as complete once more than half of it was played correctly
    val lessonComplete : Boolean get() = successPercent >= 51
}
