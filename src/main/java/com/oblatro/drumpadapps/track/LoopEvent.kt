package com.oblatro.drumpadapps.track

/**
 * An event of a loop: LOOP_SELECTED carries the pads the selected loop plays (empty when none is
 * selected) and, in a lesson, where the loop lies in it; START_SAMPLE carries the pad a loop
 * plays now; LOOP_STOPPED carries nothing.
 */
data class LoopEvent(
    val type: Type,
    val waitingPadNumberSet: Set<Long>? = null,
    val loopStartTime: Long? = null,
    val loopEndTime: Long? = null,
    val lessonContainsStandaloneLoopNotes: Boolean = false,
    val sampleId: Long? = null
) {
    enum class Type {
        LOOP_SELECTED,
        START_SAMPLE,
        LOOP_STOPPED
    }
}
