/*
 * One download progress snapshot; progressFraction is 0 when progressMax is -1, else progress
 * divided by progressMax.
 */
package com.oblatro.drumpadapps.track.downloader

data class SoundpackDownloadProgress(
    val progress: Long,
    val progressMax: Long,
    val failureType: String? = null,
    val trackId: Long = 0
) {
    val progressFraction: Float get() = if (progressMax == -1L) 0f else progress.toFloat() / progressMax.toFloat()
}
