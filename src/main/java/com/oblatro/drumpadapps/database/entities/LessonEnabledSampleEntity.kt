/*
 * Marks a sample as enabled within one lesson of a track; the composite key of all three ids rules
 * out duplicate rows.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "LessonEnabledSamplesEntities",
    primaryKeys = ["trackId", "lessonId", "sampleId"]
)
data class LessonEnabledSampleEntity(
    @ColumnInfo(name = "trackId") val trackId: Long,
    @ColumnInfo(name = "lessonId") val lessonId: Long,
    @ColumnInfo(name = "sampleId") val sampleId: Long
)
