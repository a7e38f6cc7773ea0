/*
 * A playback progress snapshot that also carries the id of the record it describes.
 */
package com.oblatro.drumpadapps.mymusic.records

import com.oblatro.drumpadapps.media.AudioProgressInfo

class RecordAudioProgressInfo(
    timestamp: Long,
    currentPosition: Long?,
    duration: Long?,
    val recordId: Long
) : AudioProgressInfo(timestamp, currentPosition, duration)
