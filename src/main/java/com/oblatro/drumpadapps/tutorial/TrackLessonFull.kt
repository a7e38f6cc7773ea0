/*
 * Pairs a track id with sample ids and a best score that defaults to null.
 */
package com.oblatro.drumpadapps.tutorial

data class TrackLessonFull(
  val trackId: Long,
  val sampleIdList: List<Long>,
  val bestScore: Int? = null,
)
