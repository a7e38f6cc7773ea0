/*
 * Pairs the current subscription info with the weekly store item, which may be null.
 */
package com.oblatro.drumpadapps.settings

import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.SubscriptionStoreItem

data class SettingsInfo(
    val currentSubscriptionInfo: CurrentSubscriptionInfo,
    val weeklySubscription: SubscriptionStoreItem?
)
