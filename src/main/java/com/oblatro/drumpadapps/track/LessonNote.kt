/*
 * Pairs a pad number with the start time of one note.
 */
package com.oblatro.drumpadapps.track

data class LessonNote(val padNumber: Long, val startTime: Long)
