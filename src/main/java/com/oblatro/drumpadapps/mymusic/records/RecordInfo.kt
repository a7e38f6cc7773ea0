/*
 * An immutable record entry whose playback fields default to stopped, with no known position,
 * duration or timestamp.
 */
package com.oblatro.drumpadapps.mymusic.records

import org.joda.time.DateTime

data class RecordInfo @JvmOverloads constructor(
    val id: Long,
    val name: String,
    val createdAtDateTime: DateTime,
    val playing: Boolean = false,
    val currentPositionMs: Long? = null,
    val durationMs: Long? = null,
    val progressInfoTimestamp: Long? = null
)
