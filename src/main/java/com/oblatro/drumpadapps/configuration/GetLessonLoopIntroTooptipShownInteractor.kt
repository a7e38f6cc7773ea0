/*
 * Reads the "lesson_loop_intro_tooltip_shown" entry as a continuous Boolean stream. Nothing here
 * sets it, and an absent entry or a value that isn't "true" (ignoring case) maps to false.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetLessonLoopIntroTooptipShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("lesson_loop_intro_tooltip_shown")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
