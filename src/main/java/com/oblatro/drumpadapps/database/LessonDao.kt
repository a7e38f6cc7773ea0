/*
 * Room data access for a track's lessons, the samples each lesson enables, and the user's progress
 * per lesson. Lessons are matched by trackId together with lesson id and ranked within a track by
 * the order column. Several queries join LessonEntities to LessonProgressEntities,
 * LessonEnabledSamplesEntities and SampleEntities on those keys to build view rows such as
 * LessonProgressInfo. The Observable methods emit again when a queried table changes, while the
 * List and Optional methods read once.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.entities.LessonEnabledSampleEntity
import com.oblatro.drumpadapps.database.entities.LessonEntity
import com.oblatro.drumpadapps.database.entities.LessonProgressEntity
import com.oblatro.drumpadapps.track.LessonProgressInfo
import com.oblatro.drumpadapps.tutorial.LessonSampleProgressInfo

import io.reactivex.Observable


@Dao
abstract class LessonDao {

    /**
     * Emits absent when the track has no lesson with this id.
     */
    @Query("select * from LessonEntities where trackId = :trackId and id = :lessonId")
    abstract fun getLessonObservable(trackId: Long, lessonId: Long): Observable<Optional<LessonEntity>>

    // true when no lesson of the track comes after the given one
    @Query("select count(*) = 0 from LessonEntities where trackId = :trackId and `order` > (select `order` from LessonEntities where trackId = :trackId and id = :lessonId)")
    abstract fun getIsLastLessonForTrack(trackId: Long, lessonId: Long): Observable<Boolean>

    /**
     * Every join repeats the trackId filter, so samples or enabled-sample rows of other tracks
     * that share ids are not matched. The left joins keep the lesson row even when it enables no
     * sample; such a lesson produces one row with a NULL padNumber. A lesson id that does not
     * exist produces no rows.
     */
    @Query ("select SampleEntities.padNumber from LessonEntities left join LessonEnabledSamplesEntities on LessonEnabledSamplesEntities.lessonId = LessonEntities.id and LessonEnabledSamplesEntities.trackId = :trackId left join SampleEntities on SampleEntities.id = LessonEnabledSamplesEntities.sampleId and SampleEntities.trackId = :trackId where LessonEntities.trackId = :trackId and LessonEntities.id = :lessonId")
    abstract fun getLessonPadNumberList(trackId: Long, lessonId: Long): Observable<List<Long>>

    /**
     * Replaces an existing lesson row on conflict instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLesson(lessonEntity: LessonEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLessonEnabledSample(lessonEnabledSampleEntity: LessonEnabledSampleEntity)

    /**
     * Sorted by the order column, the same ranking the progress queries and
     * getIsLastLessonForTrack use.
     */
    @Query("select * from LessonEntities where trackId = :trackId order by `order`")
    abstract fun getTrackLessons(trackId: Long): List<LessonEntity>

    /**
     * The left join leaves completionPercent NULL when the user has no progress row for the lesson
     * yet. Grouping by trackId and id keeps at most one row per lesson, so the list holds zero or
     * one element.
     */
    @Query("select a.trackId, a.id as lessonId, a.name as lessonName, b.completionPercent,\n" +
        "a.averageUsersPercent\n" +
        "from LessonEntities a\n" +
        "left join LessonProgressEntities b on b.trackId = a.trackId and b.id = a.id\n" +
        "where a.trackId = :trackId and a.id = :lessonId\n" +
        "group by a.trackId, a.id\n" +
        "order by a.`order`\n")
    abstract fun getLessonProgressInfoObservable(trackId: Long, lessonId: Long): Observable<List<LessonProgressInfo>>

    /**
     * Returns the first lessonOrder lessons of the track in order, each with its progress. For
     * example, 3 returns the three earliest lessons and 0 returns an empty list.
     */
    @Query("select a.trackId, a.id as lessonId, a.name as lessonName, b.completionPercent,\n" +
        "a.averageUsersPercent\n" +
        "from LessonEntities a\n" +
        "left join LessonProgressEntities b on b.trackId = a.trackId and b.id = a.id\n" +
        "where a.trackId = :trackId\n" +
        "group by a.trackId, a.id\n" +
        "order by a.`order`\n" +
        "LIMIT :lessonOrder")
    abstract fun getFirstLessonsProgressInfoObservable(trackId: Long, lessonOrder: Long): Observable<List<LessonProgressInfo>>

    /**
     * The inner joins drop any lesson that has no enabled sample with a matching SampleEntities
     * row, unlike the left-joined queries above. group_concat folds a lesson's pad numbers into
     * one comma-separated string, so pads 1, 5 and 9 become "1,5,9"; the query does not fix the
     * order inside that string.
     */
    @Query("select a.trackId, a.id as lessonId, a.name as lessonName, b.completionPercent, group_concat(s.padNumber) as padNumbers\n" +
        "from LessonEntities a\n" +
        "left join LessonProgressEntities b on b.trackId = a.trackId and b.id = a.id\n" +
        "inner join LessonEnabledSamplesEntities e on e.trackId = a.trackId and e.lessonId = a.id\n" +
        "inner join SampleEntities s on s.trackId = a.trackId and s.id = e.sampleId\n" +
        "where a.trackId = :trackId\n" +
        "group by a.trackId, a.id\n" +
        "order by a.`order`\n")
    abstract fun getLessonSampleProgressInfo(trackId: Long): Observable<List<LessonSampleProgressInfo>>

    /**
     * Absent when the user has no progress row for this lesson yet.
     */
    @Query("select * from LessonProgressEntities where trackId = :trackId and id = :lessonId")
    abstract fun getLessonProgress(trackId: Long, lessonId: Long): Optional<LessonProgressEntity>

    @Query("select * from LessonProgressEntities where trackId = :trackId")
    abstract fun getLessonProgressList(trackId: Long): List<LessonProgressEntity>

    /**
     * Acts as an upsert: a conflicting progress row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setLessonProgress(lessonProgressEntity: LessonProgressEntity)

    /**
     * Reads progress for every track at once.
     */
    @Query("select * from LessonProgressEntities")
    abstract fun getAllLessonProgressEntityList(): List<LessonProgressEntity>

    /**
     * Clears progress for all tracks; the lessons themselves stay.
     */
    @Query("delete from LessonProgressEntities")
    abstract fun deleteAllLessonProgressEntities()
}
