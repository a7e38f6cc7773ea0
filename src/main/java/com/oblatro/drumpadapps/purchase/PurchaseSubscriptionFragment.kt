/*
 * Shows the subscription purchase screen by putting one UI variant child fragment into its own
 * container, chosen from the mode stored in its arguments, and passing that child's events (close,
 * restore, terms, privacy, subscribe) to a shared view model. The wiring to each child type is set
 * up once in onCreate through resume and pause callbacks on childFragmentManager, so a child's
 * subscriptions exist only while that child is resumed. While this fragment is resumed, it mirrors
 * the view model's purchase-in-progress flag as a touch-absorbing preloader and turns purchase
 * errors into dialogs. The view model is created in onCreate, and onViewCreated and the public
 * Observables both depend on it, so they must not run before onCreate.
 */
package com.oblatro.drumpadapps.purchase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentPurchaseSubscriptionBinding
import com.oblatro.drumpadapps.di.PurchaseSubscriptionFragmentViewModelFactory
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.touches

import dagger.android.support.DaggerFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseSubscriptionFragment : DaggerFragment() {

    /**
     * Modes accepted by newInstance; showUiForMode gives settings and onboarding the same variant,
     * while records and discount each get their own.
     */
    companion object {
        const val MODE_FROM_SETTINGS = 1
        const val MODE_FROM_ONBOARDING = 2
        const val MODE_FOR_RECORDS = 3
        const val MODE_DISCOUNT = 4
        /**
         * Key of the mode in the arguments bundle; only newInstance writes it and only onCreate
         * reads it.
         */
        private const val TAG_MODE = "mode"

        /**
         * Fragment tags for the error dialogs shown in childFragmentManager, one per kind of
         * purchase error.
         */
        private const val TAG_PURCHASE_ERROR_BILLING_SERVICE_DISCONNECTED_DIALOG =
            "purchase_error_billing_service_disconnected_dialog"
        private const val TAG_PURCHASE_ERROR_LAUNCH_BILLING_FLOW_FAILED_DIALOG =
            "purchase_error_launch_billing_flow_failed_dialog"
        private const val TAG_PURCHASE_ERROR_SUBSCRIPTION_NOT_SELECTED_DIALOG =
            "purchase_error_subscription_not_selected_dialog"
        private const val TAG_PURCHASE_ERROR_GENERIC_DIALOG = "purchase_error_generic_dialog"

        /**
         * Keeps the mode in the arguments rather than in a field because the framework restores
         * arguments when it recreates the fragment. onCreate reads them with requireArguments,
         * which throws if the fragment was built without this factory.
         */
        fun newInstance(
            mode: Int
        ): PurchaseSubscriptionFragment {
            val fragment = PurchaseSubscriptionFragment()
            val args = Bundle()
            args.putInt(TAG_MODE, mode)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in onCreate; onViewCreated and the three public Observables read it, and a lateinit
     * read before that throws.
     */
    private lateinit var viewModel: PurchaseSubscriptionFragmentViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; the getter's !! throws outside that
     * span, so view work must stay inside it, as onResume and showPurchaseInProgress do.
     */
    private var _binding: FragmentPurchaseSubscriptionBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the child-fragment resume and pause listeners created once in onCreate; disposed only
     * in onDestroy.
     */
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions made in onResume. onPause clears it rather than disposing it so that the
     * next onResume can add to it again.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * Each of these holds the event subscriptions of one child type. It is filled when that child
     * resumes and cleared when it pauses, so a child that pauses and resumes again is not
     * subscribed twice.
     */
    private val billingServiceDisconnectedDialogFragmentCompositeDisposable =
        CompositeDisposable()
    private val purchaseSubscriptionUIVariant1RegularFragmentCompositeDisposable =
        CompositeDisposable()
    private val purchaseSubscriptionUIVariant2DiscountTypeAFragmentCompositeDisposable =
        CompositeDisposable()
    private val purchaseSubscriptionUIVariant3DiscountTypeBFragmentCompositeDisposable =
        CompositeDisposable()
    private val purchaseSubscriptionUIVariant4ForRecordsFragmentCompositeDisposable =
        CompositeDisposable()
    private val purchaseSubscriptionUIVariant5UnlimitedAccessFragmentCompositeDisposable =
        CompositeDisposable()

    /**
     * DaggerFragment injects this before onCreate runs, which is why onCreate can use it directly.
     */
    @set:Inject
    lateinit var viewModelFactory: PurchaseSubscriptionFragmentViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the provider to this fragment returns the same view model instance across
        // configuration changes, so the mode and purchase state outlive a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                PurchaseSubscriptionFragmentViewModel::class.java
            )
        viewModel.startWatchingSubscriptionStatus()

        val args = requireArguments()

        // Bundle.getInt returns 0 when the key is missing, and showUiForMode rejects 0 as an
        // unknown mode.
        viewModel.mode = args.getInt(TAG_MODE)

        // Two listeners per child class: on resume, the child instance arrives in the callback and
        // its events are routed to the view model; on pause, the matching container is cleared.
        // The fragment never keeps a reference to the child it adds.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                BillingServiceDisconnectedDialogFragment::class.java
            )
                .subscribe { fragment ->
                    billingServiceDisconnectedDialogFragmentCompositeDisposable.addAll(
                        fragment.onClose
                            .subscribe {
                                // Close and Reconnect are the two buttons of
                                // BillingServiceDisconnectedDialogFragment. Reconnect repeats the
                                // connection attempt that onResume also makes.
                                viewModel.close()
                            },

                        fragment.onReconnect
                            .subscribe {
                                viewModel.connectToGooglePlay()
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                BillingServiceDisconnectedDialogFragment::class.java
            )
                .subscribe {
                    // Drops the dialog's button subscriptions when it pauses; the next resume
                    // subscribes them afresh.
                    billingServiceDisconnectedDialogFragmentCompositeDisposable
                        .clear()
                },

            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                PurchaseSubscriptionUIVariant1RegularFragment::class.java
            )
                .subscribe { fragment ->
                    purchaseSubscriptionUIVariant1RegularFragmentCompositeDisposable.addAll(
                        fragment.onClose
                            .subscribe {
                                // Every variant passes on the same five events. subscribe also
                                // receives the host activity, read through requireActivity when
                                // the event fires, so it requires this fragment to be attached at
                                // that moment.
                                viewModel.close()
                            },

                        fragment.onRestorePurchases
                            .subscribe {
                                viewModel.restorePurchases()
                            },

                        fragment.onOpenTermsOfService
                            .subscribe {
                                viewModel.openTermsOfService()
                            },

                        fragment.onOpenPrivacyPolicy
                            .subscribe {
                                viewModel.openPrivacyPolicy()
                            },

                        fragment.onSubscribe
                            .subscribe { subscriptionId ->
                                viewModel.subscribe(
                                    requireActivity(),
                                    subscriptionId.or("")
                                )
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                PurchaseSubscriptionUIVariant1RegularFragment::class.java
            )
                .subscribe {
                    // Matches the addAll in the resumed callback above, so this variant's
                    // subscriptions last no longer than its resumed state.
                    purchaseSubscriptionUIVariant1RegularFragmentCompositeDisposable
                        .clear()
                },

            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                PurchaseSubscriptionUIVariant2DiscountTypeAFragment::class.java
            )
                .subscribe { fragment ->
                    purchaseSubscriptionUIVariant2DiscountTypeAFragmentCompositeDisposable.addAll(
                        fragment.getOnClose()
                            .subscribe {
                                // The two discount variants expose their events through get...()
                                // methods instead of properties; the routing is otherwise
                                // identical.
                                viewModel.close()
                            },

                        fragment.getOnRestorePurchases()
                            .subscribe {
                                viewModel.restorePurchases()
                            },

                        fragment.getOnOpenTermsOfService()
                            .subscribe {
                                viewModel.openTermsOfService()
                            },

                        fragment.getOnOpenPrivacyPolicy()
                            .subscribe {
                                viewModel.openPrivacyPolicy()
                            },

                        fragment.getOnSubscribe()
                            .subscribe { subscriptionId ->
                                viewModel.subscribe(
                                    requireActivity(),
                                    subscriptionId.or("")
                                )
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                PurchaseSubscriptionUIVariant2DiscountTypeAFragment::class.java
            )
                .subscribe {
                    // Clears the subscriptions of the type A discount variant when it pauses.
                    purchaseSubscriptionUIVariant2DiscountTypeAFragmentCompositeDisposable
                        .clear()
                },

            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                PurchaseSubscriptionUIVariant3DiscountTypeBFragment::class.java
            )
                .subscribe { fragment ->
                    purchaseSubscriptionUIVariant3DiscountTypeBFragmentCompositeDisposable.addAll(
                        fragment.getOnClose()
                            .subscribe {
                                viewModel.close()
                            },

                        fragment.getOnRestorePurchases()
                            .subscribe {
                                viewModel.restorePurchases()
                            },

                        fragment.getOnOpenTermsOfService()
                            .subscribe {
                                viewModel.openTermsOfService()
                            },

                        fragment.getOnOpenPrivacyPolicy()
                            .subscribe {
                                viewModel.openPrivacyPolicy()
                            },

                        fragment.getOnSubscribe()
                            .subscribe { subscriptionId ->
                                viewModel.subscribe(
                                    requireActivity(),
                                    subscriptionId.or("")
                                )
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                PurchaseSubscriptionUIVariant3DiscountTypeBFragment::class.java
            )
                .subscribe {
                    // Clears the subscriptions of the type B discount variant when it pauses.
                    purchaseSubscriptionUIVariant3DiscountTypeBFragmentCompositeDisposable
                        .clear()
                },

            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                PurchaseSubscriptionUIVariant4ForRecordsFragment::class.java
            )
                .subscribe { fragment ->
                    purchaseSubscriptionUIVariant4ForRecordsFragmentCompositeDisposable.addAll(
                        fragment.onClose
                            .subscribe {
                                // Records variant; showUiForMode picks it for MODE_FOR_RECORDS.
                                viewModel.close()
                            },

                        fragment.onRestorePurchases
                            .subscribe {
                                viewModel.restorePurchases()
                            },

                        fragment.onOpenTermsOfService
                            .subscribe {
                                viewModel.openTermsOfService()
                            },

                        fragment.onOpenPrivacyPolicy
                            .subscribe {
                                viewModel.openPrivacyPolicy()
                            },

                        fragment.onSubscribe
                            .subscribe { subscriptionId ->
                                viewModel.subscribe(
                                    requireActivity(),
                                    subscriptionId.or("")
                                )
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                PurchaseSubscriptionUIVariant4ForRecordsFragment::class.java
            )
                .subscribe {
                    // Clears the subscriptions of the records variant when it pauses.
                    purchaseSubscriptionUIVariant4ForRecordsFragmentCompositeDisposable
                        .clear()
                },

            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                childFragmentManager, true,
                PurchaseSubscriptionUIVariant5UnlimitedAccessFragment::class.java
            )
                .subscribe { fragment ->
                    purchaseSubscriptionUIVariant5UnlimitedAccessFragmentCompositeDisposable.addAll(
                        fragment.onClose
                            .subscribe {
                                // Same routing as the other variants, except that the subscription
                                // id reaches viewModel.subscribe without the .or("") call.
                                viewModel.close()
                            },

                        fragment.onRestorePurchases
                            .subscribe {
                                viewModel.restorePurchases()
                            },

                        fragment.onOpenTermsOfService
                            .subscribe {
                                viewModel.openTermsOfService()
                            },

                        fragment.onOpenPrivacyPolicy
                            .subscribe {
                                viewModel.openPrivacyPolicy()
                            },

                        fragment.onSubscribe
                            .subscribe { subscriptionId ->
                                viewModel.subscribe(
                                    requireActivity(),
                                    subscriptionId
                                )
                            },
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                childFragmentManager,
                true,
                PurchaseSubscriptionUIVariant5UnlimitedAccessFragment::class.java
            )
                .subscribe {
                    // Clears the subscriptions of the unlimited access variant when it pauses.
                    purchaseSubscriptionUIVariant5UnlimitedAccessFragmentCompositeDisposable
                        .clear()
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned view into the
        // container itself.
        _binding = FragmentPurchaseSubscriptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode comes from the view model instead of the arguments. The child is added here and
        // not in onCreate because its container, R.id.ui_variant_frame_layout, exists only once
        // this view is inflated.
        showUiForMode(viewModel.mode)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen logs another open and starts another
        // connection attempt.
        viewModel.logScreenOpen()
        viewModel.connectToGooglePlay()

        // Both streams are moved to the main thread because the handlers change views and show
        // dialogs, and emissions may arrive on another thread.
        resumedCompositeDisposable.addAll(
            viewModel.purchaseInProgressObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { purchaseInProgress ->
                    showPurchaseInProgress(purchaseInProgress)
                },

            viewModel.onPurchaseError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { throwable ->
                    showPurchaseError(throwable)
                },

            // Swallow touches while the preloader is shown
            binding.preloaderFrameLayout.touches {
                // The predicate marks a touch as handled while the preloader is visible, so taps
                // do not reach the purchase buttons beneath during a purchase. The empty
                // subscribe() is only there to start listening.
                binding.preloaderFrameLayout.isVisible
            }
                .subscribe(),
        )
    }

    override fun onPause() {
        super.onPause()

        // clear keeps the container usable for the next onResume; dispose would make any later
        // additions be disposed immediately.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so a destroyed view hierarchy is not kept while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Final teardown. Unlike the clear calls elsewhere, dispose is permanent, which suits a
        // fragment that will not be created again.
        fragmentLifecycleCompositeDisposable.dispose()

        billingServiceDisconnectedDialogFragmentCompositeDisposable.dispose()
    }

    /**
     * Passes the view model's close stream to the host. Reading it before onCreate throws because
     * viewModel is still unassigned.
     */
    val onClose: Observable<Int>
        get() {
            return viewModel.onClose
        }

    val onOpenTermsOfService: Observable<Unit>
        get() {
            return viewModel.onOpenTermsOfService
        }

    val onOpenPrivacyPolicy: Observable<Unit>
        get() {
            return viewModel.onOpenPrivacyPolicy
        }

    private fun showPurchaseInProgress(purchaseInProgress: Boolean) {
        // INVISIBLE hides the preloader but keeps its layout space, so showing and hiding it does
        // not shift the layout.
        binding.preloaderFrameLayout.visibility =
            if (purchaseInProgress) View.VISIBLE else View.INVISIBLE
    }

    private fun showPurchaseError(throwable: Throwable) {
        // Picks a dialog by exception type. Any Throwable not listed here, whatever its source,
        // falls through to the generic dialog with its message.
        when (throwable) {
            is BillingServiceDisconnectedException -> {
                showPurchaseErrorBillingServiceDisconnectedDialog(throwable)
            }

            is LaunchBillingFlowFailedException -> {
                showPurchaseErrorLaunchBillingFlowFailedDialog(throwable)
            }

            is SubscriptionNotSelectedException -> {
                showPurchaseErrorSubscriptionNotSelectedDialog(throwable)
            }

            else -> {
                showPurchaseErrorGenericDialog(throwable)
            }
        }
    }

    private fun showPurchaseErrorBillingServiceDisconnectedDialog(
        throwable: BillingServiceDisconnectedException
    ) {
        // A fresh dialog is created each time. Its buttons are wired only through the resumed
        // listener set up in onCreate, so no subscription is made here.
        val dialogFragment = BillingServiceDisconnectedDialogFragment()

        dialogFragment.show(
            childFragmentManager,
            TAG_PURCHASE_ERROR_BILLING_SERVICE_DISCONNECTED_DIALOG
        )
    }

    private fun showPurchaseErrorLaunchBillingFlowFailedDialog(
        throwable: LaunchBillingFlowFailedException
    ) {
        // A local class so that onCreateDialog can read the captured throwable. The message
        // includes billingResult.debugMessage from the billing result the exception carries.
        class PurchaseErrorLaunchBillingFlowFailedDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage("Failed to launch billing flow: ${throwable.billingResult.debugMessage}")
                    .setPositiveButton("OK", null)
                    .setCancelable(false)
                    .create()

                // Applies DialogUtils to the built dialog before it is returned, as every dialog
                // in this class does.
                DialogUtils.setupDialogToInheritFullscreenMode(alertDialog, requireActivity())

                return alertDialog
            }
        }

        // Shown in childFragmentManager under its own tag, like the other error dialogs.
        val dialogFragment = PurchaseErrorLaunchBillingFlowFailedDialogFragment()

        dialogFragment.show(
            childFragmentManager,
            TAG_PURCHASE_ERROR_LAUNCH_BILLING_FLOW_FAILED_DIALOG
        )
    }

    private fun showPurchaseErrorSubscriptionNotSelectedDialog(
        throwable: SubscriptionNotSelectedException
    ) {
        // The message is fixed text; the throwable parameter is not read.
        class SubscriptionNotSelectedDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage("Please select subscription to proceed")
                    .setPositiveButton("OK", null)
                    .setCancelable(false)
                    .create()

                DialogUtils.setupDialogToInheritFullscreenMode(alertDialog, requireActivity())

                return alertDialog
            }
        }

        val dialogFragment = SubscriptionNotSelectedDialogFragment()

        dialogFragment.show(childFragmentManager, TAG_PURCHASE_ERROR_SUBSCRIPTION_NOT_SELECTED_DIALOG)
    }

    private fun showPurchaseErrorGenericDialog(throwable: Throwable) {
        // throwable.message may be null; a Kotlin string template then prints the text null in the
        // dialog.
        class PurchaseErrorGenericDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage("Unexpected error happened: ${throwable.message}")
                    .setPositiveButton("Close", null)
                    .setCancelable(false)
                    .create()

                DialogUtils.setupDialogToInheritFullscreenMode(alertDialog, requireActivity())

                return alertDialog
            }
        }

        val dialogFragment = PurchaseErrorGenericDialogFragment()

        dialogFragment.show(childFragmentManager, TAG_PURCHASE_ERROR_GENERIC_DIALOG)
    }

    private fun showUiForMode(mode: Int) {
        // Maps mode to a child. Example: newInstance(3) stores 3, onCreate copies it to
        // viewModel.mode, and this branch creates the records variant.
        val childFragment = when (mode) {
            MODE_FROM_SETTINGS, MODE_FROM_ONBOARDING -> {
                PurchaseSubscriptionUIVariant5UnlimitedAccessFragment.newInstance()
            }

            MODE_FOR_RECORDS -> {
                PurchaseSubscriptionUIVariant4ForRecordsFragment.newInstance()
            }

            // Discount mode defers the choice to Firebase Remote Config at the moment the view is
            // created, so the variant can change between openings without an app update.
            MODE_DISCOUNT -> {
                val discountScreenType = Firebase.remoteConfig.getString(
                    "discount_screen_type"
                )

                // Only the exact value type_a selects variant 2; any other value, including an
                // unset key, falls back to variant 3.
                if ("type_a" == discountScreenType) {
                    PurchaseSubscriptionUIVariant2DiscountTypeAFragment.newInstance()
                } else {
                    PurchaseSubscriptionUIVariant3DiscountTypeBFragment.newInstance()
                }
            }

            else -> {
                // Thrown during onViewCreated, so a bad mode crashes when the screen opens rather
                // than when the fragment is built.
                throw IllegalArgumentException("Unknown mode: $mode")
            }
        }

        val transaction = childFragmentManager.beginTransaction()

        // replace removes any child already in the container, so exactly one variant is present
        // after this call.
        transaction.replace(R.id.ui_variant_frame_layout, childFragment)

        // commitNow runs the transaction synchronously; the child is attached before onViewCreated
        // returns and then receives the resume callbacks that connect its events.
        transaction.commitNow()
    }

    /**
     * A nested, non-inner class, so it carries no hidden reference to the outer fragment and keeps
     * a public no-argument constructor. Its two buttons feed the emitters below, which the parent
     * reads through onClose and onReconnect.
     */
    class BillingServiceDisconnectedDialogFragment : DialogFragment() {

        private val onCloseEmitter = RxEventEmitter<Unit>()
        private val onReconnectEmitter = RxEventEmitter<Unit>()

        /**
         * Clicking either button runs its listener, which pushes a Unit into the matching emitter;
         * AlertDialog then dismisses itself.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage("Billing service disconnected")
                .setNegativeButton("Close") { _, _ ->
                    onCloseEmitter.onNext(Unit)
                }
                .setPositiveButton("Reconnect") { _, _ ->
                    onReconnectEmitter.onNext(Unit)
                }
                .setCancelable(false)
                .create()

            DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())

            return dialog
        }

        /**
         * Events reach the parent only while the parent holds a subscription, which covers the
         * period between this dialog's resume and its pause.
         */
        val onClose: Observable<Unit>
            get() = onCloseEmitter.observe()

        val onReconnect: Observable<Unit>
            get() = onReconnectEmitter.observe()
    }
}
