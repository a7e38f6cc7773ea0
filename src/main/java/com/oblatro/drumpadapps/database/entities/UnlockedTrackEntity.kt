package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A paid track the user unlocked without buying it (rewarded ad, rate app, challenge); one row per
 * track id.
 */
@Entity(tableName = "unlocked_tracks")
data class UnlockedTrackEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long
)
