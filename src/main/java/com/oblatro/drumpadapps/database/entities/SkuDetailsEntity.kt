/*
 * Room table holding each sku's raw JSON details, keyed by sku.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SkuDetailsEntity(
        @PrimaryKey val sku: String,
        val originalJson: String
)
