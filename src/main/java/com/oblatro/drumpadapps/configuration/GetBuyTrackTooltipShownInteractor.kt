/*
 * Maps the "buy_track_tooltip_shown" configuration entry to a Boolean stream, emitting each time
 * the DAO observable emits. A missing entry reads as false, as does any stored text other than
 * "true" in any letter case.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetBuyTrackTooltipShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("buy_track_tooltip_shown")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
