/*
 * Room table of tracks keyed by id, holding display fields, a position, a pay flag, and nullable
 * sku, cover and preview URLs.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackEntity (
        @PrimaryKey val id: Long,
        val position: Long,
        val name: String,
        val author: String,
        val genre: Int,
        val complexity: Int,
        val pay: Boolean,
        val updatedAt: String,
        val sku: String?,
        val coverUrl: String?,
        val previewUrl: String?
)
