package com.oblatro.drumpadapps.drumpad

/**
 * A side to open; type is a SideType value, animate slides the pads in.
 */
data class SideInfo(
    val type: Int,
    val animate: Boolean = true
)
