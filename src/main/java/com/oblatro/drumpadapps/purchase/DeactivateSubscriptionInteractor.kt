/*
 * Deletes both stored subscription keys, inside a Completable that does the work when it is
 * subscribed.
 */
package com.oblatro.drumpadapps.purchase

import com.oblatro.drumpadapps.database.TracksDatabase
import io.reactivex.Completable
import javax.inject.Inject

class DeactivateSubscriptionInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase
) {

    fun deactivate(): Completable =
        Completable.fromRunnable {
            // Both deletes run in one transaction, so the removal of the sku and the token commits
            // together.
            tracksDatabase.runInTransaction {
                tracksDatabase.configurationDao().run {
                    deleteEntry("pro_subscription_sku")
                    deleteEntry("pro_subscription_purchase_token")
                }
            }
        }
}
