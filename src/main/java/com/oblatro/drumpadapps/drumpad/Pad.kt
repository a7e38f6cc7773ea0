/*
 * Holds one pad's state as an immutable value: its sample category and length, finger label,
 * listen and playing hint times, loop window, touch times and display flags, plus getters derived
 * from them.
 */
package com.oblatro.drumpadapps.drumpad

data class Pad(
        val id: Long,
        val padNumber: Long,
        val type: Int, //sample type

        val duration: Double,
        val finger: String,
        val listenHintStartTime: Long? = null,
        val listenHintEndTime: Long? = null,

        val playingHintStartTime: Long? = null,
        val playingHintStartTimeRelative: Long? = null,
        val playingHintEndTime: Long? = null,
        val playingPostTouchStartTime: Long? = null,
        val playingPostTouchEndTime: Long? = null,

        val successPercent: Int? = null,

        val onDownTime: Long = 0,
        val onUpTime: Long = 1,

        val loaded: Boolean = false,
        val enabled: Boolean = true,
        val dimmed: Boolean = false,

        val initial: Boolean = false,
        val playedByLoop: Boolean = false,

        val loopStartTime: Long? = null,
        val loopEndTime: Long? = null,

        //Indicates that the lesson contains eitehr:
        //1.  standalone loop pads, or 2. loop copies of lesson pads that are not the initial copy
        val lessonContainsStandaloneLoopNotes: Boolean = false
) {
    /**
     * Multiplies the duration by 1000 and truncates toward zero, so 0.2505 gives 250.
     */
    val durationMs: Long get() = (duration * 1000).toLong()
    /**
     * Defaults of 0 and 1 start the pad released; equal times also count as released.
     */
    val pressed: Boolean get() = onDownTime > onUpTime
    /**
     * Whitespace-only text hides the indicator.
     */
    val fingerIndicatorVisible: Boolean get() = finger.isNotBlank()
}
