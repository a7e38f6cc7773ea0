/*
 * Supplies the favorite track list as an observable taken directly from the track DAO. The view
 * model combines it with subscription state.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject

class GetFavoriteTrackListInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {
    fun get(): Observable<List<FavoriteTrack>> {
        return tracksDatabase.trackDao().getFavoriteTracks()
    }
}
