/*
 * Room data access for FavoriteTrackEntities: insert one favorite, remove one by track id or all
 * of them, and read the whole table once as a plain list.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblatro.drumpadapps.database.entities.FavoriteTrackEntity


@Dao
abstract class FavoriteTrackDao {

    @Query("select * from FavoriteTrackEntities")
    abstract fun getAllFavoriteTrackEntities(): List<FavoriteTrackEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavoriteTrack(favoriteTrackEntity: FavoriteTrackEntity)

    @Query("delete from FavoriteTrackEntities")
    abstract fun deleteAllFavoriteTrackEntities()

    /**
     * Removes every row with this trackId. An id with no row is a no-op.
     */
    @Query("delete from FavoriteTrackEntities where trackId = :trackId")
    abstract fun deleteFavoriteTrack(trackId: Long)
}
