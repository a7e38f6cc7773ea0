/*
 * Shows a two-step bottom-sheet dialog that asks the user for a star rating and then sends them
 * either to rate the app or to give feedback. On the first step the user picks stars. The first
 * action click hides the rating bar and, for four stars or more, switches to a store-rating
 * prompt, otherwise to a feedback prompt. The second action click either emits on the rate-app
 * observable or opens an email client, and then dismisses. The close button opens
 * ClosePromptDialogFragment, and its "No, Close" choice dismisses this dialog through lifecycle
 * subscriptions made in onCreate. Click handlers live only between onResume and onPause, and a
 * saved resumed flag makes a recreated dialog dismiss itself in onStart.
 */
package com.oblatro.drumpadapps.configuration

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelviria.rxeventemitter.RxEventEmitter
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.databinding.FragmentDialogRateAppBinding
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RateAppDialogFragment : DaggerBottomSheetDialogFragment() {
    //region Factory

    companion object {
        /**
         * Bundle key for resumedOnce, written in onSaveInstanceState and read back in onCreate.
         */
        private const val TAG_RESUMED_ONCE = "resumed_once"

        fun newInstanceRegular(): RateAppDialogFragment {
            return RateAppDialogFragment()
        }

    }

    //endregion
    //region Properties

    //region View properties

    private var _binding: FragmentDialogRateAppBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is non-null; any access
     * outside that window throws.
     */
    private val binding: FragmentDialogRateAppBinding
        get() = _binding!!

    //endregion

    //region Other properties

    @set:Inject
    lateinit var analytics: Analytics

    //endregion

    //region Internal state properties

    private var lowRateCalled = false
    /**
     * Stays false while the rating step is shown and becomes true on the first action click; after
     * that, the action and close handlers take their second-step branches.
     */
    private var nextCalled = false

    /**
     * Turns true on the first onResume and survives recreation through the saved state.
     */
    private var resumedOnce = false

    /**
     * Copied from resumedOnce when the dialog is built; if it is true, the recreated dialog
     * dismisses itself in onStart instead of being shown again.
     */
    private var dismissOnStart = false

    // endregion

    //region Disposable properties

    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds the subscriptions to ClosePromptDialogFragment start and stop, which last from
     * onCreate until onDestroy.
     */
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()
    /**
     * Holds the close subscription of the prompt that is currently started; it is cleared each
     * time a prompt stops, so no stale prompt can dismiss this dialog.
     */
    private val closePromptDialogFragmentCompositeDisposable = CompositeDisposable()

    // endregion

    //region Emitting properties

    /**
     * Emits when user wants to rate the app
     */
    private val onRateAppEmitter = RxEventEmitter<Unit>()

    /**
     * Emits only when the user confirms the store-rating step, that is, a second action click with
     * four or more stars. Right after emitting, this fragment dismisses itself, so subscribers
     * must do the rating action themselves.
     */
    fun getOnRateAppEmitter(): Observable<Unit> {
        return onRateAppEmitter.observe()
    }

    // endregion

    // endregion
    //region Initialization

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance and its fields, such as nextCalled and the onCreate subscriptions,
        // across configuration changes.
        retainInstance = true

        // Logs only on a fresh creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            analytics.log("open_rateus_just")
        }

        resumedOnce = savedInstanceState?.getBoolean(TAG_RESUMED_ONCE, false) ?: false

        // Each time a ClosePromptDialogFragment starts, its close event is wired to dismiss(). The
        // stop callback clears that wiring, so each prompt that is shown holds exactly one live
        // subscription.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks
                .getOnFragmentStarted(parentFragmentManager, true, ClosePromptDialogFragment::class.java)
                .subscribe { closePromptDialogFragment ->
                    closePromptDialogFragmentCompositeDisposable.addAll(
                        closePromptDialogFragment.getOnClose()
                            .subscribe { dismiss() }
                    )
                },
            RxFragmentLifecycleCallbacks
                .getOnFragmentStopped(parentFragmentManager, true, ClosePromptDialogFragment::class.java)
                .subscribe { closePromptDialogFragmentCompositeDisposable.clear() }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dismissOnStart = resumedOnce

        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())

        return dialog
    }

    /**
     * Clears fitsSystemWindows on the two container views around this fragment's view, so those
     * containers stop applying system-window insets as padding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (((requireView().parent) as View).parent as View).fitsSystemWindows = false
        (((((requireView().parent) as View).parent) as View).parent as View).fitsSystemWindows = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDialogRateAppBinding.inflate(inflater, container, false)

        // Starts on the rating step, with the rating bar and the action button shown.
        binding.ratingBar.visibility = View.VISIBLE
        binding.actionConstraintLayout.visibility = View.VISIBLE

        // This listener fires once after the first layout and removes itself at once. It then
        // forces the bottom sheet fully open, so the dialog does not stop at its collapsed height.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        })

        return binding.root
    }

    /**
     * Dims the screen behind the dialog to 0.7 each time it starts; the dim flag must be set for
     * dimAmount to have any effect.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.dimAmount = 0.7f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = lp
        }

        if (dismissOnStart) {
            // Already shown and resumed once, so it is not shown again
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribes afresh on every resume and clears on pause, so taps are handled only while
        // the dialog is resumed and handlers never stack.
        resumedCompositeDisposable.addAll(
            binding.closeImageButton.clicks().subscribe { onCloseClick() },
            binding.actionConstraintLayout.clicks().subscribe { onActionClick() },
            binding.laterButton.clicks().subscribe { onLaterClick() }
        )
        binding.ratingBar.setOnRatingChangeListener { ratingBar, touchRatingBar, rating ->
            adjustForRating(rating)
        }
        // Set after the first resume, so any state saved from now on marks the dialog as already
        // shown.
        resumedOnce = true
    }

    override fun onPause() {
        super.onPause()

        // clear() rather than dispose() keeps the container reusable for the next onResume.
        resumedCompositeDisposable.clear()
        binding.ratingBar.setOnRatingChangeListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(
            TAG_RESUMED_ONCE,
            resumedOnce
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references after the view is gone; binding throws from here on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops listening for close prompts once the fragment itself is destroyed.
        fragmentLifecycleCompositeDisposable.clear()
    }

    // endregion
    //region Click actions

    private fun onCloseClick() {
        // The event logged depends on the step: before the first action click it counts as a plain
        // close, and after it the ratingBar count picks the rate step (four or more) or the
        // feedback step.
        if (!nextCalled) {
            analytics.log("tap_rateus_just_back")
        } else if (binding.ratingBar.count >= 4) {
            analytics.log("tap_rateus_just_rate_back")
        } else {
            analytics.log("tap_rateus_just_feedback_back")
        }

        ClosePromptDialogFragment().show(childFragmentManager, "close_prompt")
    }

    /**
     * Cross-fades over 300 ms between the positive view (four stars or more) and the negative
     * view. The fade runs only when the target view is INVISIBLE, so moving from 5 to 4 stars just
     * logs, while moving from 3 to 5 fades positive in from 0 to 1 and negative out, then hides
     * negative. cancel() stops any fade already running on a view before the new one starts.
     */
    private fun adjustForRating(rating: Int) {
        analytics.log("tap_rateus_next_star", "stars_count" to rating)

        if (rating >= 4) {
            if (binding.ratePositiveAnimationView.visibility == View.INVISIBLE) {
                binding.ratePositiveAnimationView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate().apply {
                        cancel()
                        setDuration(300)
                        alpha(1f)
                    }
                }
                binding.rateNegativeAnimationView.apply {
                    alpha = 1f
                    animate().apply {
                        cancel()
                        setDuration(300)
                        alpha(0f)
                        withEndAction { visibility = View.INVISIBLE }
                    }
                }
            }
        } else {
            if (binding.rateNegativeAnimationView.visibility == View.INVISIBLE) {
                binding.ratePositiveAnimationView.apply {
                    alpha = 1f
                    animate().apply {
                        cancel()
                        setDuration(300)
                        alpha(0f)
                        withEndAction { visibility = View.INVISIBLE }
                    }
                }
                binding.rateNegativeAnimationView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate().apply {
                        cancel()
                        setDuration(300)
                        alpha(1f)
                    }
                }
            }
        }
    }

    private fun onActionClick() {
        // Local dialog, shown when no app can handle the mailto intent.
        class NoEmailClientDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage("Cannot find email client.")
                    .setPositiveButton("OK", null)
                    .create()

                DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())

                return dialog
            }
        }

        // The ratingBar count is read as the star rating on both steps.
        val rating = binding.ratingBar.count

        // First click: move to the second step. For example, 4 stars shows the store-rating text
        // with its icon, while 3 stars shows the feedback text and the later button.
        if (!nextCalled) {
            analytics.log("tap_rateus_just_next")
            nextCalled = true

            // Hiding the rating bar keeps the count fixed, so the second click takes the same rate
            // or feedback branch as this one.
            binding.ratingBar.visibility = View.GONE
            binding.messageTextView.visibility = View.VISIBLE

            if (rating >= 4) {
                binding.titleTextView.text = "Just one final step"
                binding.messageTextView.text =
                    "We’re doing best for you! Could you also rate our app on Play Store to help more people discover it?"
                binding.actionTextView.text = "Rate us on google play"
                binding.actionImageView.visibility = View.VISIBLE

                analytics.log("open_rateus_just_rate")
            } else {
                binding.titleTextView.text = "We want to be 5-star for you!"
                binding.messageTextView.text = "Could you please tell what to improve in our app?"
                binding.actionTextView.text = "Send Feedback"
                binding.laterButton.visibility = View.VISIBLE

                analytics.log("open_rateus_just_feedback")
            }
        } else {
            if (rating >= 4) {
                analytics.log("tap_rateus_just_rate_rate")

                onRateAppEmitter.onNext(Unit)
                dismiss()
            } else {
                analytics.log("tap_rateus_just_feedback_feed")

                // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:${"feedback@mail.example"}")
                }
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // the user then gets the no-email-client dialog.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    NoEmailClientDialogFragment().show(
                        childFragmentManager,
                        "no_email_client"
                    )
                }

                dismiss()
            }
        }
    }

    /**
     * Reachable only on the feedback step, the one place where laterButton is made visible.
     */
    private fun onLaterClick() {
        analytics.log("tap_rateus_feedback_not")

        dismiss()
    }

    // endregion

    class ClosePromptDialogFragment : DialogFragment() {

        //region Emitting properties

        /**
         * Emits when user closes the parent fragment
         */
        private val onCloseEmitter = RxEventEmitter<Unit>()

        /**
         * Emits only when "No, Close" is tapped; the parent fragment listens through its fragment
         * lifecycle callbacks.
         */
        fun getOnClose(): Observable<Unit> {
            return onCloseEmitter.observe()
        }

        //endregion

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage("Do you want to help us improve our app and be the best drum pad app for you?")
                .setPositiveButton("Yes, I do", null)
                .setNegativeButton("No, Close") { _, _ -> onCloseEmitter.onNext(Unit) }
                .create()

            DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())

            return dialog
        }
    }
}
