/*
 * Immutable record sent by LessonPlayer; type is one of the TYPE_ constants, and only the optional
 * fields that type uses are filled in.
 */
package com.oblatro.drumpadapps.track

data class LessonPlayerEvent(
        val type: Int, val timestamp: Long,
        val padNumber: Long? = null,
        val progress: Float? = null,
        val mainPartProgress: Float? = null,
        val endingProgress: Float? = null,
        val hintList: List<SampleHintInfo>? = null
) {
    companion object {
        const val TYPE_LESSON_START = 0
        const val TYPE_SAMPLE_START = 1
        const val TYPE_TICK = 2
        const val TYPE_LESSON_END = 3
        const val TYPE_HINT_LIST = 4
    }
}
