/*
 * Room data access for the pad samples of a track. It offers one replacing insert and three
 * Observable reads: two split a track's samples into two sides by pad number, and one returns them
 * all in pad order.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblatro.drumpadapps.database.entities.SampleEntity

import io.reactivex.Observable


@Dao
abstract class SampleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSample(sampleEntity: SampleEntity)

    /**
     * Pads numbered up to 12 belong here: pad 12 lands in this list and pad 13 in
     * getSideBTrackSamples. Both side lists are sorted by type, not by pad number.
     */
    @Query("select * from SampleEntities where trackId = :trackId and padNumber <= 12 order by type")
    abstract fun getSideATrackSamples(trackId: Long): Observable<List<SampleEntity>>

    @Query("select * from SampleEntities where trackId = :trackId and padNumber > 12 order by type")
    abstract fun getSideBTrackSamples(trackId: Long): Observable<List<SampleEntity>>

    /**
     * Unlike the side queries, this one sorts by padNumber.
     */
    @Query("select * from SampleEntities where trackId = :trackId order by padNumber")
    abstract fun getAllTrackSamples(trackId: Long): Observable<List<SampleEntity>>
}
