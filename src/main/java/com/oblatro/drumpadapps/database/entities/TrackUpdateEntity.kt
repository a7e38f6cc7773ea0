/*
 * Room table with at most one update row per track, recording an updatedAt string, byte progress,
 * a status string and an attempt count.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The key to TrackEntity sets no cascade, so deleting a track does not delete its update row.
 */
@Entity(
        foreignKeys = [
            ForeignKey(entity = TrackEntity::class,
                    parentColumns = ["id"],
                    childColumns = ["trackId"]) ]
)
data class TrackUpdateEntity(
        @PrimaryKey val trackId: Long,
        val updatedAt: String,
        val progressBytes: Long = 0,
        val progressBytesMax: Long = -1L,
        val status: String = STATUS_QUEUED,
        val attempts: Int = 0
) {
    companion object {
        const val STATUS_QUEUED = "queued"
        const val STATUS_DOWNLOADING = "downloading"
        const val STATUS_READY = "ready"
        const val STATUS_FAILURE = "failure"
    }
}
