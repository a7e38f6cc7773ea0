/*
 * Passes trackId and lessonId straight to the lesson DAO's getIsLastLessonForTrack query and
 * returns its Observable of Boolean as is.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Observable
import javax.inject.Inject

class GetIsLastLessonForTrackInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {
    fun get(trackId: Long, lessonId: Long): Observable<Boolean> =
        tracksDatabase.lessonDao().getIsLastLessonForTrack(trackId, lessonId)
}
