package com.oblatro.drumpadapps.track

/**
 * The current lesson's example video (null when it has none) and whether its button may show
 * expanded.
 */
data class LessonVideoExampleInfo(
    val videoId: String?,
    val expansionAllowed: Boolean
)
