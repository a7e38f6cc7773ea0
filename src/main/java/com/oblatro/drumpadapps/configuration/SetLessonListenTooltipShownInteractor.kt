/*
 * Persists the lesson listen tooltip flag as a configuration entry in the tracks database.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetLessonListenTooltipShownInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * Each call builds a fresh entity under the same key, and the stored text is "true" or
     * "false".
     */
    fun set(complete: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("lesson_listen_tooltip_shown", complete.toString()))

}
