/*
 * Wraps deleting a favorite by track id in a Completable. fromRunnable delays the delete until
 * subscription and runs it on the subscriber's scheduler.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Completable
import javax.inject.Inject

class UnfavoriteTrackInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {
    fun unfavorite(trackId: Long): Completable {
        return Completable.fromRunnable {
            tracksDatabase.favoriteTrackDao().deleteFavoriteTrack(trackId)
        }
    }
}
