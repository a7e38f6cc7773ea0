/*
 * Pairs a sku with a purchase token. isActive is true only when both are non-blank, so the empty
 * or whitespace values that stand for a missing entry count as inactive.
 */
package com.oblatro.drumpadapps.purchase

data class CurrentSubscriptionInfo(val sku: String, val purchaseToken: String) {

    val isActive: Boolean
        get() = sku.isNotBlank() && purchaseToken.isNotBlank()
}
