/*
 * Describes one lesson exercise event as an integer type code plus optional payload; every payload
 * field is nullable or defaults to an empty set, so a receiver reads only the fields it needs.
 */
package com.oblatro.drumpadapps.track

data class LessonExerciserEvent(
    val type: Int,
    val padNumber: Long? = null,
    val startTime: Long? = null,
    val startTimeRelative: Long? = null,
    val endTime: Long? = null,
    val progress: Float? = null,
    val successPercent: Int? = null,

    val activePadNumberSet: Set<Long> = emptySet(),
    val score: Int? = null,
    val goodScore: Boolean? = null,
    val measureScore: Int? = null,
    val elapsedTime: Long? = null,
    val waitingPadNumberSet: Set<Long> = emptySet(),
) {
    /**
     * Values for type, one per event kind.
     */
    companion object {
        const val TYPE_START = 0
        const val TYPE_STOP  = 1
        const val TYPE_END  = 2
        const val TYPE_HINT = 3
        const val TYPE_TICK = 4
        const val TYPE_LESSON_LOADED = 5
        const val TYPE_MEASURE_SCORE = 6
    }
}
