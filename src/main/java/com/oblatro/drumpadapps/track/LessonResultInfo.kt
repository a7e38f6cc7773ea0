/*
 * Bundles what the result screen shows and derives two flags from those values.
 */
package com.oblatro.drumpadapps.track

class LessonResultInfo(
        val trackId: Long,
        val lessonId: Long,
        val nextLessonId: Long?,
        val lessonName: String,
        val resultPercent: Int,
        val bestResultPercent: Int,
        val allUsersAverageResultPercent: Int,
        val subscriptionActive: Boolean,
        val trackBought: Boolean) {

	/**
	 * Uses the best score, not this attempt's, so a best of 60 passes even when this attempt
	 * scored 40.
	 */
	val lessonPassed = (bestResultPercent >= LessonUtils.LESSON_PASSED_PERCENT)
	val hasNextLesson = nextLessonId != null
}
