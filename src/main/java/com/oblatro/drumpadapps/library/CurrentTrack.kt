package com.oblatro.drumpadapps.library

/**
 * The track last opened by the user, shown in the library's bottom bar.
 */
data class CurrentTrack(
    val id: Long,
    val name: String
)
