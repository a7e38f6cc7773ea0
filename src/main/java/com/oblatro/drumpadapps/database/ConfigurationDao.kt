/*
 * Room data access for the ConfigurationEntries table, whose rows are looked up by a string id.
 * Reads come back either once as a Guava Optional or as an Observable that emits again when the
 * table changes. Each insert method replaces any row it conflicts with rather than failing.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity

import io.reactivex.Completable
import io.reactivex.Observable


@Dao
abstract class ConfigurationDao {

    /**
     * Emits absent when no row has this id. It emits again after each write to
     * ConfigurationEntries, so the stream does not complete on its own.
     */
    @Query("select * from ConfigurationEntries where id = :id")
    abstract fun getConfigurationEntryObservable(id: String): Observable<Optional<ConfigurationEntryEntity>>

    /**
     * Reads the same row once, on the calling thread.
     */
    @Query("select * from ConfigurationEntries where id = :id")
    abstract fun getConfigurationEntry(id: String): Optional<ConfigurationEntryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigurationEntry(configurationEntryEntity: ConfigurationEntryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigurationEntryList(configurationEntryEntityList: List<ConfigurationEntryEntity>)

    /**
     * Same replacing insert as insertConfigurationEntry, but the write runs only when the returned
     * Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigurationEntryCompletable(configurationEntryEntity: ConfigurationEntryEntity): Completable

    /**
     * An id with no row deletes nothing and raises no error.
     */
    @Query("delete from ConfigurationEntries where id = :id")
    abstract fun deleteEntry(id: String)
}
