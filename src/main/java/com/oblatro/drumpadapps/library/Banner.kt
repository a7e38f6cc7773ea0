/*
 * Plain value holding a banner's tap target and picture. imageResId must be a drawable resource
 * id, as BannerAdapter2 passes it to setImageResource.
 */
package com.oblatro.drumpadapps.library

import androidx.annotation.DrawableRes

/**
 * One page of the library's banner pager: what a tap opens and the picture shown.
 */
data class Banner(
    val type: Type,
    @DrawableRes val imageResId: Int
) {
    enum class Type {
        VIDEO_LESSONS,
        TOP_10_TRACKS,
        SUBSCRIPTION_PROMO,
        SEVEN_DAYS_CHALLENGE
    }
}
