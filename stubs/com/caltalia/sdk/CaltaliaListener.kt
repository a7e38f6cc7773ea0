// Stand-in for the Caltalia subscription SDK (not served): what the service reports to the app.
package com.caltalia.sdk

import com.android.billingclient.api.SkuDetails
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaSubscription

interface CaltaliaListener {
    fun caltaliaSubscriptionsUpdated(subscriptions: List<CaltaliaSubscription>)

    fun caltaliaNonRenewingPurchasesUpdated(purchases: List<CaltaliaNonRenewingPurchase>)

    fun caltaliaFetchSkuDetailsProducts(details: List<SkuDetails>)
}
