/*
 * Saves whether onboarding was shown as a configuration entry.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class SetOnboardingShownInteractor @Inject constructor(private val tracksDatabase: TracksDatabase) {
    /**
     * The flag goes in as "true" or "false" text under "onboarding_shown", and the DAO's
     * Completable is returned.
     */
    fun set(shown: Boolean): Completable =
        tracksDatabase.configurationDao().insertConfigurationEntryCompletable(
            ConfigurationEntryEntity("onboarding_shown", shown.toString()))

}
