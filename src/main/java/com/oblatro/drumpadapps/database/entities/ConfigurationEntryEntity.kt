/*
 * Stores one string value per string id; the id is the primary key, so ids are unique.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ConfigurationEntries")
data class ConfigurationEntryEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "value") val value: String
)
