/*
 * Plain Int codes for the pad sides, stored in SideInfo.type.
 */
package com.oblatro.drumpadapps.drumpad

/**
 * The two halves of the 24 pads: side A shows pads 1..12, side B pads 13..24.
 */
object SideType {
    const val SIDE_A = 0
    const val SIDE_B = 1
}
