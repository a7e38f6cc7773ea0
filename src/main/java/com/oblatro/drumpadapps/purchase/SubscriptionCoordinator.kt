/*
 * Keeps the local subscription and bought-track state in step with Caltalia billing updates, and
 * starts purchases from cached store details. The listener set at construction routes
 * subscription, non-renewing purchase and SKU-detail updates into the database. SKU details are
 * stored as raw JSON and rebuilt when store items are listed or a purchase is launched. An active
 * subscription from the known SKU set is activated through an interactor; otherwise the
 * subscription is deactivated. Each background job keeps its Disposable in a field, so
 * disconnectFromGooglePlay, or a repeat run of the same job, can cancel it.
 */
package com.oblatro.drumpadapps.purchase

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.SkuDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaListener
import com.caltalia.sdk.CaltaliaPurchaseResult
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaSubscriptionStatus
import com.google.common.base.Optional
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.configuration.GetCaltaliaSyncCalledInteractor
import com.oblatro.drumpadapps.configuration.SetCaltaliaSyncCalledInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.BoughtTrackEntity
import com.oblatro.drumpadapps.database.entities.SkuDetailsEntity
import com.oblatro.drumpadapps.track.importer.TracksImporter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.format.ISOPeriodFormat

@Singleton
class SubscriptionCoordinator @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val activateSubscriptionInteractor: ActivateSubscriptionInteractor,
    private val deactivateSubscriptionInteractor: DeactivateSubscriptionInteractor,
    private val analytics: Analytics,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getCaltaliaSyncCalledInteractor: GetCaltaliaSyncCalledInteractor,
    private val setCaltaliaSyncCalledInteractor: SetCaltaliaSyncCalledInteractor,
    private val tracksImporter: TracksImporter,
) {
    /**
     * Handles for in-flight background jobs, all disposed by disconnectFromGooglePlay; each field
     * keeps only the most recent job of its kind.
     */
    private var saveSkuDetailsListDisposable: Disposable? = null
    private var launchBillingFlowDisposable: Disposable? = null
    private var activateSubscriptionDisposable: Disposable? = null
    private var getCaltaliaSyncCalledDisposable: Disposable? = null
    private var setCaltaliaSyncCalledDisposable: Disposable? = null
    private var processNonRenewingPurchasesDisposable: Disposable? = null

    /**
     * Lookup failures from launchBillingFlow reach subscribers as items of this emitter, exposed
     * through onError.
     */
    private val onErrorEmitter = RxEventEmitter<Throwable>()

    /**
     * Starting at false, the BehaviorSubject gives each new subscriber the current flag at once.
     * toSerialized lets both the caller's thread and the purchase callback push values without
     * overlapping onNext calls.
     */
    private val purchaseInProgressSubject: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    /**
     * Registered once for this singleton; every Caltalia update flows into the database through
     * these callbacks.
     */
    init {
        Caltalia.setListener(object : CaltaliaListener {
            override fun caltaliaSubscriptionsUpdated(subscriptions: List<CaltaliaSubscription>) {
                processSubscription(subscriptions)
            }

            override fun caltaliaNonRenewingPurchasesUpdated(purchases: List<CaltaliaNonRenewingPurchase>) {
                processNonRenewingPurchases(purchases)
            }

            override fun caltaliaFetchSkuDetailsProducts(details: List<SkuDetails>) {
                saveSkuDetailsList(details)
            }
        })
    }

    // Remote config selects which weekly SKU is offered
    val weeklySubscriptionSku: String get() = when (Firebase.remoteConfig.getLong("TypeOfSubscription")) {
        1L -> SKU_WEEKLY_SUBSCR
        2L -> SKU_WEEKLY_WITH_TRIAL_7_DAYS
        else -> SKU_WEEKLY_SUBSCR
    }
    val weeklyOfferSubscriptionSku: String get() = SKU_PRO_WEEKLY_OFFER
    val monthlySubscriptionSku: String get() = SKU_MONTHLY_SUBSCR
    val yearlySubscriptionSku: String get() = SKU_PRO_YEARLY2
    /**
     * Rebuilt on every read, so the weekly entry follows the current remote config value.
     */
    val typedSubscriptionSkuSet: TypedSubscriptionSkuSet get() = TypedSubscriptionSkuSet(
        weeklySubscriptionSku,
        weeklyOfferSubscriptionSku,
        monthlySubscriptionSku,
        yearlySubscriptionSku
    )

    val purchaseInProgressObservable: Observable<Boolean> get() = purchaseInProgressSubject

    val onError: Observable<Throwable> get() = onErrorEmitter.observe()

    /**
     * Maps each list from getSubscriptionStoreItemList to the entry with this SKU. The result is
     * absent while no stored entry matches, for example before any SKU details have been saved.
     */
    fun getSubscriptionStoreItemObservable(sku: String): Observable<Optional<SubscriptionStoreItem>> {
        return getSubscriptionStoreItemList().map {
            Optional.fromNullable(
                it.find { it.sku == sku }
            )
        }
    }

    val weeklySubscriptionStoreItem: Observable<Optional<SubscriptionStoreItem>> get() = getSubscriptionStoreItemObservable(weeklySubscriptionSku)

    val yearlySubscriptionStoreItem: Observable<Optional<SubscriptionStoreItem>> get() = getSubscriptionStoreItemObservable(yearlySubscriptionSku)

    /**
     * Each stored row is rebuilt into SkuDetails from its original JSON, so the prices match what
     * Caltalia delivered. A blank free-trial period becomes null. Otherwise the ISO-8601 text is
     * parsed into a Joda Period; "P7D", for example, gives seven days.
     */
    fun getSubscriptionStoreItemList(): Observable<List<SubscriptionStoreItem>> {
        return tracksDatabase.skuDetailsDao().getAllSkuDetails().map {
            it.map {
                val skuDetails = SkuDetails(it.originalJson)
                SubscriptionStoreItem(
                    skuDetails.sku,
                    skuDetails.price,
                    skuDetails.priceAmountMicros,
                    skuDetails.priceCurrencyCode,
                    skuDetails.introductoryPrice,
                    skuDetails.freeTrialPeriod.takeIf(String::isNotBlank)?.let {
                        ISOPeriodFormat.standard().parsePeriod(it)
                    }
                )
            }
        }
    }

    /**
     * Starts Caltalia, then reads the stored sync flag once. Only when the flag is false are
     * purchases synced and the flag written as true, so later connects skip the forced sync.
     * Earlier flag jobs are disposed first so that repeated calls don't leave overlapping reads
     * and writes.
     */
    fun connectToGooglePlay() {
        Caltalia.start(application, "YOUR_CALTALIA_API_KEY")

        getCaltaliaSyncCalledDisposable?.dispose()
        setCaltaliaSyncCalledDisposable?.dispose()
        getCaltaliaSyncCalledDisposable = getCaltaliaSyncCalledInteractor.get()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { caltaliaSyncCalled: Boolean ->
                if (!caltaliaSyncCalled) {
                    // The sync is requested on the main thread, where the flag was observed,
                    // before the flag write is scheduled on the io scheduler.
                    Caltalia.syncPurchases()
                    setCaltaliaSyncCalledDisposable = setCaltaliaSyncCalledInteractor.set(true)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            }
    }

    /**
     * Stops pending background work only; the Caltalia listener registered in init stays set.
     */
    fun disconnectFromGooglePlay() {
        saveSkuDetailsListDisposable?.dispose()
        launchBillingFlowDisposable?.dispose()
        activateSubscriptionDisposable?.dispose()
        getCaltaliaSyncCalledDisposable?.dispose()
        setCaltaliaSyncCalledDisposable?.dispose()
        processNonRenewingPurchasesDisposable?.dispose()
    }

    /**
     * Writes each SKU with its raw JSON on the io scheduler; these rows feed both
     * getSubscriptionStoreItemList and getSkuDetails.
     */
    private fun saveSkuDetailsList(skuDetailsList: List<SkuDetails>) {
        saveSkuDetailsListDisposable = Completable.fromRunnable {
            tracksDatabase.skuDetailsDao().insert(
                skuDetailsList.map { SkuDetailsEntity(it.sku, it.originalJson) }
            )
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun queryPurchases(reportError: Boolean = false) {
        Caltalia.syncPurchases()
    }

    /**
     * Looks up the cached details once. When none are stored and reportError is true, a
     * SubscriptionNotSelectedException goes to onError and no flow starts. A found entry is handed
     * to the private overload on the main thread, together with the Activity.
     */
    fun launchBillingFlow(activity: Activity, sku: String, reportError: Boolean = true) {
        launchBillingFlowDisposable = getSkuDetails(sku)
            .doOnNext {
                if (!it.isPresent && reportError) {
                    onErrorEmitter.onNext(SubscriptionNotSelectedException())
                }
            }
            .filter { it.isPresent }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                launchBillingFlow(activity, it.get())
            }
    }

    /**
     * Sets the in-progress flag before calling Caltalia and clears it in the result callback,
     * whatever the outcome. Success is logged with the purchase's first SKU, or an empty string
     * when it has none, and the logged flag keeps a repeated callback from logging it twice.
     */
    private fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        purchaseInProgressSubject.onNext(true)
        var logged = false
        Caltalia.purchase(activity, skuDetails) { result: CaltaliaPurchaseResult ->
            purchaseInProgressSubject.onNext(false)
            if (result.purchase != null && !logged) {
                logged = true
                analytics.log("subscription_success", "product_id" to result.purchase?.skus?.firstOrNull().orEmpty())
            }
        };
    }

    /**
     * take(1) makes this a one-shot lookup, so a later change to the SKU table cannot trigger a
     * second billing flow.
     */
    private fun getSkuDetails(sku: String): Observable<Optional<SkuDetails>> {
        return tracksDatabase
            .skuDetailsDao()
            .getSkuDetails(sku)
            .take(1)
            .map {
                if (it.isPresent) {
                    Optional.of(SkuDetails(it.get().originalJson))
                } else {
                    Optional.absent()
                }
            }
    }

    /**
     * The first active subscription whose product ID is in SUBSCRIPTION_SKU_SET is activated, and
     * the method returns early. If none matches, including when the list is empty, the
     * subscription is deactivated. For example, a list with an inactive "pro_yearly" and an active
     * "pro_monthly" activates "pro_monthly".
     */
    private fun processSubscription(subscriptions: List<CaltaliaSubscription>) {
        subscriptions
            .firstOrNull {
                it.productId in SUBSCRIPTION_SKU_SET && it.isActive
            }
            ?.let {
                activateSubscription(it)
                return
            }
        activateSubscriptionDisposable = deactivateSubscriptionInteractor.deactivate()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Reads the current subscription info once before activating. The trial event is logged only
     * when nothing was active yet and Caltalia reports TRIAL, so repeated updates for a running
     * trial log nothing. ignoreElements followed by andThen holds the activation until that read
     * completes.
     */
    private fun activateSubscription(subscription: CaltaliaSubscription) {
        activateSubscriptionDisposable = getCurrentSubscriptionInfoInteractor.get()
            .take(1)
            .doOnNext {
                if (!it.isActive && subscription.status == CaltaliaSubscriptionStatus.TRIAL) {
                    analytics.log("trial")
                }
            }
            .ignoreElements()
            .andThen(activateSubscriptionInteractor.activate(subscription.productId, "purchase_token_stub"))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Only the product IDs of active purchases are kept. The previous job is disposed, so only the
     * latest purchase list is applied.
     */
    private fun processNonRenewingPurchases(purchases: List<CaltaliaNonRenewingPurchase>) {
        val purchasedSku = purchases
            .asSequence()
            .filter { it.isActive }
            .map { it.productId }
            .toList()

        processNonRenewingPurchasesDisposable?.dispose()
        // Waits for the first true from the importer, so track rows exist before purchases are
        // matched against them.
        processNonRenewingPurchasesDisposable = tracksImporter.importCompleteObservable
            .filter { it }
            .take(1)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .subscribe {
                // The lookup, delete and reinserts run in one transaction and commit together. The
                // matching IDs are read before the table is cleared, and tracks whose purchase is
                // no longer active are not reinserted.
                tracksDatabase.runInTransaction {
                    val alreadyBoughtTrackIdList = tracksDatabase.trackDao().getBoughtTrackIds(purchasedSku)
                    tracksDatabase.trackDao().deleteAllBoughtTracks()
                    for (trackId in alreadyBoughtTrackIdList) {
                        tracksDatabase.trackDao().insertBoughtTrack(BoughtTrackEntity(trackId))
                    }
                }
            }
    }

    /**
     * SKU names used by the getters above. SUBSCRIPTION_SKU_SET also lists product IDs that no
     * getter offers, so subscriptions held under those IDs still activate in processSubscription.
     */
    companion object {
        const val SKU_PRO_WEEKLY_OFFER = "pro_weekly_offer"
        const val SKU_WEEKLY_SUBSCR = "weekly_subscr"
        const val SKU_WEEKLY_WITH_TRIAL_7_DAYS = "weekly_with_trial_7_days"
        const val SKU_MONTHLY_SUBSCR = "monthly_subscr"
        const val SKU_PRO_YEARLY2 = "pro_yearly2"

        val SUBSCRIPTION_SKU_SET = setOf(
            "pro_weekly",
            "pro_monthly",
            "pro_yearly",
            SKU_PRO_WEEKLY_OFFER,
            SKU_WEEKLY_SUBSCR,
            SKU_MONTHLY_SUBSCR,
            SKU_PRO_YEARLY2,
            SKU_WEEKLY_WITH_TRIAL_7_DAYS
        )
    }
}
