/*
 * Stores the given version string under "rated_in_version" in configuration storage.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class UpdateRatedInVersionInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The string goes in unchanged, unlike the Boolean and Long setters, which convert their value
     * to text first.
     */
    fun update(version: String): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("rated_in_version", version))
}
