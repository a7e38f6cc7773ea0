/*
 * Turns the "expanded_example_button_clicked" entry into a live Boolean stream, mapping each
 * emission of the DAO observable. An absent entry reads as false, and stored text is parsed
 * case-insensitively by toBoolean.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.database.TracksDatabase

import io.reactivex.Observable

import javax.inject.Inject

class GetExpandedExampleButtonClickedInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<Boolean> {
        return tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("expanded_example_button_clicked")
            .map {
                if (it.isPresent) {
                    it.get().value.toBoolean()
                } else {
                    false
                }
            }
    }

}
