/*
 * Distinguishes two recording kinds: TRACK and LOOP, with ordinals 0 and 1.
 */
package com.oblatro.drumpadapps.track

enum class RecordingType {
    TRACK,
    LOOP
}
