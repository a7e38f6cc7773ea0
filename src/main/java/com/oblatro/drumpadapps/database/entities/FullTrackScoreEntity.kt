/*
 * Holds one integer score per track, keyed by trackId, so each track has at most one stored score.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FullTrackScoreEntities")
data class FullTrackScoreEntity(@PrimaryKey @ColumnInfo(name ="trackId") val trackId: Long,
                                val score: Int)
