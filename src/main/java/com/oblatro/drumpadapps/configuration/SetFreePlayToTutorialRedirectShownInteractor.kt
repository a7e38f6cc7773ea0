/*
 * Stores whether the redirect from free play to the tutorial was shown, as a text configuration
 * entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetFreePlayToTutorialRedirectShownInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * A shown value of false still passes an entry whose value is the text "false" rather than
     * skipping the write.
     */
    fun set(shown: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity(
                "free_play_to_tutorial_redirect_shown ",
                shown.toString()
            )
        )
}
