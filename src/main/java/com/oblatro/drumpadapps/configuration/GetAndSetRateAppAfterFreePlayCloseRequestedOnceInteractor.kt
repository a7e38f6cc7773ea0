/*
 * Checks once whether "rate_app_after_free_play_close_requested_once" is stored as true and emits
 * that earlier state. When the flag was false or missing, it first writes "true" and emits false
 * only after the write finishes.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity

import io.reactivex.Single

import javax.inject.Inject

class GetAndSetRateAppAfterFreePlayCloseRequestedOnceInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Single<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("rate_app_after_free_play_close_requested_once")
            .first(Optional.absent())
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
            .flatMap {
                // When the flag is already true, the insert is skipped and true is emitted
                // directly.
                if (it) {
                    Single.just(it)
                } else {
                    tracksDatabase
                        .configurationDao()
                        .insertConfigurationEntryCompletable(
                            ConfigurationEntryEntity(
                                "rate_app_after_free_play_close_requested_once",
                                true.toString()
                            )
                        )
                        .andThen(Single.just(it))
                }
            }
    }

}
