/*
 * Pairs a titled list of library tracks with a flag for showing the ad banner.
 */
package com.oblatro.drumpadapps.library

data class TrackList(val title: String, val trackList: List<LibraryTrack>, val showAdBanner: Boolean = false)
