/*
 * Shows the weekly discount offer screen: it inflates the layout, renders PurchaseSubscriptionInfo
 * from its view model and turns taps into events. Close, restore, terms and privacy taps go out
 * through this fragment's own emitters, while subscribe taps go to the view model, whose events
 * getOnSubscribe passes on. Subscriptions exist only from onResume to onPause in
 * resumedCompositeDisposable, and the binding exists only from onCreateView to onDestroyView.
 */
package com.oblatro.drumpadapps.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PurchaseSubscriptionUIVariant2DiscountTypeAFragment : DaggerFragment() {

    companion object {

        fun newInstance(): PurchaseSubscriptionUIVariant2DiscountTypeAFragment {
            return PurchaseSubscriptionUIVariant2DiscountTypeAFragment()
        }
    }

    private var _binding: FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; the reads here come from
     * onCreateView or from subscriptions made in onResume and cleared in onPause.
     */
    private val binding get() = _binding!!

    @set:Inject
    lateinit var viewModelFactory: PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory
    private lateinit var viewModel: PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel

    private val resumedCompositeDisposable = CompositeDisposable()

    private val onCloseEmitter = RxEventEmitter<Unit>()
    private val onRestorePurchasesEmitter = RxEventEmitter<Unit>()
    private val onOpenTermsOfServiceEmitter = RxEventEmitter<Unit>()
    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()

    fun getOnClose(): Observable<Unit> {
        return onCloseEmitter.observe()
    }

    fun getOnRestorePurchases(): Observable<Unit> {
        return onRestorePurchasesEmitter.observe()
    }

    fun getOnOpenTermsOfService(): Observable<Unit> {
        return onOpenTermsOfServiceEmitter.observe()
    }

    fun getOnOpenPrivacyPolicy(): Observable<Unit> {
        return onOpenPrivacyPolicyEmitter.observe()
    }

    /**
     * Reads viewModel, so callers must wait until onCreate has run, or the lateinit access throws.
     */
    fun getOnSubscribe(): Observable<Optional<String>> {
        return viewModel.getOnSubscribe()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding.inflate(
                inflater,
                container,
                false
        )

        // Clips the subscribe area's drawing to its view outline.
        binding.subscribeConstraintLayout.setClipToOutline(true)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be set here; DaggerFragment injects it in onAttach, which
        // runs before onCreate. The view model is scoped to this fragment, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Subscribing on resume means taps and info updates are handled only while the screen is
        // in front; observeOn keeps the view updates on the main thread whatever thread the store
        // list emits on.
        resumedCompositeDisposable.addAll(
                viewModel.getPurchaseSubscriptionInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { info ->
                            showPurchaseSubscriptionInfo(info)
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
                            // The view model supplies the SKU and emits it, so no fragment emitter
                            // is involved.
                            viewModel.subscribe()
                        }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onResume can add new ones.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    private fun showPurchaseSubscriptionInfo(info: PurchaseSubscriptionInfo) {
        // Hidden first so that a list without the weekly offer SKU hides labels an earlier
        // emission may have shown.
        binding.discountPriceLabelsGroup.visibility = View.GONE

        // For example, a list with yearly and weekly offer items yields the weekly offer item, and
        // both labels are filled from its introductoryPrice and price; with no match, find returns
        // null and the labels stay hidden.
        val weeklySubscriptionStoreItem = info.avaialableSubscriptionList.find {
            it.sku == info.typedSubscriptionSkuSet.weeklyOfferSku
        }
        if (weeklySubscriptionStoreItem != null) {
            binding.discountPriceLabelsGroup.visibility = View.VISIBLE

            binding.introductoryPriceTextView.setText(
                    "1st week ${weeklySubscriptionStoreItem.introductoryPrice}")
            binding.regularPriceTextView.setText("Then ${weeklySubscriptionStoreItem.price}/week")
        }
    }
}
