package com.oblatro.drumpadapps.library

/**
 * One genre row of the library: the genre id and the tracks shown in it.
 */
data class Genre(
    val id: Int,
    val trackList: List<LibraryTrack>
)
