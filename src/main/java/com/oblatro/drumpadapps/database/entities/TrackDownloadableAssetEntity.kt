/*
 * Room table with one row per downloadable asset of a track, holding its URL, byte progress,
 * status string, failure kind and priority.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

/**
 * The composite key permits one row per track and asset type; deleting a track deletes its asset
 * rows, and type is indexed for queries by kind.
 */
@Entity(
        primaryKeys = ["trackId", "type"],
        foreignKeys = [
            ForeignKey(entity = TrackEntity::class,
                    parentColumns = arrayOf("id"),
                    childColumns = arrayOf("trackId"),
                    onDelete = CASCADE)
        ],
        indices = [Index("type")]
)
data class TrackDownloadableAssetEntity(
        val trackId: Long,
        val type: String,
        val downloadUrl: String? = null,
        val progressBytes: Long = 0,
        val progressBytesMax: Long = -1L,
        val status: String = STATUS_QUEUED,
        val failureType: String? = null,
        val priority: Int = 0
) {
    companion object {
        const val TYPE_COVER = "cover"
        const val TYPE_PREVIEW = "preview"
        const val TYPE_SOUNDPACK = "soundpack"

        /**
         * Status and failure columns are plain strings, so only these constants keep their stored
         * values consistent.
         */
        const val STATUS_QUEUED = "queued"
        const val STATUS_DOWNLOADING = "downloading"
        const val STATUS_READY = "ready"
        const val STATUS_FAILURE = "failure"
        const val STATUS_POSTPONED = "postponed"


        const val FAILURE_TYPE_NETWORK = "network"
        const val FAILURE_TYPE_DISK = "disk"
    }
}
