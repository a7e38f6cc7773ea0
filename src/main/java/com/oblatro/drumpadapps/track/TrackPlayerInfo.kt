/*
 * Holds a track player's state: its mode, the track, optional lesson details, lesson and recording
 * status, score and progress.
 */
package com.oblatro.drumpadapps.track

/**
 * Only currentSide is mutable; change other fields with copy().
 */
data class TrackPlayerInfo(
    val trackPlayerMode: TrackPlayerMode,
    var currentSide: Int,
    val trackId: Long,
    val trackName: String? = null,
    val trackBought: Boolean = false,
    val lessonId: Long? = null,
    val lessonName: String? = null,
    val lessonStatus: LessonStatus = LessonStatus.IDLE,
    val recordingStatus: RecordingStatus = RecordingStatus.OFF,
    val lessonYouTubeVideoId: String? = null,
    val score: Int? = null,
    val multiplier: Int = 1,
    val fullTrackLoaded: Boolean = false,
    val lessonTitleType: LessonTitleType = LessonTitleType.TITLE,
    val maxLessonProgress: Float = 0f,
)
