/*
 * Saves the seven-day challenge start time as ISO-8601 text in the tracks database's configuration
 * table.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class SetSevenDaysChallengeStartTimeInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The dateTime() format prints milliseconds and the zone offset, as in 13:05:00.000+01:00.
     */
    private val formatter = ISODateTimeFormat.dateTime()

    fun set(dateTime: DateTime): Completable {
        // The DAO is fetched from the database on each call rather than held in a field.
        val dao = tracksDatabase.configurationDao()
        val dateTimeString = formatter.print(dateTime)
        return dao.insertConfigurationEntryCompletable(
            ConfigurationEntryEntity(
                "seven_days_challenge_start_time",
                dateTimeString
            )
        )
    }
}
