/*
 * Groups the weekly, weekly-offer, monthly and yearly product ids into one value.
 */
package com.oblatro.drumpadapps.purchase

data class TypedSubscriptionSkuSet(
    val weeklySku: String,
    val weeklyOfferSku: String,
    val monthlySku: String,
    val yearlySku: String,
)
