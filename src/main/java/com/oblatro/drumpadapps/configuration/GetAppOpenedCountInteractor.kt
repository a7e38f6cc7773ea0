/*
 * Streams the "app_opened_count" entry as an Int, mapping each emission of the DAO observable. A
 * missing entry maps to 0, and a non-integer value makes toInt throw, which errors the stream.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetAppOpenedCountInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Int> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("app_opened_count")
            .map {
                if (it.isPresent) {
                    it.get().value.toInt()
                } else {
                    0
                }
            }
    }
}
