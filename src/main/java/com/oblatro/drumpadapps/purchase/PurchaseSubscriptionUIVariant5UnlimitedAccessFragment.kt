/*
 * Shows a subscription offer with a trial switch that picks between item A (switch on) and item B
 * (switch off). It renders price and trial text from the view model's PurchaseSubscriptionInfo
 * stream. Close, restore, terms, privacy and subscribe clicks are wired only between onResume and
 * onPause. The first four are republished as fragment observables, and the subscribe click is
 * passed to the view model. Each new info emission redraws the views and re-attaches the switch
 * listener.
 */
package com.oblatro.drumpadapps.purchase

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

import dagger.android.support.DaggerFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseSubscriptionUIVariant5UnlimitedAccessFragment : DaggerFragment() {

  companion object {
    fun newInstance() = PurchaseSubscriptionUIVariant5UnlimitedAccessFragment()
  }

  private var _binding: FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding? = null
  /**
   * This is valid only between onCreateView and onDestroyView, because _binding is null outside
   * that window and the !! throws.
   */
  private val binding get() = _binding!!

  private val resumedCompositeDisposable = CompositeDisposable()
  /**
   * These subscriptions are rebuilt on every info emission, so they are kept apart from the
   * resumed ones.
   */
  private val selectSubscriptionCompositeDisposable = CompositeDisposable()

  private lateinit var viewModel: PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel
  @set:Inject lateinit var viewModelFactory: PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory

  private val onCloseEmitter = RxEventEmitter<Unit>()
  val onClose: Observable<Unit> get() = onCloseEmitter.observe()

  private val onRestorePurchasesEmitter = RxEventEmitter<Unit>()
  val onRestorePurchases: Observable<Unit> get() = onRestorePurchasesEmitter.observe()

  private val onOpenTermsOfServiceEmitter = RxEventEmitter<Unit>()
  val onOpenTermsOfService: Observable<Unit> get() = onOpenTermsOfServiceEmitter.observe()

  private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()
  val onOpenPrivacyPolicy: Observable<Unit> get() = onOpenPrivacyPolicyEmitter.observe()

  val onSubscribe: Observable<String> get() = viewModel.getOnSubscribe()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The provider may return an existing instance after the fragment is recreated, and init still
    // runs on each onCreate.
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel::class.java)
      .apply {
        init()
      }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding.inflate(inflater, container, false)
    // Children of the subscribe button are clipped to its outline.
    binding.subscribeConstraintLayout.clipToOutline = true
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Info is observed on the main thread because the handler writes to views.
    resumedCompositeDisposable.addAll(
        viewModel.getPurchaseSubscriptionInfo().observeOn(AndroidSchedulers.mainThread()).subscribe { purchaseSubscriptionInfo ->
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
    // clear rather than dispose, so both composites can take new subscriptions on the next
    // onResume.
    resumedCompositeDisposable.clear()
    selectSubscriptionCompositeDisposable.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun showPurchaseSubscriptionInfo(purchaseSubscriptionInfo: PurchaseSubscriptionInfo) {
    // Dropping the old switch listener first means the isChecked assignment below cannot loop back
    // into selectSubscription.
    selectSubscriptionCompositeDisposable.clear()

    val selectedSubscriptionSku = purchaseSubscriptionInfo.selectedSubscriptionSku
    val itemASku = purchaseSubscriptionInfo.itemASku
    val itemBSku = purchaseSubscriptionInfo.itemBSku

    val selectedItem = purchaseSubscriptionInfo.avaialableSubscriptionList.find { it.sku == selectedSubscriptionSku }
    val weeklyWithTrialItem = purchaseSubscriptionInfo.avaialableSubscriptionList.find { it.sku == "weekly_with_trial_7_days" }

    // If the selected SKU is not in the store list, for example before it loads, the texts are
    // hidden and the switch keeps its state.
    if (selectedItem == null) {
      binding.trialInfoTextView.visibility = View.INVISIBLE
      binding.priceTextView.visibility = View.INVISIBLE
    } else {
      binding.trialInfoTextView.visibility = View.VISIBLE
      binding.priceTextView.visibility = View.VISIBLE

      // For example, a selected SKU equal to itemASku checks the switch and uses the first tint;
      // any other SKU unchecks it.
      val isTrialEnabled = selectedSubscriptionSku == itemASku

      binding.trialSwitch.isChecked = isTrialEnabled

      val colorSateList = ColorStateList.valueOf(Color.parseColor(if (isTrialEnabled) "#00A3FF" else "#99FFFFFF"))
      binding.trialSwitch.thumbTintList = colorSateList
      binding.trialSwitch.trackTintList = colorSateList

      val trialPeriod = selectedItem.trialPeriod
      // With no trial period, the trial text is empty.
      binding.trialInfoTextView.text = trialPeriod?.let { "Start ${it.toStandardDays().days} days free trial." } ?: ""

      binding.priceTextView.setTextColor(Color.parseColor(if (isTrialEnabled) "#DEFFFFFF" else "#FFFFFF"))
      // An unlisted SKU gives an empty period word, yielding text like "price /  subscription".
      val subscriptionPeriodName = when (selectedSubscriptionSku) {
        "weekly_with_trial_7_days" -> "week"
        "monthly_subscr" -> "month"
        "weekly_subscr" -> "week"
        "pro_yearly2" -> "year"
        else -> ""
      }

      // With a trial this reads "Then <price> / week. Cancel anytime."; without one it reads
      // "<price> / month subscription".
      binding.priceTextView.text = trialPeriod?.let { "Then ${selectedItem.price} / $subscriptionPeriodName. Cancel anytime." }
        ?: "${selectedItem.price} / $subscriptionPeriodName subscription"
    }

    // skipInitialValue ignores the state reported on subscribing, so only user toggles select a
    // SKU: on selects itemASku, off selects itemBSku.
    selectSubscriptionCompositeDisposable.addAll(
        binding.trialSwitch.checkedChanges().skipInitialValue().subscribe { isTrialEnabled ->
          viewModel.selectSubscription(if (isTrialEnabled) itemASku else itemBSku)
        }
    )
  }
}
