/*
 * Records when the seven-day challenge notification was shown, formatted as ISO-8601 text and
 * stored as a configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class SetSevenDaysChallengeNotificationShownTimeInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * It is created once per interactor, and because Joda formatters are immutable it is reused
     * across calls.
     */
    private val formatter = ISODateTimeFormat.dateTime()

    fun set(dateTime: DateTime): Completable {
        val dao = tracksDatabase.configurationDao()
        // The printed offset comes from the zone of the DateTime itself, for example +02:00 for a
        // UTC+2 value.
        val dateTimeString = formatter.print(dateTime)
        return dao.insertConfigurationEntryCompletable(
            ConfigurationEntryEntity(
                "seven_days_challenge_notification_shown_time",
                dateTimeString
            )
        )
    }
}
