/*
 * Stores the track id chosen for the seven-day challenge unlock as a configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetSevenDaysChallengeSelectedUnlockTrackIdInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The Long is written as its decimal text, so 1234 becomes "1234".
     */
    fun set(trackId: Long): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("seven_days_challenge_selected_unlock_track_id ", trackId.toString()))

}
