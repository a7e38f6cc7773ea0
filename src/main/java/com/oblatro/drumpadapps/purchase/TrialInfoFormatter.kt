/*
 * Builds a yearly or weekly trial line from a store item, turning its trial period into whole
 * days.
 */
package com.oblatro.drumpadapps.purchase

import javax.inject.Inject

class TrialInfoFormatter @Inject constructor() {

    fun formatYearly(storeItem: SubscriptionStoreItem): String {
        val trialPeriod = storeItem.trialPeriod

        if (trialPeriod != null) {
            // Joda's toStandardDays turns weeks into days, so P1W gives 7 and the text reads "Free
            // 7-day trial, then <price>/year". A period holding months or years throws.
            val days = trialPeriod.toStandardDays().days
            return "Free $days-day trial, then ${storeItem.price}/year"
        }

        // With no trial the result is empty, so callers can check for that.
        return ""
    }

    fun formatWeekly(storeItem: SubscriptionStoreItem): String {
        val trialPeriod = storeItem.trialPeriod

        if (trialPeriod != null) {
            val days = trialPeriod.toStandardDays().days
            return "Free $days-day trial, then ${storeItem.price}/week"
        }

        return ""
    }
}
