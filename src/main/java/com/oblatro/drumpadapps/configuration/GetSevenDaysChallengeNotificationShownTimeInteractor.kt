/*
 * Reads when the seven days challenge notification was shown, as a stream of optional DateTimes
 * parsed from its configuration entry. A missing entry maps to absent.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class GetSevenDaysChallengeNotificationShownTimeInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    /**
     * Parses the full ISO form with milliseconds and offset; text written in any other form will
     * not parse.
     */
    private val formatter = ISODateTimeFormat.dateTime()

    fun get(): Observable<Optional<DateTime>> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("seven_days_challenge_notification_shown_time")
            .map { localConfig ->
                if (localConfig.isPresent) {
                    val str = localConfig.get().value
                    // A malformed stored value makes parseDateTime throw, which ends the
                    // observable with an error rather than emitting absent.
                    val dateTime = formatter.parseDateTime(str)
                    Optional.of(dateTime)
                } else {
                    Optional.absent<DateTime>()
                }
            }

}
