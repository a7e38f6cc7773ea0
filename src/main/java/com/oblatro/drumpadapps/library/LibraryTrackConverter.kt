/*
 * Builds a LibraryTrack by merging a track's stored info with the current preview playback, the
 * subscription state and the soundpack download state.
 */
package com.oblatro.drumpadapps.library

import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgress
import javax.inject.Inject

class LibraryTrackConverter @Inject constructor() {
    fun convert(
            trackExtInfo: TrackExtInfo,
            audioProgressInfo: PreviewAudioProgressInfo?,
            subcriptionActive: Boolean = false,
            currentSoundpackDownloadProgress: SoundpackDownloadProgress? = null,
            queuedSoundpackTrackIdSet: Set<Long> = emptySet()
    ): LibraryTrack {
        // If audioProgressInfo is null, the comparison becomes null == id, which is false, so no
        // track counts as playing.
        val playing = audioProgressInfo?.trackId == trackExtInfo.id
        // Only the one track that is downloading right now is loading. A track that is only queued
        // shows through soundpackQueued instead.
        val loading = currentSoundpackDownloadProgress?.trackId == trackExtInfo.id
        // pay stays true only if nothing covers the track. Example: pay=true, bought=true,
        // subscription off gives pay=false and bought=true. Progress values pass through only for
        // the playing track. Soundpack readiness is a case-insensitive substring check on
        // readyAssets.
        return LibraryTrack(
                trackExtInfo.id,
                trackExtInfo.position,
                trackExtInfo.name,
                trackExtInfo.complexity,
                trackExtInfo.pay && !(subcriptionActive || trackExtInfo.unlocked || trackExtInfo.bought),
                trackExtInfo.bought && !subcriptionActive,
                playing,
                if (playing) audioProgressInfo?.currentPosition else null,
                if (playing) audioProgressInfo?.duration else null,
                if (playing) audioProgressInfo?.timestamp else null,
                trackExtInfo.containsVideoExamples,
                trackExtInfo.readyAssets.contains("soundpack", true),
                queuedSoundpackTrackIdSet.contains(trackExtInfo.id),
                loading,
                if (loading) currentSoundpackDownloadProgress?.progressFraction ?: 0f else 0f)
    }
}
