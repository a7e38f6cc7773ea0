/*
 * Records the current track id as a configuration entry in the tracks database.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetCurrentTrackInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The id is stored as decimal text, so 42 becomes "42" and -1 becomes "-1".
     */
    fun set(trackId: Long): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("current_track_id", trackId.toString()))

}
