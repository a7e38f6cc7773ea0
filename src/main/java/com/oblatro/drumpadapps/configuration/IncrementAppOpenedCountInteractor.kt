/*
 * Counts app openings by reading the "app_opened_count" entry once, adding one and writing the
 * result back under the same id. The read must finish before the write, so both steps are chained
 * in one Completable.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class IncrementAppOpenedCountInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun increment(): Completable =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("app_opened_count")
            .first(Optional.absent())
            .map {
                // The stored text must be an integer, or toInt throws and the Completable fails;
                // for example "4" becomes 4 and is written back as "5".
                if (it.isPresent) {
                    it.get().value.toInt()
                } else {
                    // A missing entry counts as zero, so the first increment writes "1".
                    0
                }
            }
            .flatMapCompletable { count ->
                tracksDatabase.configurationDao()
                    .insertConfigurationEntryCompletable(
                        ConfigurationEntryEntity(
                            id = "app_opened_count",
                            value = (count + 1).toString()
                        )
                    )
            }

}
