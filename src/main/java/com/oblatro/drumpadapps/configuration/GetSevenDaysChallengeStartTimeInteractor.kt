/*
 * Reads the seven days challenge start time from its configuration entry as a stream of optional
 * DateTimes. A missing entry becomes absent, and stored text is parsed with a fixed ISO format.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class GetSevenDaysChallengeStartTimeInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
) {

    /**
     * Full ISO date-time with milliseconds and zone offset, so stored values must have been
     * written in this same form.
     */
    private val formatter = ISODateTimeFormat.dateTime()

    fun get(): Observable<Optional<DateTime>> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("seven_days_challenge_start_time")
            .map { localConfig ->
                if (localConfig.isPresent) {
                    val str = localConfig.get().value
                    // Text that does not fit the format makes parseDateTime throw, turning this
                    // emission into a stream error.
                    val dateTime = formatter.parseDateTime(str)
                    Optional.of(dateTime)
                } else {
                    Optional.absent<DateTime>()
                }
            }

}
