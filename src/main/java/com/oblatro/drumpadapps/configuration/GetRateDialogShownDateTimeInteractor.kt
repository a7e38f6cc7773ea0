/*
 * Reads the time the rate dialog was last shown from its configuration entry, as a stream of
 * optional Joda DateTimes. Each emitted entry is parsed, and a missing entry becomes absent.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class GetRateDialogShownDateTimeInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
) {

    /**
     * ISO full date-time pattern with milliseconds and zone offset; stored text must use this
     * exact form to parse.
     */
    private val formatter = ISODateTimeFormat.dateTime()

    fun get(): Observable<Optional<DateTime>> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("rate_dialog_shown_date_time")
            .map { localConfig ->
                if (localConfig.isPresent) {
                    val str = localConfig.get().value
                    // parseDateTime throws on text that does not match, so the map fails and the
                    // stream ends with an error instead of a value.
                    val dateTime = formatter.parseDateTime(str)
                    Optional.of(dateTime)
                } else {
                    Optional.absent<DateTime>()
                }
            }

}
