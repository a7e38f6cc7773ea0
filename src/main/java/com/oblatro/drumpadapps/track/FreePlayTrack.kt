/*
 * Immutable value holding an id, a name and a bought flag.
 */
package com.oblatro.drumpadapps.track

data class FreePlayTrack(
    val id: Long,
    val name: String,
    val bought: Boolean)
