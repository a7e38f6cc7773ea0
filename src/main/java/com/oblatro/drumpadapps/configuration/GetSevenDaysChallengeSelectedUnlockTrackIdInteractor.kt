/*
 * Reads the track id selected for unlocking in the seven days challenge, as a stream of optional
 * longs taken from its configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject

class GetSevenDaysChallengeSelectedUnlockTrackIdInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
) {

    fun get(): Observable<Optional<Long>> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("seven_days_challenge_selected_unlock_track_id ")
            .map { localConfig ->
                Optional.fromNullable(
                    if (localConfig.isPresent) {
                        // toLong throws NumberFormatException on non-numeric text, ending the
                        // stream with an error; for example "42" maps to 42L.
                        localConfig.get().value.toLong()
                    } else {
                        // Optional.fromNullable turns this null into absent, so a missing entry
                        // emits absent rather than failing.
                        null
                    }
                )
            }

}
