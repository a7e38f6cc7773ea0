/*
 * Provides a Boolean stream for "lesson_tutorial_complete", mapping every DAO emission. An absent
 * entry counts as not complete, as does stored text other than "true" in any letter case.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetLessonTutorialCompleteInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("lesson_tutorial_complete")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
