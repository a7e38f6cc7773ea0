/*
 * Records a pad being pressed or released at a timestamp; type holds one of the two constants
 * below.
 */
package com.oblatro.drumpadapps.drumpad

data class PadEvent(
        val timestamp: Long,
        val type: Int,
        val pad: Pad
){
    companion object{
        const val TYPE_PRESSED = 0
        const val TYPE_RELEASED = 1
    }
}
