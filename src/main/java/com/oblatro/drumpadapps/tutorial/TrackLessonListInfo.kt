/*
 * Aggregates one track's lessons into counts and star totals, computed once at construction and
 * only from wrapper entries holding a regular lesson.
 */
package com.oblatro.drumpadapps.tutorial

data class TrackLessonListInfo(
    val trackId: Long,
    val trackName: String,
    val lessonList: List<TrackLessonWrapper>
) {
    /**
     * Ad and full-lesson entries are excluded, so this can be smaller than lessonList.size.
     */
    val totalLessonsCount: Int = lessonList.filter { trLesson ->
        trLesson.trackLessonRegular != null
    }.size

    val earnedStarsCount: Int = lessonList.asSequence().filter { trLesson ->
        trLesson.trackLessonRegular != null
    }.map { trLesson ->
        trLesson.trackLessonRegular!!
    }.sumOf { trLesson ->
        trLesson.earnedStarsCount
    }

    val totalStarsCount: Int = lessonList.asSequence().filter { trLesson ->
        trLesson.trackLessonRegular != null
    }.map { trLesson ->
        trLesson.trackLessonRegular!!
    }.sumOf { trLesson ->
        trLesson.maxStarsCount
    }

    /**
     * Adds 1 per completed lesson; for example, percents 51, 50 and null give 1.
     */
    val completedLessonsCount: Int = lessonList.asSequence().filter { trLesson ->
        trLesson.trackLessonRegular != null
    }.map { trLesson ->
        trLesson.trackLessonRegular!!
    }.sumOf { trLesson ->
        (if (trLesson.completed) 1 else 0).toInt()
    }
}
