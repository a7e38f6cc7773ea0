/*
 * Picks one locked paid track at random from the tracks database, or returns null when none are
 * locked.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import javax.inject.Inject
import kotlin.random.Random

class SelectRandomLockedTrackInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * Returns random locked track if available. Otherwise returns `null`.
     */
    fun select(): LockedTrackInfo? {
        val lockedTracks = tracksDatabase.trackDao().getAllLockedPaidTracks()

        if (lockedTracks.isEmpty()) {
            return null
        }

        // The upper bound is exclusive, so three tracks give index 0, 1 or 2; a new generator
        // seeded from nanoTime is made on each call.
        val index: Int = Random(System.nanoTime()).nextInt(0, lockedTracks.size)

        return lockedTracks[index]
    }
}
