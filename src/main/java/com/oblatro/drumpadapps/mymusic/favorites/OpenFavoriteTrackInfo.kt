/*
 * Carries a tapped favorite together with its cover view and its list position.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import android.widget.ImageView

data class OpenFavoriteTrackInfo(
    val favoriteTrack: FavoriteTrack,
    val coverImageView: ImageView,
    val position: Int
)
