/*
 * Streams the "lesson_listen_tooltip_shown" flag as a Boolean for as long as the DAO observable
 * keeps emitting. It only reads, treating a missing entry or non-"true" text as false.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetLessonListenTooptipShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("lesson_listen_tooltip_shown")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
