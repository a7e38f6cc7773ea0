package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A track the user bought; one row per track id.
 */
@Entity(tableName = "bought_tracks")
data class BoughtTrackEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long
)
