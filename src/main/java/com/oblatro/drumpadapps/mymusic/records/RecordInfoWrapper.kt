/*
 * One list row: type says which field is filled, subscription for the offer row or recordInfo for
 * a record.
 */
package com.oblatro.drumpadapps.mymusic.records

import com.oblatro.drumpadapps.purchase.SubscriptionStoreItem

class RecordInfoWrapper(
    val type: Type,
    val subscription: SubscriptionStoreItem? = null,
    val recordInfo: RecordInfo? = null
) {
    enum class Type {
        PURCHASE_SUBSCRIPTION_ITEM,
        RECORD_INFO_ITEM
    }
}
