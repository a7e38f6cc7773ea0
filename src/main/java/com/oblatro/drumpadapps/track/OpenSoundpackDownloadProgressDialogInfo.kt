/*
 * Wraps a single track id so it can travel as one typed value.
 */
package com.oblatro.drumpadapps.track

data class OpenSoundpackDownloadProgressDialogInfo(
    val trackId: Long
)
