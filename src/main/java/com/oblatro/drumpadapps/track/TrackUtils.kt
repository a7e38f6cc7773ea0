/*
 * Builds paths to a downloaded track's files, all inside the app's private files directory under
 * downloaded_tracks/<trackId>. It only builds paths and never checks or creates the files.
 */
package com.oblatro.drumpadapps.track

import android.content.Context
import java.io.File

object TrackUtils {
    fun getDownloadedTrackDir(context: Context, trackId: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId")
    }

    fun getDownloadedTrackCoverFile(context: Context, trackId: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/cover.jpg")
    }

    fun getDownloadedTrackPreviewFile(context: Context, trackId: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/track.aac")
    }

    /**
     * For trackId 42 and padNumber 3, this gives downloaded_tracks/42/sample3.mp3 inside filesDir.
     */
    fun getDownloadedTrackSampleFile(context: Context, trackId: Long, padNumber: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/sample${padNumber}.mp3")
    }

    fun getDownloadedTrackLessonFile(context: Context, trackId: Long, lessonId: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/lesson${lessonId}.mid")
    }

    fun getDownloadedTrackFullTrackFile(context: Context, trackId: Long): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/fulltrack.mid")
    }

    fun getDownloadedTrackLoopFile(context: Context, trackId: Long, loopId: Int): File {
        return File(context.filesDir, "downloaded_tracks/$trackId/loop${loopId}.mid")
    }
}
