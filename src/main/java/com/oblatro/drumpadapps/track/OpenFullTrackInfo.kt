/*
 * Bundles a track id with a replay flag as one immutable, comparable value.
 */
package com.oblatro.drumpadapps.track

data class OpenFullTrackInfo(
    val trackId: Long,
    val replay: Boolean
)
