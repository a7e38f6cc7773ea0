/*
 * Pairs an image resource id with a title resource id for one slide.
 */
package com.oblatro.drumpadapps.purchase

data class SubscriptionSlide (
    val slideImageResId: Int,
    val titleResId: Int
)
