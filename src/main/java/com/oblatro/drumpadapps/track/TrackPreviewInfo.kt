/*
 * Holds one track's preview data as an immutable value: identity, difficulty, pay and ownership
 * flags, store product details, and the subscription and purchase-display settings shown alongside
 * it.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.configuration.TrackPurchaseMode
import com.oblatro.drumpadapps.purchase.SubscriptionStoreItem

data class TrackPreviewInfo @JvmOverloads constructor(
        val id: Long,
        val name: String,
        val author: String,
        val complexity: Int,
        val pay: Boolean,
        val sku : String?,
        val skuDetailsJson: String?,
        val favorite: Boolean,
        val unlocked : Boolean,
        val bought: Boolean,
        val containsVideoExamples: Boolean,
        val subscriptionActive : Boolean = false,
        val subscription: SubscriptionStoreItem? = null,
        val trackPurchaseMode: TrackPurchaseMode = TrackPurchaseMode.ADJUSTED_BUTTONS,
        val trackPurchaseEnabled : Boolean = false,
        val buyTrackTooltipShown : Boolean = true
)
