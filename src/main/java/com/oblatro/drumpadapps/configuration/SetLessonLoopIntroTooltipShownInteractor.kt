/*
 * Saves the lesson loop intro tooltip flag to configuration storage through the configuration DAO.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetLessonLoopIntroTooltipShownInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The Boolean is written as "true" or "false" text under "lesson_loop_intro_tooltip_shown".
     */
    fun set(complete: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("lesson_loop_intro_tooltip_shown", complete.toString()))

}
