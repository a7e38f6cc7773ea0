/*
 * Plays one saved record through a MediaPlayer and stamps each progress report with that record's
 * id.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.app.Application
import android.media.MediaPlayer
import com.oblatro.drumpadapps.media.AudioDataSource
import com.oblatro.drumpadapps.media.AudioProgressInfo

class RecordAudioDataSource(
    private val application: Application,
    private val recordInfo: RecordInfo
) : AudioDataSource {

    override fun bind(mediaPlayer: MediaPlayer) {
        // The path is built from the record's id and name, so id 7 with name Beat resolves to
        // filesDir/records/7/Beat.aac.
        mediaPlayer.setDataSource(
            "${application.filesDir.absolutePath}/records/${recordInfo.id}/${recordInfo.name}.aac"
        )
    }

    override fun createAudioProgressInfo(
        timestamp: Long,
        currentPosition: Long?,
        duration: Long?
    ): AudioProgressInfo {
        return RecordAudioProgressInfo(timestamp, currentPosition, duration, recordInfo.id)
    }

}
