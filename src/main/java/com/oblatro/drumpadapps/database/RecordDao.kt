/*
 * Room data access for user recordings kept in RecordEntities. The select queries map rows
 * directly into RecordInfo, renaming createdAtDate to createdAtDateTime and filling playing with
 * the constant 0. Insert, status, name and single-record delete return Rx types whose statements
 * run only when subscribed. deleteDraftRecords and the name lookup run at once on the calling
 * thread.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.entities.RecordEntity
import com.oblatro.drumpadapps.mymusic.records.RecordInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single


@Dao
abstract class RecordDao {

    // status is ENUM, which is implemented as Int
    // 0 - RecordStatus.DRAFT
    // 1 - RecordStatus.SAVED
    @Query("select id, name, createdAtDate as createdAtDateTime, 0 as playing from RecordEntities where status = 1 order by createdAtDate DESC")
    abstract fun getAllSavedRecords(): Observable<List<RecordInfo>>

    /**
     * Status 0 means draft, newest first. The list is read once and not observed.
     */
    @Query("select id, name, createdAtDate as createdAtDateTime, 0 as playing from RecordEntities where status = 0 order by createdAtDate DESC")
    abstract fun getAllDraftRecords(): List<RecordInfo>

    /**
     * Emits absent when no record has this id. Unlike the list queries, it matches records of any
     * status.
     */
    @Query("SELECT id, name, createdAtDate as createdAtDateTime, 0 as playing FROM RecordEntities where id = :recordId")
    abstract fun getRecordInfo(recordId: Long): Observable<Optional<RecordInfo>>

    /**
     * The Single emits the rowid of the inserted row. With REPLACE, a conflicting record is
     * deleted and the new one inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecord(recordEntity: RecordEntity): Single<Long>

    /**
     * Status uses the same integers as the queries above: 0 is draft, 1 is saved.
     */
    @Query("update RecordEntities set status = :status where id = :id")
    abstract fun updateRecordStatus(id: Long, status: Int): Completable

    /**
     * Only the name column changes. An unknown id updates nothing.
     */
    @Query("update RecordEntities set name = :name where id = :id")
    abstract fun updateRecordName(id: Long, name: String): Completable

    @Query("delete from RecordEntities where id = :id")
    abstract fun deleteRecord(id: Long): Completable

    /**
     * Removes all drafts in one statement and leaves saved records in place.
     */
    @Query("delete from RecordEntities where status = 0")
    abstract fun deleteDraftRecords()

    /**
     * The argument is used as a LIKE pattern as given, so the caller must add any % or _
     * wildcards. Without them it matches only names equal to it, ignoring ASCII case.
     */
    @Query("select name from RecordEntities where name like :name")
    abstract fun getSimilarRecordNames(name: String): List<String>
}
