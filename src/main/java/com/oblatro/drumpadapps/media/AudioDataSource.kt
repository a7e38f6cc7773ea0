package com.oblatro.drumpadapps.media

import android.media.MediaPlayer

/**
 * What MediaPlayerAdapter plays: bind sets the player's data source, and each progress report is
 * built by the source, so it can tag it with what is playing.
 */
interface AudioDataSource {
    fun bind(mediaPlayer: MediaPlayer)

    fun createAudioProgressInfo(timestamp: Long, currentPosition: Long?, duration: Long?): AudioProgressInfo
}
