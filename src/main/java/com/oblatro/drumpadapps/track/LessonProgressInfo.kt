/*
 * Holds one lesson's ids, name, optional completion percent and users' average.
 */
package com.oblatro.drumpadapps.track

data class LessonProgressInfo(val trackId: Long, val lessonId: Long, val lessonName: String, val completionPercent: Int?, val averageUsersPercent: Int)
