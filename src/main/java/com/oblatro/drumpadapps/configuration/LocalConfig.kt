/*
 * Gives typed access to configuration entries in the tracks database, storing every value as text
 * under an entry id. Plain getters and setters call the DAO directly on the calling thread, while
 * the Observable and Completable variants leave the timing to their subscriber. Reads return
 * absent for a missing entry, which lets callers tell a missing value apart from a stored false.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected wherever configuration is read or written.
 */
@Singleton
class LocalConfig @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    /**
     * Returns absent when no entry exists; a stored value that is not "true" in any letter case
     * gives false.
     */
    fun getBoolean(entryId: String): Optional<Boolean> {
        val entryEntityOptional: Optional<ConfigurationEntryEntity> =
            tracksDatabase.configurationDao().getConfigurationEntry(entryId)
        return if (entryEntityOptional.isPresent) {
            Optional.of(entryEntityOptional.get().value.toBoolean())
        } else {
            Optional.absent()
        }
    }

    /**
     * Maps each emitted entry the same way as getBoolean, so subscribers can tell a missing entry
     * from false.
     */
    fun getBooleanObservable(entryId: String): Observable<Optional<Boolean>> =
        tracksDatabase.configurationDao()
            .getConfigurationEntryObservable(entryId)
            .map { entryEntityOptional ->
                if (entryEntityOptional.isPresent) {
                    Optional.of(entryEntityOptional.get().value.toBoolean())
                } else {
                    Optional.absent()
                }
            }

    /**
     * Booleans are stored as the text "true" or "false", which toBoolean reads back to the same
     * value.
     */
    fun setBoolean(entryId: String, entryValue: Boolean) {
        val entryEntity = ConfigurationEntryEntity(entryId, entryValue.toString())
        tracksDatabase.configurationDao().insertConfigurationEntry(entryEntity)
    }

    /**
     * Writes the same text as setBoolean, but only when the returned Completable is subscribed.
     */
    fun setBooleanCompletable(entryId: String, entryValue: Boolean): Completable {
        val entryEntity = ConfigurationEntryEntity(entryId, entryValue.toString())
        return tracksDatabase.configurationDao().insertConfigurationEntryCompletable(entryEntity)
    }

    fun getLong(entryId: String): Optional<Long> {
        val entryEntityOptional: Optional<ConfigurationEntryEntity> =
            tracksDatabase.configurationDao().getConfigurationEntry(entryId)
        return if (entryEntityOptional.isPresent) {
            // toLong throws NumberFormatException if this id holds non-numeric text, for example a
            // boolean saved with setBoolean.
            Optional.of(entryEntityOptional.get().value.toLong())
        } else {
            Optional.absent()
        }
    }

    /**
     * Stored as decimal text, for example 42L becomes "42", which getLong parses back.
     */
    fun setLong(entryId: String, entryValue: Long) {
        val entryEntity = ConfigurationEntryEntity(entryId, entryValue.toString())
        tracksDatabase.configurationDao().insertConfigurationEntry(entryEntity)
    }

    /**
     * After deletion, the getters for this id return absent.
     */
    fun deleteEntry(entryId: String) {
        tracksDatabase.configurationDao().deleteEntry(entryId)
    }

}
