/*
 * Lists three recording states, with ordinals 0 for OFF, 1 for PREPARING and 2 for ON.
 */
package com.oblatro.drumpadapps.track

enum class RecordingStatus {
    OFF,
    PREPARING,
    ON
}
