/*
 * Pairs a track id with a readiness flag (default false) and an optional ImageView (default null).
 */
package com.oblatro.drumpadapps.track

import android.widget.ImageView

data class OpenTrackPreviewInfo(
    val trackId: Long,
    val soundpackReady: Boolean = false,
    val coverImageView: ImageView? = null
)
