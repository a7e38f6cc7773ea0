/*
 * Pairs an Int success percentage with a Boolean waitingNote flag from one pad press.
 */
package com.oblatro.drumpadapps.track

data class PadPressedResult(val successPercent: Int, val waitingNote: Boolean)
