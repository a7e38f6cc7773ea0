/*
 * Lists the three modes a track player can run in, held in TrackPlayerInfo.
 */
package com.oblatro.drumpadapps.track

enum class TrackPlayerMode {
    FREE,
    LESSON,
    FULL_TRACK
}
