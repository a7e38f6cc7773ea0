/*
 * Room row for one sample on a pad of a track; the sample must reference an existing TrackEntity
 * and is deleted along with it.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "SampleEntities",
    foreignKeys = arrayOf(
        ForeignKey(entity = TrackEntity::class, parentColumns = arrayOf("id"), childColumns = arrayOf("trackId"), onDelete = ForeignKey.CASCADE)
    ),
    indices = arrayOf(
        Index(value = ["trackId", "padNumber"])
    )
)
data class SampleEntity(
    @ColumnInfo(name = "trackId") val trackId: Long,
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "padNumber") val padNumber: Long,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "duration") val duration: Double,
    @ColumnInfo(name ="finger")val finger: String
)
