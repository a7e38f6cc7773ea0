package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetCaltaliaSyncCalledInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * Saves the flag under "caltalia_sync_called" as the text "true" or "false", so readers must
     * compare against that exact text.
     */
    fun set(complete: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("caltalia_sync_called", complete.toString()))

}
