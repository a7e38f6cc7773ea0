/*
 * Stores a completion percent for each lesson of a track; the key is trackId plus lessonId, and
 * lessonId is kept in the column named id.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "LessonProgressEntities",
    primaryKeys = ["trackId", "id"]
)
data class LessonProgressEntity(
    @ColumnInfo(name = "trackId") val trackId: Long,
    @ColumnInfo(name = "id") val lessonId: Long,
    @ColumnInfo(name = "completionPercent") val completionPercent: Int
)
