/*
 * Shows a subscription paywall whose three plan tiles (weekly, yearly, monthly) are filled from
 * the purchase info that the view model streams, and passes each user action on as an Rx event.
 * Subscriptions are made in onResume and cleared in onPause, so the events flow only while the
 * fragment is resumed. Each emission of the purchase info first resets every tile and then shows
 * and binds only the plans in the list, marking the selected one. Tapping a tile selects that plan
 * through the view model, and tapping the subscribe area calls viewModel.subscribe(), whose result
 * callers read from onSubscribe.
 */
package com.oblatro.drumpadapps.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks

import dagger.android.support.DaggerFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseSubscriptionUIVariant4ForRecordsFragment : DaggerFragment() {
    /**
     * Holds the info stream and the fixed button clicks; it is cleared rather than disposed, so
     * the same instance can be refilled on the next onResume.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds only the tile click subscriptions of the latest render; it is emptied on each render
     * and on pause.
     */
    private val selectSubscriptionCompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory

    private lateinit var viewModel: PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel
    private var _binding: FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Each emitter turns one button's clicks into Unit events, and callers subscribe to the
     * matching public Observable.
     */
    private val onCloseEmitter = RxEventEmitter<Unit>()
    val onClose: Observable<Unit> get() = onCloseEmitter.observe()
    private val onRestorePurchasesEmitter = RxEventEmitter<Unit>()
    val onRestorePurchases: Observable<Unit> get() = onRestorePurchasesEmitter.observe()
    private val onOpenTermsOfServiceEmitter = RxEventEmitter<Unit>()
    val onOpenTermsOfService: Observable<Unit> get() = onOpenTermsOfServiceEmitter.observe()
    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()
    val onOpenPrivacyPolicy: Observable<Unit> get() = onOpenPrivacyPolicyEmitter.observe()

    /**
     * Reads viewModel, which is assigned in onCreate, so reading this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    val onSubscribe: Observable<Optional<String>>
        get() {
            return viewModel.onSubscribe
        }

    companion object {
        fun newInstance(): PurchaseSubscriptionUIVariant4ForRecordsFragment {
            return PurchaseSubscriptionUIVariant4ForRecordsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding.inflate(inflater, container, false)
        // Clips the subscribe area's children to the view's outline, so their content stays inside
        // its shape.
        binding.subscribeConstraintLayout.clipToOutline = true
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider scopes the view model to this fragment and builds it with the injected
        // factory.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, after onCreateView, so binding is non-null here; the info stream is
        // moved to the main thread because the render touches views.
        resumedCompositeDisposable.addAll(
            viewModel.purchaseSubscriptionInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showPurchaseSubscriptionInfo(it)
                },
            binding.closeImageButton.clicks()
                .subscribe { onCloseEmitter.onNext(Unit) },
            binding.restoreTextView.clicks()
                .subscribe { onRestorePurchasesEmitter.onNext(Unit) },
            binding.termsOfServiceTextView.clicks()
                .subscribe { onOpenTermsOfServiceEmitter.onNext(Unit) },
            binding.privacyPolicyTextView.clicks()
                .subscribe { onOpenPrivacyPolicyEmitter.onNext(Unit) },
            binding.subscribeConstraintLayout.clicks()
                .subscribe {
                    viewModel.subscribe()
                }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions but keeps both containers usable for the next
        // onResume.
        resumedCompositeDisposable.clear()
        selectSubscriptionCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }

    private fun showPurchaseSubscriptionInfo(purchaseSubscriptionInfo: PurchaseSubscriptionInfo) {
        // Disposes the tile click subscriptions from the previous render, so the ones set up below
        // are the only ones held.
        selectSubscriptionCompositeDisposable.clear()
        if (purchaseSubscriptionInfo.avaialableSubscriptionList.isNotEmpty()) {
            // Resets every tile to hidden with no background, and hides the popular label; tiles
            // with no matching item stay INVISIBLE and still take up layout space.
            binding.recurrenceConstraintLayout.visibility = View.VISIBLE
            binding.subscriptionRecurrenceLeftConstraintLayout.visibility = View.INVISIBLE
            binding.subscriptionRecurrenceCentreConstraintLayout.visibility = View.INVISIBLE
            binding.subscriptionRecurrenceRightConstraintLayout.visibility = View.INVISIBLE
            binding.subscriptionRecurrenceLeftConstraintLayout.background = null
            binding.subscriptionRecurrenceCentreConstraintLayout.background = null
            binding.subscriptionRecurrenceRightConstraintLayout.background = null
            binding.subscriptionRecurrencePopularTextView.visibility = View.INVISIBLE
            purchaseSubscriptionInfo.avaialableSubscriptionList.forEach { subscriptionStoreItem ->
                val selected = purchaseSubscriptionInfo.selectedSubscriptionSku == subscriptionStoreItem.sku
                showSubscriptionStoreItem(
                    purchaseSubscriptionInfo.typedSubscriptionSkuSet,
                    subscriptionStoreItem,
                    selected
                )
            }
            // Looks up the selected plan's trial period; if no item has the selected sku, the
            // result is null and the plain subscribe text is shown.
            val selectedProductTrialPeriod = purchaseSubscriptionInfo
                .avaialableSubscriptionList
                .find { it.sku == purchaseSubscriptionInfo.selectedSubscriptionSku }
                ?.trialPeriod
            binding.subscribeTextView.text =
                if (selectedProductTrialPeriod != null) requireContext().getText(R.string.start_trial_and_record)
                else requireContext().getText(R.string.subscribe_and_record)
        } else {
            // With an empty list the whole recurrence row is GONE, so it takes up no space.
            binding.recurrenceConstraintLayout.visibility = View.GONE
        }
    }

    private fun showSubscriptionStoreItem(typedSubscriptionSkuSet: TypedSubscriptionSkuSet, subscriptionStoreItem: SubscriptionStoreItem, selected: Boolean) {
        val sku = subscriptionStoreItem.sku
        // The branches are tried in order, so an sku that equals none of the three set skus draws
        // nothing, and an sku equal to two fields goes only to the first.
        when (sku) {
            typedSubscriptionSkuSet.weeklySku -> {
                binding.subscriptionRecurrenceLeftConstraintLayout.visibility = View.VISIBLE
                if (selected) {
                    binding.subscriptionRecurrenceLeftConstraintLayout.setBackgroundResource(R.drawable.bg_subscription_recurrence_selected)
                }
                binding.weeklyPriceTextView.text = subscriptionStoreItem.price
                val trialPeriod = subscriptionStoreItem.trialPeriod
                if (trialPeriod != null) {
                    // A trial of 7 whole days shows as "Free" and "7 Days"; with no trial, both
                    // lines are cleared so text from an earlier render does not stay.
                    binding.weeklyTrial1TextView.text = "Free"
                    binding.weeklyTrial2TextView.text = "${trialPeriod.toStandardDays().days} Days"
                } else {
                    binding.weeklyTrial1TextView.text = ""
                    binding.weeklyTrial2TextView.text = ""
                }
                selectSubscriptionCompositeDisposable.add(
                    binding.subscriptionRecurrenceLeftConstraintLayout.clicks()
                        .subscribe {
                            // The sku captured for this tile is sent to the view model as the new
                            // selection.
                            viewModel.selectSubscription(sku)
                        }
                )
            }
            typedSubscriptionSkuSet.yearlySku -> {
                binding.subscriptionRecurrenceCentreConstraintLayout.visibility = View.VISIBLE
                if (selected) {
                    binding.subscriptionRecurrenceCentreConstraintLayout.setBackgroundResource(R.drawable.bg_subscription_recurrence_selected)
                    // The popular label is shown only while the yearly tile is the selected one.
                    binding.subscriptionRecurrencePopularTextView.visibility = View.VISIBLE
                }
                binding.yearlyPriceTextView.text = subscriptionStoreItem.price
                // Divides by 52.142857 (365/7 weeks per year) and then by 1E6 micros per currency
                // unit, e.g. 29_990_000 micros gives 29.99 / 52.142857 ≈ 0.575, shown as "0.58
                // USD".
                val pricePerWeek = subscriptionStoreItem.priceAmountMicros / 52.142857f / 1E6f
                // String.format uses the default locale, so the decimal separator follows the
                // device locale.
                binding.yearlyPricePerWeekTextView.text = String.format("%.2f ${subscriptionStoreItem.priceCurrencyCode}", pricePerWeek)
                selectSubscriptionCompositeDisposable.add(
                    binding.subscriptionRecurrenceCentreConstraintLayout.clicks()
                        .subscribe {
                            viewModel.selectSubscription(sku)
                        }
                )
            }
            typedSubscriptionSkuSet.monthlySku -> {
                binding.subscriptionRecurrenceRightConstraintLayout.visibility = View.VISIBLE
                if (selected) {
                    binding.subscriptionRecurrenceRightConstraintLayout.setBackgroundResource(R.drawable.bg_subscription_recurrence_selected)
                }
                binding.monthlyPriceTextView.text = subscriptionStoreItem.price
                // Divides by 4.428571, which equals 31/7, e.g. 9_990_000 micros gives 9.99 /
                // 4.428571 ≈ 2.256, shown as "2.26" and the currency code.
                val pricePerWeek = subscriptionStoreItem.priceAmountMicros / 4.428571f / 1E6f
                binding.monthlyPricePerWeekTextView.text = String.format("%.2f ${subscriptionStoreItem.priceCurrencyCode}", pricePerWeek)
                selectSubscriptionCompositeDisposable.add(
                    binding.subscriptionRecurrenceRightConstraintLayout.clicks()
                        .subscribe {
                            viewModel.selectSubscription(sku)
                        }
                )
            }
        }
    }
}
