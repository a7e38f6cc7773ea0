/*
 * Counts repeated failures of a single lesson, keyed by track id and lesson id, in one shared
 * instance; failing a different lesson restarts the count at one, and every method synchronizes on
 * the instance so the three fields change together.
 */
package com.oblatro.drumpadapps.track

import javax.inject.Inject
import javax.inject.Singleton

@Singleton()
@Suppress("KotlinConstantConditions")
class LessonGlobalState @Inject constructor() {

    private var lastFailedLessonTrackId: Long? = null
    private var lastFailedLessonId: Long? = null
    private var lessonFailCount: Int = 0

    @Synchronized
    fun onLessonFailed(trackId: Long, lessonId: Long) {
        if (lastFailedLessonTrackId != null &&
            lastFailedLessonTrackId == trackId &&
            lastFailedLessonId != null &&
            lastFailedLessonId == lessonId
        ) {
            lessonFailCount += 1
        } else {
            lastFailedLessonTrackId = trackId
            lastFailedLessonId = lessonId
            lessonFailCount = 1
        }
    }

    @Synchronized
    fun isLessonFailed3Times(trackId: Long, lessonId: Long): Boolean {
        // For example, failing lesson 5 of track 2 three times in a row gives true, but any
        // failure of another lesson in between resets the count.
        return lastFailedLessonTrackId != null &&
            lastFailedLessonTrackId == trackId &&
            lastFailedLessonId != null &&
            lastFailedLessonId == lessonId &&
            lessonFailCount >= 3
    }

    @Synchronized
    fun resetLessonFailures() {
        lastFailedLessonTrackId = null
        lastFailedLessonId = null
        lessonFailCount = 0
    }
}
