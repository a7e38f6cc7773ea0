/*
 * Holds one lesson-list entry as three optional kinds, all defaulting to null.
 */
package com.oblatro.drumpadapps.tutorial

data class TrackLessonWrapper(
    val trackLessonRegular: TrackLessonRegular? = null,
    val trackLessonFull: TrackLessonFull? = null,
    val trackLessonNativeAd: TrackLessonNativeAd? = null
)
