/*
 * Stores the rate-app track unlock flag as a configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetRateAppTrackUnlockedOnceInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * An unlocked value of false still passes an entry, and its value is the text "false".
     */
    fun set(unlocked: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("rate_app_track_unclocked_once", unlocked.toString()))
}
