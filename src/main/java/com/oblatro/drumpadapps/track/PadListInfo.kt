/*
 * Groups a list of Pad objects with a multiplier and two Long timing values.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.drumpad.Pad

data class PadListInfo (
    val padList: List<Pad>,
    val multiplier: Int,
    val comboStartTime: Long,
    val lessonElapsedTime: Long
)
