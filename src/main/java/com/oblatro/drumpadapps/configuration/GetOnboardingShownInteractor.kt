/*
 * Reads whether onboarding has been shown, as a stream of booleans built from the
 * "onboarding_shown" configuration entry. A missing entry counts as false.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject

class GetOnboardingShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable("onboarding_shown")
            .map { entryOptional ->
                if (entryOptional.isPresent) {
                    // toBoolean gives true only for "true" in any letter case, so any other stored
                    // text also reads as false.
                    entryOptional.get().value.toBoolean()
                } else {
                    false
                }
            }

}
