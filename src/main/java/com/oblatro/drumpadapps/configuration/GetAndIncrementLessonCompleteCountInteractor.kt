/*
 * Keeps a running count of completed lessons in the configuration table under a single key, stored
 * as a decimal string. get reads the current entry once and writes the next value back, emitting
 * the count as it was before the increment.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity

import io.reactivex.Single

import javax.inject.Inject

class GetAndIncrementLessonCompleteCountInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    /**
     * Emits the stored count, then stores count plus one, so the first call emits 0 and writes
     * "1". Read and write are separate steps, so two overlapping calls can both emit the same
     * value.
     */
    fun get(): Single<Int> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("lesson_complete_count")
            .first(Optional.absent())
            .map {
                if (it.isPresent) {
                    // A stored value that is not an integer makes toInt throw, and the Single then
                    // fails.
                    it.get().value.toInt()
                } else {
                    0
                }
            }
            .flatMap {
                tracksDatabase
                    .configurationDao()
                    .insertConfigurationEntryCompletable(
                        ConfigurationEntryEntity(
                            "lesson_complete_count",
                            (it + 1).toString()
                        )
                    )
                    .andThen(Single.just(it))
            }
    }

}
