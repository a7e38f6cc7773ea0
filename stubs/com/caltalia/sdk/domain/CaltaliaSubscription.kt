// Stand-in for the Caltalia subscription SDK (not served): a subscription as the service reports
// it.
package com.caltalia.sdk.domain

data class CaltaliaSubscription(
    val productId: String,
    val isActive: Boolean,
    val status: CaltaliaSubscriptionStatus
)
