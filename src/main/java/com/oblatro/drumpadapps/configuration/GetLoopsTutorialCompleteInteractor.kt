/*
 * Provides the "loops_tutorial_complete" flag as an Observable<Boolean>, mapped per DAO emission.
 * An absent entry or stored text other than case-insensitive "true" yields false, and nothing here
 * writes the flag.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetLoopsTutorialCompleteInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("loops_tutorial_complete")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
