/*
 * Pairs a library track with the ImageView that shows its cover.
 */
package com.oblatro.drumpadapps.library

import android.widget.ImageView

data class OpenLibraryTrackInfo(
    val libraryTrack: LibraryTrack,
    val coverImageView: ImageView
)
