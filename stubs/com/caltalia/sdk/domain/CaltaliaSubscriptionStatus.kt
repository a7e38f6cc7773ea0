// Stand-in for the Caltalia subscription SDK (not served): the state of a subscription.
package com.caltalia.sdk.domain

enum class CaltaliaSubscriptionStatus {
    TRIAL,
    ACTIVE,
    EXPIRED
}
