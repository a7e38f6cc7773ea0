/*
 * Holds the subscription picker's data: the selected SKU, the store items offered, a typed SKU
 * set, and two SKUs that default to empty.
 */
package com.oblatro.drumpadapps.purchase

data class PurchaseSubscriptionInfo(val selectedSubscriptionSku: String,
                                    val avaialableSubscriptionList: List<SubscriptionStoreItem>,
                                    val typedSubscriptionSkuSet: TypedSubscriptionSkuSet,
                                    val itemASku: String = "",
                                    val itemBSku: String = "")
