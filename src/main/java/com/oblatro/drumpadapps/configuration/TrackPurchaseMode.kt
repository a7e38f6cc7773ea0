/*
 * Maps a configuration string to a purchase mode: only "coach_mark" gives COACH_MARK, and any
 * other text, including empty, gives ADJUSTED_BUTTONS.
 */
package com.oblatro.drumpadapps.configuration

enum class TrackPurchaseMode {
    COACH_MARK,
    ADJUSTED_BUTTONS;

    companion object {
        fun fromConfigString(configString: String): TrackPurchaseMode {
            return when (configString) {
                "coach_mark" -> COACH_MARK
                "adjusted_buttons" -> ADJUSTED_BUTTONS
                else -> ADJUSTED_BUTTONS
            }
        }
    }
}
