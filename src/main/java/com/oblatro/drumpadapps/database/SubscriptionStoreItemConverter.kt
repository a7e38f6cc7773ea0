/*
 * Maps a nullable SubscriptionStoreItem to and from a JSON string column through one Gson instance
 * per converter. Both directions pass null straight through without calling Gson, so a null item
 * is written as NULL as well.
 */
package com.oblatro.drumpadapps.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.oblatro.drumpadapps.purchase.SubscriptionStoreItem

/**
 * Lets Room read a SubscriptionStoreItem column (as in TrackPreviewInfo) stored as Gson JSON; a
 * NULL column reads as no subscription item.
 */
class SubscriptionStoreItemConverter {
    private val gson = Gson()

    @TypeConverter
    fun toSubscriptionStoreItem(json: String?): SubscriptionStoreItem? = json?.let {
        gson.fromJson(it, SubscriptionStoreItem::class.java)
    }

    @TypeConverter
    fun fromSubscriptionStoreItem(item: SubscriptionStoreItem?): String? = item?.let {
        gson.toJson(it)
    }
}
