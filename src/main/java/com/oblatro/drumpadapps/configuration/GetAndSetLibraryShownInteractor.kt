/*
 * Emits whether the "library_shown" flag was already set, and sets it as a side effect. Only a
 * call that finds no entry, or a value other than "true", emits false; later calls emit true once
 * that write has finished.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity

import io.reactivex.Single

import javax.inject.Inject

class GetAndSetLibraryShownInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Single<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("library_shown")
            .first(Optional.absent())
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
            .flatMap {
                if (it) {
                    Single.just(it)
                } else {
                    tracksDatabase
                        .configurationDao()
                        .insertConfigurationEntryCompletable(
                            ConfigurationEntryEntity("library_shown", true.toString())
                        )
                        .andThen(Single.just(it))
                }
            }
    }

}
