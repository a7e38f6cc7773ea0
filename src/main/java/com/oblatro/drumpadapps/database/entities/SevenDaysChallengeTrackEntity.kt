/*
 * Holds one row per trackId with its day number and a nullable DateTime, which Room can store only
 * through a type converter such as Converters.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "SevenDaysChallengeTrackEntities")
data class SevenDaysChallengeTrackEntity(
    @PrimaryKey @ColumnInfo(name = "trackId") val trackId: Long,
    @ColumnInfo(name = "dayNumber") val dayNumber: Int,
    @ColumnInfo(name = "createdAtDateTime") val dateTime: DateTime? = null,
)
