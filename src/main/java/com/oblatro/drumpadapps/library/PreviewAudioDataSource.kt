/*
 * Supplies a downloaded track preview to a MediaPlayer and tags each playback progress report with
 * that track's id.
 */
package com.oblatro.drumpadapps.library

import android.app.Application
import android.media.MediaPlayer
import com.oblatro.drumpadapps.media.AudioDataSource
import com.oblatro.drumpadapps.media.AudioProgressInfo
import com.oblatro.drumpadapps.track.TrackUtils

class PreviewAudioDataSource(
        private val application: Application,
        private val trackId: Long) : AudioDataSource {

    override fun bind(mediaPlayer: MediaPlayer) {
        // This only sets the file path. Preparing and starting the player are not done here.
        mediaPlayer.setDataSource(TrackUtils.getDownloadedTrackPreviewFile(application, trackId).absolutePath)
    }

    override fun createAudioProgressInfo(timestamp: Long, currentPosition: Long?, duration: Long?): AudioProgressInfo {
        // The preview subtype carries trackId, which the converter uses to tell which track is
        // playing.
        return PreviewAudioProgressInfo(timestamp, currentPosition, duration, trackId)
    }
}
