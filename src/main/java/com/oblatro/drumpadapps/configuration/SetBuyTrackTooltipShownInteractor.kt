/*
 * Writes the buy-track tooltip flag into the configuration table through the database's
 * configuration DAO.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetBuyTrackTooltipShownInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The flag is saved as "true" or "false" text, and the Completable returned is the DAO's own.
     */
    fun set(complete: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("buy_track_tooltip_shown", complete.toString()))

}
