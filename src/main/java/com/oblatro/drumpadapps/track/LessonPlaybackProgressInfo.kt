/*
 * Bundles playback progress values for several lesson phases with the lesson status.
 */
package com.oblatro.drumpadapps.track

data class LessonPlaybackProgressInfo(
    val progress: Float,
    val mainPartProgress: Float,
    val endingProgress: Float,
    val listeningMaxProgress: Float,
    val lessonStatus: LessonStatus,
)
