/*
 * Streams the current subscription by combining the two stored configuration entries into a
 * CurrentSubscriptionInfo.
 */
package com.oblatro.drumpadapps.purchase

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetCurrentSubscriptionInfoInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun get(): Observable<CurrentSubscriptionInfo> = tracksDatabase.configurationDao().run {
        // combineLatest emits nothing until both entry observables have emitted once, then emits
        // again on every change to either one. An absent entry, seen as an empty Optional, becomes
        // an empty string. For example, no sku row and a token "t" yield isActive false.
        Observable.combineLatest(
            getConfigurationEntryObservable("pro_subscription_sku"),
            getConfigurationEntryObservable("pro_subscription_purchase_token"),
            BiFunction { skuEntryOptional: Optional<ConfigurationEntryEntity>,
                         purchaseTokenEntryOptional: Optional<ConfigurationEntryEntity> ->
                CurrentSubscriptionInfo(
                    skuEntryOptional.orNull()?.value ?: "",
                    purchaseTokenEntryOptional.orNull()?.value ?: ""
                )
            }
        )
    }
}
