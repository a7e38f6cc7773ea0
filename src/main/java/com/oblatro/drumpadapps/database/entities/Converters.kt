/*
 * Room type converters that write a Joda DateTime as ISO 8601 text and parse that text back; a
 * null input returns null in both directions.
 */
package com.oblatro.drumpadapps.database.entities

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class Converters {
    private val isoDateTimeFormatter = ISODateTimeFormat.dateTime()

    @TypeConverter
    fun toDateTime(value: String?): DateTime? = value?.let {
        isoDateTimeFormatter.parseDateTime(value)
    }

    @TypeConverter
    fun dateToTimestamp(dateTime: DateTime?): String? = dateTime?.let {
        isoDateTimeFormatter.print(dateTime)
    }
}
