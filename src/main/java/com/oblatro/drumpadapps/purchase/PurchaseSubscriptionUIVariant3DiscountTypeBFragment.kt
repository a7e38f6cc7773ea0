/*
 * Shows a subscription purchase screen and turns its taps into events for whoever hosts it. The
 * view model is made in onCreate and the binding in onCreateView. While resumed, the fragment
 * listens to the view model's store info and to the clicks. Close, restore, terms and privacy
 * clicks go out through the fragment's own emitters. A subscribe click goes to the view model, and
 * hosts read the result through getOnSubscribe. Listeners are cleared on pause, and the binding is
 * dropped when the view is destroyed.
 */
package com.oblatro.drumpadapps.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PurchaseSubscriptionUIVariant3DiscountTypeBFragment : DaggerFragment() {

	@set:Inject
	lateinit var viewModelFactory: PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory

	private lateinit var viewModel: PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel

	private var _binding: FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, so only use it while the view
	 * exists.
	 */
	private val binding get() = _binding!!

	/**
	 * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
	 * the next resume.
	 */
	private val resumedCompositeDisposable = CompositeDisposable()

	private val onCloseEmitter: RxEventEmitter<Unit> = RxEventEmitter()
	fun getOnClose(): Observable<Unit> = onCloseEmitter.observe()

	private val onRestorePurchasesEmitter: RxEventEmitter<Unit> = RxEventEmitter()
	fun getOnRestorePurchases(): Observable<Unit> = onRestorePurchasesEmitter.observe()

	private val onOpenTermsOfServiceEmitter: RxEventEmitter<Unit> = RxEventEmitter()
	fun getOnOpenTermsOfService(): Observable<Unit> = onOpenTermsOfServiceEmitter.observe()

	private val onOpenPrivacyPolicyEmitter: RxEventEmitter<Unit> = RxEventEmitter()
	fun getOnOpenPrivacyPolicy(): Observable<Unit> = onOpenPrivacyPolicyEmitter.observe()

	/**
	 * Reads viewModel, so calling this before onCreate throws because the lateinit property is
	 * still unset.
	 */
	fun getOnSubscribe(): Observable<Optional<String>> = viewModel.onSubscribe

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding.inflate(inflater, container, false)

		// Clips the subscribe button's children to the outline of its background.
		binding.subscribeConstraintLayout.clipToOutline = true

		return binding.root
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// DaggerFragment injects viewModelFactory in onAttach, which runs before this. Scoping to
		// the fragment keeps the same view model across recreation.
		viewModel = ViewModelProvider(this, viewModelFactory).get(PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel::class.java)
	}

	override fun onResume() {
		super.onResume()

		// Everything is subscribed again on each resume. The store info is observed on the main
		// thread because its handler writes to views.
		resumedCompositeDisposable.addAll(
			viewModel.purchaseSubscriptionInfo
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { purchaseSubscriptionInfo ->
					showPurchaseSubscriptionInfo(purchaseSubscriptionInfo)
				},
			binding.closeImageButton.clicks().subscribe { onCloseEmitter.onNext(Unit) },
			binding.restoreTextView.clicks().subscribe { onRestorePurchasesEmitter.onNext(Unit) },
			binding.termsOfServiceTextView.clicks().subscribe { onOpenTermsOfServiceEmitter.onNext(Unit) },
			binding.privacyPolicyTextView.clicks().subscribe { onOpenPrivacyPolicyEmitter.onNext(Unit) },
			binding.subscribeConstraintLayout.clicks().subscribe { viewModel.subscribe() },
		)
	}

	override fun onPause() {
		super.onPause()

		// Stops UI updates and click handling while the screen is not in the foreground.
		resumedCompositeDisposable.clear()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Drops the view references; the subscriptions using them were already cleared in onPause.
		_binding = null
	}

	private fun showPurchaseSubscriptionInfo(purchaseSubscriptionInfo: PurchaseSubscriptionInfo) {
		with(purchaseSubscriptionInfo) {
			with(binding) {
				// Hidden first so labels from an earlier emission do not stay visible when the
				// offer is no longer in the list.
				discountPriceLabelsGroup.isGone = true

				// Discount labels are shown only when the weekly offer is available in the store
				val selectedSubscription = avaialableSubscriptionList
					.firstOrNull { it.sku == typedSubscriptionSkuSet.weeklyOfferSku }

				if (selectedSubscription != null) {
					discountPriceLabelsGroup.isGone = false

					// For example, an introductory price of "$0.99" and a price of "$4.99" read
					// "1st week $0.99" and "Then $4.99/week".
					introductoryPriceTextView.text = "1st week ${selectedSubscription.introductoryPrice}"
					regularPriceTextView.text = "Then ${selectedSubscription.price}/week"
				}
			}
		}
	}

	companion object {
		fun newInstance() = PurchaseSubscriptionUIVariant3DiscountTypeBFragment()
	}
}
