// Stand-in for the Caltalia subscription SDK (not served): a one-time (non-renewing) purchase as
// the service reports it.
package com.caltalia.sdk.domain

data class CaltaliaNonRenewingPurchase(
    val productId: String,
    val isActive: Boolean
)
