/*
 * Track id to open plus a flag defaulting to false.
 */
package com.oblatro.drumpadapps

data class OpenTrackInfo(
    val trackId: Long,
    val fromOnboarding: Boolean = false
)
