/*
 * Settings screen that shows the user's subscription state, a weekly trial price, support and
 * legal links, social links and an ad banner. Clicks on the layout's views are forwarded to the
 * view model, and the fragment re-exposes the view model's streams, plus its own rate-app stream,
 * for the host to observe. All subscriptions are made in onResume and cleared in onPause, so they
 * only run while the view binding exists. The banner is shown on resume and hidden on pause, and
 * each settings update shows or hides it again depending on whether the subscription is active.
 */
package com.oblatro.drumpadapps.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentSettingsBinding
import com.oblatro.drumpadapps.di.SettingsFragmentViewModelFactory
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SettingsFragment : DaggerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below relies on
     * being called inside that window.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * Dagger fills this through its setter when the fragment is injected, before onCreate runs.
     */
    @set:Inject
    lateinit var trialInfoFormatter: TrialInfoFormatter

    /**
     * Assigned in onCreate, so reading the public stream getters below before then throws because
     * the lateinit property is not yet set.
     */
    private lateinit var viewModel: SettingsFragmentViewModel

    @set:Inject
    lateinit var viewModelFactory: SettingsFragmentViewModelFactory

    /**
     * Holds only the subscriptions made in onResume; clear() in onPause empties it but keeps it
     * usable for the next resume.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * Rate-app clicks bypass the view model and are pushed straight to observers of onOpenRateApp.
     */
    private val onOpenRateAppEmitter = RxEventEmitter<Unit>()

    /**
     * Each access reads viewModel again, so the host gets the view model's own stream rather than
     * a copy made at creation.
     */
    val onOpenPrivacyPolicy: Observable<Unit> get() = viewModel.onOpenPrivacyPolicy

    val onOpenTermsOfUse: Observable<Unit> get() = viewModel.onOpenTermsOfUse

    val onPurchaseSubscription: Observable<Unit> get() = viewModel.onPurchaseSubscription

    val onOpenRateApp: Observable<Unit> get() = onOpenRateAppEmitter.observe()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the provider to this fragment returns the same view model across configuration
        // changes instead of building a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SettingsFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding = localBinding
        // Tells the ad library which view in this layout holds the banner before onResume asks it
        // to show one.
        Appodeal.setBannerViewId(R.id.settings_appodeal_banner_view)
        return localBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Both calls run on every resume, so coming back to the screen logs another open and
        // connects again.
        viewModel.logScreenOpen()
        viewModel.connectToGooglePlay()

        // settingsInfo is subscribed on the io scheduler but observed on the main thread, because
        // showSettingsInfo changes views.
        resumedCompositeDisposable.addAll(
            viewModel
                .onOpenSupport
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openSupport() },
            viewModel
                .settingsInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSettingsInfo(it) },
            binding!!.purchaseButton.clicks().subscribe { viewModel.purchaseSubscription() },
            binding!!.supportConstraintLayout.clicks().subscribe { viewModel.openSupport() },
            binding!!.privacyConstraintLayout.clicks().subscribe { viewModel.openPrivacyPolicy() },
            binding!!.restorePurchasesConstraintLayout.clicks().subscribe { viewModel.restorePurchases() },
            binding!!.termsOfUseConstraintLayout.clicks().subscribe { viewModel.openTermsOfUse() },
            binding!!.rateAppButton.clicks().subscribe { onOpenRateAppEmitter.onNext(Unit) },
            binding!!.facebookImageView.clicks().subscribe { openWebPage("https://www.facebook.com/exampleapp") },
            binding!!.youtubeImageView.clicks().subscribe { openWebPage("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID") },
            binding!!.instagramImageView.clicks().subscribe { openWebPage("https://www.instagram.com/example_app/") },
            binding!!.tiktokImageView.clicks().subscribe { openWebPage("https://www.tiktok.com/@example.app") }
        )

        // Shown unconditionally here; a later settingsInfo result with an active subscription
        // hides it again through adjustAdBanner.
        Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onPause() {
        super.onPause()
        // Without clearing, every later resume would add a second set of click handlers and
        // settings subscriptions.
        resumedCompositeDisposable.clear()

        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it alive after the view is
        // destroyed.
        binding = null
    }

    private fun openSupport() {
        class NoEmailClientDialogFragment : DialogFragment() {

            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                return AlertDialog.Builder(requireContext())
                    .setMessage("Cannot find email client.")
                    .setPositiveButton("OK", null)
                    .create()
                    .also { DialogUtils.setupDialogToInheritFullscreenMode(it, requireActivity()) }
            }
        }

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that can send email.
        val sendToIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:support@company.example")
        }
        try {
            startActivity(sendToIntent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the intent, a message dialog is shown through the child fragment
            // manager under a fixed tag.
            NoEmailClientDialogFragment().show(childFragmentManager, TAG_DIALOG_NO_EMAIL_CLIENT)
        }
    }

    /**
     * For example, with isActive true the promo banner and restore row are hidden, the
     * active-subscription row is shown and ads are turned off.
     */
    private fun showSettingsInfo(settingsInfo: SettingsInfo) {
        binding!!
            .run {
                val currentSubscriptionInfo = settingsInfo.currentSubscriptionInfo
                bannerConstraintLayout.visibility = if (currentSubscriptionInfo.isActive) View.GONE else View.VISIBLE
                activeSubscriptionConstraintLayout.visibility = if (currentSubscriptionInfo.isActive) View.VISIBLE else View.GONE
                restorePurchasesConstraintLayout.visibility = if (currentSubscriptionInfo.isActive) View.GONE else View.VISIBLE
                // The safe call hides the price when either weeklySubscription or its trialPeriod
                // is null.
                if (settingsInfo.weeklySubscription?.trialPeriod != null) {
                    priceTextView.text = trialInfoFormatter.formatWeekly(settingsInfo.weeklySubscription)
                    priceTextView.visibility = View.VISIBLE
                } else {
                    priceTextView.visibility = View.GONE
                }
                adjustAdBanner(currentSubscriptionInfo.isActive)
            }
    }

    /**
     * A missing browser raises ActivityNotFoundException from startActivity, which is turned into
     * a toast instead of a crash.
     */
    private fun openWebPage(url: String) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Cannot open web page", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Toggles the divider, the placeholder image and the banner view together, and also tells the
     * ad library to hide or show its banner.
     */
    private fun adjustAdBanner(subscriptionActive: Boolean) {
        if (subscriptionActive) {
            binding!!.bannerDelimeterView.visibility = View.GONE
            binding!!.emptyAdImageView.visibility = View.GONE
            binding!!.settingsAppodealBannerView.visibility = View.GONE
            Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
        } else {
            binding!!.bannerDelimeterView.visibility = View.VISIBLE
            binding!!.emptyAdImageView.visibility = View.VISIBLE
            binding!!.settingsAppodealBannerView.visibility = View.VISIBLE
            Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
        }
    }

    companion object {

        private const val TAG_DIALOG_NO_EMAIL_CLIENT = "no_email_client"

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
