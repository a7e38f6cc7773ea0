/*
 * Stores a subscription's sku and purchase token as two configuration entries, with the write
 * deferred inside an RxJava Completable.
 */
package com.oblatro.drumpadapps.purchase

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.ConfigurationEntryEntity
import io.reactivex.Completable
import javax.inject.Inject

class ActivateSubscriptionInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    /**
     * Nothing is written until the Completable is subscribed, and each subscription repeats the
     * write. fromRunnable runs on the subscribing thread, so the caller chooses the scheduler.
     */
    fun activate(sku: String, purchaseToken: String): Completable =
        Completable.fromRunnable {
            // The transaction makes the two-entry insert commit as one unit.
            tracksDatabase.runInTransaction {
                tracksDatabase.configurationDao().run {
                    // These key strings must match the ones read in
                    // GetCurrentSubscriptionInfoInteractor and deleted in
                    // DeactivateSubscriptionInteractor.
                    insertConfigurationEntryList(
                        listOf(
                            ConfigurationEntryEntity("pro_subscription_sku", sku),
                            ConfigurationEntryEntity("pro_subscription_purchase_token", purchaseToken)
                        )
                    )
                }
            }
        }
}
