/*
 * Marks a track as a favorite along with addedTimeMillis; trackId is the primary key, so each
 * track appears at most once.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavoriteTrackEntities")
data class FavoriteTrackEntity(
    @PrimaryKey @ColumnInfo(name ="trackId") val trackId: Long,
    val addedTimeMillis: Long
)
