package com.oblatro.drumpadapps.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * id 0 lets Room generate the key on insert; createdAtDate is stored through Converters as an ISO
 * string. Names are unique, so renaming to a taken name fails with a constraint violation.
 */
@Entity(tableName = "RecordEntities", indices = [Index(value = ["name"], unique = true)])
data class RecordEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "createdAtDate") val createdAtDateTime: DateTime = DateTime.now(),
    @ColumnInfo(name = "status") val status: Int = 0,
    @ColumnInfo(name = "sourceTrackName") val trackName: String
)
