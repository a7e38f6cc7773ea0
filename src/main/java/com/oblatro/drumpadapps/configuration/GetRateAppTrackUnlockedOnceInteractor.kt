/*
 * Reads the "rate_app_track_unclocked_once" configuration entry as a stream of booleans, where a
 * missing entry reads as false.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject

class GetRateAppTrackUnlockedOnceInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
) {

    fun get(): Observable<Boolean> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("rate_app_track_unclocked_once")
            .map { entryOptional ->
                if (entryOptional.isPresent) {
                    // Only the text "true", in any letter case, maps to true; any other stored
                    // value, including an empty one, maps to false.
                    entryOptional.get().value.toBoolean()
                } else {
                    false
                }
            }

}
