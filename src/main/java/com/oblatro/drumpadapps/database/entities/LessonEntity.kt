/*
 * Room row for a lesson that belongs to a track; trackId must match an existing TrackEntity id,
 * and deleting that track also deletes its lessons.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The trackId index lets lookups by track, and the cascade on track deletion, find child rows
 * without scanning the whole table.
 */
@Entity(
    tableName = "LessonEntities",
    indices = [Index("trackId")],
    foreignKeys = [
        ForeignKey(
            entity = TrackEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("trackId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class LessonEntity(
    @ColumnInfo(name = "trackId") val trackId: Long,
    @PrimaryKey @ColumnInfo(name ="id") val id: Long,
    @ColumnInfo(name ="name")val name: String,
    @ColumnInfo(name ="averageUsersPercent")val averageUsersPercent: Int,
    @ColumnInfo(name ="youTubeVideoId")val youTubeVideoId: String?,
    @ColumnInfo(name ="order")val order: Long,
)
