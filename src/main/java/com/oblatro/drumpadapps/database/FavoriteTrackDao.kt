package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblatro.drumpadapps.database.entities.FavoriteTrackEntity

import java.util.List

@Dao
abstract class FavoriteTrackDao {

    @Query("select * from favorite_tracks")
    abstract fun getAllFavoriteTrackEntities(): List<FavoriteTrackEntity>

    /**
     * REPLACE keeps a single row when a track is favorited twice, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavoriteTrack(favoriteTrackEntity: FavoriteTrackEntity)

    @Query("delete from favorite_tracks")
    abstract fun deleteAllFavoriteTrackEntities()

    /**
     * The row id is the track id.
     */
    @Query("delete from favorite_tracks where id = :trackId")
    abstract fun deleteFavoriteTrack(trackId: Long)
}
