/*
 * Shows a subscription paywall: a three-slide pager with a tab indicator, up to three plan tiles
 * (weekly, yearly, monthly) and a subscribe button. The view model is obtained in onCreate, the
 * binding and pager are built in onCreateView, and only while resumed does the fragment listen to
 * the view model's purchase-info stream and to view clicks. Each new PurchaseSubscriptionInfo
 * redraws every tile and rebinds the tile click handlers, which route taps to
 * viewModel.selectSubscription. Close, restore, terms and privacy taps are re-emitted on public
 * observables for the host, and onSubscribe is read straight from the view model.
 */
package com.oblatro.drumpadapps.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionUiVariant1RegularBinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks

import dagger.android.support.DaggerFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseSubscriptionUIVariant1RegularFragment : DaggerFragment() {
    companion object {
        fun newInstance(): PurchaseSubscriptionUIVariant1RegularFragment {
            return PurchaseSubscriptionUIVariant1RegularFragment()
        }
    }

    /**
     * DaggerFragment injects in onAttach, so this is set before onCreate reads it.
     */
    @set:Inject
    lateinit var viewModelFactory: PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory

    private lateinit var viewModel: PurchaseSubscriptionUIVariant1RegularFragmentViewModel

    /**
     * Holds the subscriptions that live from onResume to onPause.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds only the tile click subscriptions, which are replaced on every redraw.
     */
    private val selectSubscriptionCompositeDisposable = CompositeDisposable()

    private val onCloseEmitter = RxEventEmitter<Unit>()
    /**
     * The emitter fires only while resumed, because the click subscriptions that feed it are
     * cleared in onPause.
     */
    val onClose: Observable<Unit> get() = onCloseEmitter.observe()

    private val onRestorePurchasesEmitter = RxEventEmitter<Unit>()
    val onRestorePurchases: Observable<Unit> get() = onRestorePurchasesEmitter.observe()

    private val onOpenTermsOfServiceEmitter = RxEventEmitter<Unit>()
    val onOpenTermsOfService: Observable<Unit> get() = onOpenTermsOfServiceEmitter.observe()

    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()
    val onOpenPrivacyPolicy: Observable<Unit> get() = onOpenPrivacyPolicyEmitter.observe()

    /**
     * Reads the lateinit viewModel, so accessing this before onCreate throws.
     */
    val onSubscribe: Observable<Optional<String>> get() = viewModel.getOnSubscribe()

    private var _binding: FragmentPurchaseSubscriptionUiVariant1RegularBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var subscriptionSlideAdapter: SubscriptionSlideAdapter
    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PurchaseSubscriptionUIVariant1RegularFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentPurchaseSubscriptionUiVariant1RegularBinding.inflate(
            inflater,
            container,
            false
        )

        // Clips the button's children to the shape of its background outline.
        binding.subscribeConstraintLayout.clipToOutline = true

        subscriptionSlideAdapter = SubscriptionSlideAdapter(this)
        subscriptionSlideAdapter.setSlideList(
            listOf(
                SubscriptionSlide(R.drawable.img_subscription_slide_1, R.string.get_over_500_soundpacks),
                SubscriptionSlide(R.drawable.img_subscription_slide_2, R.string.music_lessons_exciting_and_fun),
                SubscriptionSlide(R.drawable.img_subscription_slide_3, R.string.new_sounds_weekly),
            )
        )

        binding.slideViewPager.adapter = subscriptionSlideAdapter

        // The empty tab callback gives tabs no text or icon, so the TabLayout acts purely as a
        // position indicator.
        tabLayoutMediator = TabLayoutMediator(
            binding.currentSlideIndicatorTabLayout,
            binding.slideViewPager,
            { _, _ -> }
        )

        // The pager adapter must already be set here, because attach fails when the ViewPager2 has
        // no adapter.
        tabLayoutMediator.attach()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Everything is re-subscribed on each resume and cleared on pause, so listeners never
        // stack up. Info is moved to the main thread because it touches views.
        resumedCompositeDisposable.addAll(
            viewModel.getPurchaseSubscriptionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { purchaseSubscriptionInfo ->
                    showPurchaseSubscriptionInfo(purchaseSubscriptionInfo)
                },
            binding.closeImageButton.clicks()
                .subscribe {
                    onCloseEmitter.onNext(Unit)
                },
            binding.restoreTextView.clicks()
                .subscribe {
                    onRestorePurchasesEmitter.onNext(Unit)
                },
            binding.termsOfServiceTextView.clicks()
                .subscribe {
                    onOpenTermsOfServiceEmitter.onNext(Unit)
                },
            binding.privacyPolicyTextView.clicks()
                .subscribe {
                    onOpenPrivacyPolicyEmitter.onNext(Unit)
                },
            binding.subscribeConstraintLayout.clicks()
                .subscribe {
                    viewModel.subscribe()
                }
        )
    }

    override fun onPause() {
        super.onPause()

        // clear() rather than dispose() keeps both containers usable for the next onResume.
        resumedCompositeDisposable.clear()
        selectSubscriptionCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference; the subscriptions that used it were already cleared in
        // onPause, which runs earlier.
        _binding = null
    }

    private fun showPurchaseSubscriptionInfo(purchaseSubscriptionInfo: PurchaseSubscriptionInfo) {
        // Old tile subscriptions must be cleared before new ones are made: disposing a clicks()
        // subscription removes the view's click listener, so disposing it afterwards would wipe
        // the new handler.
        selectSubscriptionCompositeDisposable.clear()

        if (purchaseSubscriptionInfo.avaialableSubscriptionList.isNotEmpty()) {
            binding.recurrenceConstraintLayout.visibility = View.VISIBLE

            // Reset every tile to hidden and unhighlighted, so tiles absent from this list or no
            // longer selected lose their previous state. INVISIBLE keeps the layout positions
            // fixed.
            binding.subscriptionRecurrenceLeftConstraintLayout.visibility = View.INVISIBLE
            binding.subscriptionRecurrenceCentreConstraintLayout.visibility = View.INVISIBLE
            binding.subscriptionRecurrenceRightConstraintLayout.visibility = View.INVISIBLE

            binding.subscriptionRecurrenceLeftConstraintLayout.background = null
            binding.subscriptionRecurrenceCentreConstraintLayout.background = null
            binding.subscriptionRecurrenceRightConstraintLayout.background = null

            binding.subscriptionRecurrencePopularTextView.visibility = View.INVISIBLE

            // At most one tile is highlighted, and none if the selected SKU is not in the list.
            purchaseSubscriptionInfo.avaialableSubscriptionList.forEach { subscriptionStoreItem ->
                showSubscriptionStoreItem(
                    typedSubscriptionSkuSet = purchaseSubscriptionInfo.typedSubscriptionSkuSet,
                    subscriptionStoreItem = subscriptionStoreItem,
                    selected = purchaseSubscriptionInfo.selectedSubscriptionSku == subscriptionStoreItem.sku
                )
            }

            // If no item matches the selected SKU, firstOrNull yields null and the plain subscribe
            // label is used.
            binding.subscribeTextView.text = if (purchaseSubscriptionInfo.avaialableSubscriptionList.firstOrNull { it.sku == purchaseSubscriptionInfo.selectedSubscriptionSku }?.trialPeriod != null) {
                requireContext().getText(R.string.start_trial_and_play)
            } else {
                requireContext().getText(R.string.subscribe_and_play)
            }

        } else {
            // With an empty list the tile block is removed and the subscribe text keeps its
            // previous value.
            binding.recurrenceConstraintLayout.visibility = View.GONE
        }
    }

    /**
     * Picks a tile by comparing the SKU with the weekly, yearly and monthly SKUs in that order. A
     * SKU that matches none draws nothing, and if two set entries are equal the first branch wins.
     */
    private fun showSubscriptionStoreItem(
        typedSubscriptionSkuSet: TypedSubscriptionSkuSet,
        subscriptionStoreItem: SubscriptionStoreItem,
        selected: Boolean
    ) {
        val sku = subscriptionStoreItem.sku

        if (sku == typedSubscriptionSkuSet.weeklySku) {
            binding.subscriptionRecurrenceLeftConstraintLayout.visibility = View.VISIBLE

            if (selected) {
                // Backgrounds were nulled in the caller, so only the selected tile ends up with
                // this one.
                binding.subscriptionRecurrenceLeftConstraintLayout.setBackgroundResource(
                    R.drawable.bg_subscription_recurrence_selected
                )
            }

            binding.weeklyPriceTextView.text = subscriptionStoreItem.price

            val trialPeriod = subscriptionStoreItem.trialPeriod

            if (trialPeriod != null) {
                binding.weeklyTrial1TextView.text = "Free"
                // For example, a trial of seven days shows "Free" over "7 Days".
                binding.weeklyTrial2TextView.text = "${trialPeriod.toStandardDays().days} Days"

            } else {
                // Blanked so a trial label from an earlier render does not linger.
                binding.weeklyTrial1TextView.text = ""
                binding.weeklyTrial2TextView.text = ""
            }

            selectSubscriptionCompositeDisposable.add(
                binding.subscriptionRecurrenceLeftConstraintLayout.clicks().subscribe {
                    // sku is captured per render, so each handler selects the item it was drawn
                    // for.
                    viewModel.selectSubscription(sku)
                }
            )

        } else if (sku == typedSubscriptionSkuSet.yearlySku) {
            binding.subscriptionRecurrenceCentreConstraintLayout.visibility = View.VISIBLE

            if (selected) {
                binding.subscriptionRecurrenceCentreConstraintLayout.setBackgroundResource(
                    R.drawable.bg_subscription_recurrence_selected
                )

                // The popular badge shows only when the yearly tile is selected; otherwise it
                // stays hidden from the reset above.
                binding.subscriptionRecurrencePopularTextView.visibility = View.VISIBLE
            }

            binding.yearlyPriceTextView.text = subscriptionStoreItem.price

            // Micros to currency units, spread over the weeks in a year
            val pricePerWeek = subscriptionStoreItem.priceAmountMicros / 52.142857f / 1000000f

            // 29,990,000 micros gives 29.99 / 52.142857 ≈ 0.575, shown as "0.58 USD".
            // String.format uses the default locale, so the decimal separator may be a comma.
            binding.yearlyPricePerWeekTextView.text = String.format("%.2f ${subscriptionStoreItem.priceCurrencyCode}", pricePerWeek)

            selectSubscriptionCompositeDisposable.add(
                binding.subscriptionRecurrenceCentreConstraintLayout.clicks().subscribe {
                    viewModel.selectSubscription(sku)
                }
            )

        } else if (sku == typedSubscriptionSkuSet.monthlySku) {
            binding.subscriptionRecurrenceRightConstraintLayout.visibility = View.VISIBLE

            if (selected) {
                binding.subscriptionRecurrenceRightConstraintLayout.setBackgroundResource(
                    R.drawable.bg_subscription_recurrence_selected
                )
            }

            binding.monthlyPriceTextView.text = subscriptionStoreItem.price

            // Micros to currency units, spread over the weeks in a month
            val pricePerWeek = subscriptionStoreItem.priceAmountMicros / 4.428571f / 1000000f

            // 9,990,000 micros gives 9.99 / 4.428571 ≈ 2.256, shown as "2.26 EUR".
            binding.monthlyPricePerWeekTextView.text = String.format("%.2f ${subscriptionStoreItem.priceCurrencyCode}", pricePerWeek)

            selectSubscriptionCompositeDisposable.add(
                binding.subscriptionRecurrenceRightConstraintLayout.clicks().subscribe {
                    // Tapping this tile asks the view model to select the monthly SKU.
                    viewModel.selectSubscription(sku)
                }
            )
        }
    }
}
