/*
 * Holds lesson identifiers, name, pad numbers and an optional completion percent.
 */
package com.oblatro.drumpadapps.tutorial

data class LessonSampleProgressInfo(
  val trackId: Long,
  val lessonId: Long,
  val lessonName: String,
  val completionPercent: Int?,
  val padNumbers: String,
)
