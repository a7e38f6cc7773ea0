/*
 * Exposes the "caltalia_sync_called" entry as an Observable<Boolean> with no write side effect. An
 * absent entry gives false, and toBoolean gives true only for the text "true" in any letter case.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetCaltaliaSyncCalledInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("caltalia_sync_called")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }
}
