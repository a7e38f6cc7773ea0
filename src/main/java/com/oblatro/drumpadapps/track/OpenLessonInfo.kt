/*
 * Names a track and one of its lessons; interstitialRequired is false unless passed.
 */
package com.oblatro.drumpadapps.track

data class OpenLessonInfo(
    val trackId: Long,
    val lessonId: Long,
    val interstitialRequired: Boolean = false
)
