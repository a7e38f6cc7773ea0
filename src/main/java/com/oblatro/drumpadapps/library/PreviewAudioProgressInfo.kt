/*
 * Extends the base progress info with trackId, which LibraryTrackConverter compares to mark a
 * track as playing.
 */
package com.oblatro.drumpadapps.library

import com.oblatro.drumpadapps.media.AudioProgressInfo

class PreviewAudioProgressInfo(timestamp: Long,
                               currentPosition: Long?,
                               duration: Long?,
                               val trackId: Long) : AudioProgressInfo(timestamp, currentPosition, duration)
