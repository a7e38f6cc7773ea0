/*
 * One store subscription: id, display price, price in micro-units, currency, introductory price
 * and an optional trial length.
 */
package com.oblatro.drumpadapps.purchase

import org.joda.time.Period

data class SubscriptionStoreItem (
    val sku: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val introductoryPrice: String,
    val trialPeriod: Period? = null
)
