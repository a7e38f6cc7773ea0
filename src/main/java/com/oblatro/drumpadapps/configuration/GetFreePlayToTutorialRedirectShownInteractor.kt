/*
 * Maps each emission of the configuration lookup for the free-play-to-tutorial redirect flag to a
 * Boolean. It gives false when no entry exists or when the value is anything other than "true" in
 * any letter case, and it never writes.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetFreePlayToTutorialRedirectShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("free_play_to_tutorial_redirect_shown ")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }
}
