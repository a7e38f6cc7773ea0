/*
 * Saves whether the expanded example button was clicked, as a text entry in configuration storage.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetExpandedExampleButtonClickedInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * Boolean.toString gives the stored value, "true" or "false", and the DAO call's Completable
     * goes back to the caller unchanged.
     */
    fun set(clicked: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity(
                "expanded_example_button_clicked",
                clicked.toString()
            )
        )
}
