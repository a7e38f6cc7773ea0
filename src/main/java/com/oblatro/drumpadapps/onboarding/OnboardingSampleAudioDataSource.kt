/*
 * Feeds an onboarding tutorial sample from the app's bundled assets into a MediaPlayer and labels
 * its progress updates with an onboarding-specific progress type.
 */
package com.oblatro.drumpadapps.onboarding

import android.app.Application
import android.media.MediaPlayer
import com.oblatro.drumpadapps.media.AudioDataSource
import com.oblatro.drumpadapps.media.AudioProgressInfo

class OnboardingSampleAudioDataSource(
        private val application: Application,
        private val tutorialTrackId: Long,
        private val sampleId: Long
) : AudioDataSource {

    override fun bind(mediaPlayer: MediaPlayer) {
        // Track 2, sample 5 gives tracks_tutorial/2/5.mp3; a missing asset makes openFd throw.
        val fd = application.assets.openFd("tracks_tutorial/${tutorialTrackId}/${sampleId}.mp3")
        mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    override fun createAudioProgressInfo(timestamp: Long, currentPosition: Long?, duration: Long?): AudioProgressInfo {
        return OnboardingSampleAudioProgressInfo(
                timestamp = timestamp,
                currentPosition = currentPosition,
                duration = duration,
        )
    }

}
