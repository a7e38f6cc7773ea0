/*
 * Persists whether the lesson tutorial is complete, as a text configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetLessonTutorialCompleteInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * A complete value of true stores "true" under "lesson_tutorial_complete", and false stores
     * "false".
     */
    fun set(complete: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("lesson_tutorial_complete", complete.toString()))

}
