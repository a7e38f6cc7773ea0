// Stand-in for the Caltalia subscription SDK (not served). It answers unpaid: no active
// subscription, no non-renewing purchase, and a purchase calls back with no purchase. Its products
// are the catalogue in stubs/caltalia-products.json (Play SkuDetails JSON, read relative to the
// project root). Only a test's own call to setTestAnswers makes it report anything else.
package com.caltalia.sdk

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.google.gson.JsonParser
import java.io.File

object Caltalia {

    private const val CATALOGUE = "stubs/caltalia-products.json"

    /** The store's products: one SkuDetails per object of the catalogue file. */
    private val catalogue: List<SkuDetails> by lazy {
        JsonParser.parseString(File(CATALOGUE).readText()).asJsonArray.map { SkuDetails(it.toString()) }
    }

    private var listener: CaltaliaListener? = null
    private var subscriptions: List<CaltaliaSubscription> = emptyList()
    private var nonRenewingPurchases: List<CaltaliaNonRenewingPurchase> = emptyList()
    private var skuDetails: List<SkuDetails>? = null
    private var purchase: Purchase? = null

    /** Starts the service; like its first sync, this reports products and purchases. */
    @Synchronized
    fun start(context: Context, apiKey: String) {
        CaltaliaLog.log("start for ${context.packageName}")
        report()
    }

    @Synchronized
    fun setListener(listener: CaltaliaListener?) {
        this.listener = listener
    }

    /** Reports the current subscriptions, non-renewing purchases and products to the listener. */
    @Synchronized
    fun syncPurchases() {
        report()
    }

    /**
     * Calls back with the purchase made: none, unless a test set one; a purchase made is followed
     * by a report of the purchases it changed.
     */
    fun purchase(activity: Activity, skuDetails: SkuDetails, callback: (CaltaliaPurchaseResult) -> Unit) {
        val purchase = synchronized(this) { purchase }
        CaltaliaLog.log("purchase ${skuDetails.sku}: ${if (purchase == null) "none" else "made"}")
        callback(CaltaliaPurchaseResult(purchase))
        if (purchase != null) {
            syncPurchases()
        }
    }

    /**
     * Test only: what the service reports from the next start, sync or purchase on; products given
     * replace the catalogue's.
     */
    @VisibleForTesting
    @Synchronized
    fun setTestAnswers(
        subscriptions: List<CaltaliaSubscription> = emptyList(),
        nonRenewingPurchases: List<CaltaliaNonRenewingPurchase> = emptyList(),
        skuDetails: List<SkuDetails>? = null,
        purchase: Purchase? = null
    ) {
        this.subscriptions = subscriptions
        this.nonRenewingPurchases = nonRenewingPurchases
        this.skuDetails = skuDetails
        this.purchase = purchase
    }

    private fun report() {
        listener?.apply {
            caltaliaFetchSkuDetailsProducts(skuDetails ?: catalogue)
            caltaliaSubscriptionsUpdated(subscriptions)
            caltaliaNonRenewingPurchasesUpdated(nonRenewingPurchases)
        }
    }
}
