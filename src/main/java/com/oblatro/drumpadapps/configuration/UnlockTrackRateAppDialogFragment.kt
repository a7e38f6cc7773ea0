/*
 * Presents a bottom sheet that walks the user through unlocking one track in steps: a pulsing
 * unlock button, then a star rating, then either a request to rate the app or a request for email
 * feedback. The booleans unlockClicked and nextClicked hold the current step. onAction1Click
 * advances them, and updateUi rebuilds every view from them, so the layout always matches the
 * flags. Outcomes leave through three event emitters (track to unlock, track to open, rate
 * request) that the host subscribes to. A nested confirmation dialog can close the sheet, and the
 * step flags and resumedOnce survive recreation through the saved-state bundle.
 */
package com.oblatro.drumpadapps.configuration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelviria.rxeventemitter.RxEventEmitter
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.databinding.FragmentDialogUnlockTrackRateAppBinding
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment
import com.oblatro.drumpadapps.track.OpenTrackPreviewInfo
import com.oblatro.drumpadapps.track.TrackUtils
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import eightbitlab.com.blurview.BlurViewFacade
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Bottom-sheet dialog fragment whose screen content is driven by two step flags and whose results
 * are published as Rx events rather than returned.
 */
class UnlockTrackRateAppDialogFragment : DaggerBottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key for the track id; every read of it falls back to 0 when arguments are absent.
         */
        private const val ARG_TRACK_ID = "track_id"

        /**
         * Keys for the three flags written in onSaveInstanceState and read back in onCreate.
         */
        private const val TAG_RESUMED_ONCE = "resumed_once"
        private const val TAG_UNLOCK_CLICKED = "unlock_clicked"
        private const val TAG_NEXT_CLICKED = "next_clicked"

        /**
         * Stores the id in arguments so it is still present when the system recreates the
         * fragment.
         */
        fun newInstance(trackId: Long): UnlockTrackRateAppDialogFragment {
            val fragment = UnlockTrackRateAppDialogFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_TRACK_ID, trackId)
            }
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentDialogUnlockTrackRateAppBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: UnlockTrackRateAppDialogFragmentViewModel

    @set:Inject
    lateinit var analytics: Analytics

    private var blurViewFacade: BlurViewFacade? = null

    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Set on the first onResume and saved, so it stays true across recreation.
     */
    private var resumedOnce = false
    /**
     * Copied from resumedOnce when the view is built; true means this view replaces one already
     * shown, and onStart then dismisses.
     */
    private var viewRecreated = false

    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()

    /**
     * Holds the subscription to the currently started close prompt's onClose; emptied when that
     * prompt stops.
     */
    private val closePromptDialogFragmentCompositeDisposable = CompositeDisposable()

    /**
     * Fires once when the user taps the rate action at the final step.
     */
    private val rateAppEmitter = RxEventEmitter<Unit>()
        val onRateAppEmitter get() = rateAppEmitter.observe()

    /**
     * Carries the track id to unlock.
     */
    private val unlockTrackEmitter = RxEventEmitter<Long>()
        val onUnlockTrack get() = unlockTrackEmitter.observe()

    /**
     * Carries the track to open in preview.
     */
    private val openTrackEmitter = RxEventEmitter<OpenTrackPreviewInfo>()
        val onOpenTrackPreview get() = openTrackEmitter.observe()

    /**
     * Step state: both false is the unlock step, only unlockClicked is the rating step (1/2), and
     * both true is step 2/2. nextClicked is set only after unlockClicked.
     */
    private var unlockClicked = false
    private var nextClicked = false

    /**
     * Created on first access and reads binding in its listeners, so it must run only while a view
     * exists. One cycle lasts 300 + 300 + 800 = 1400 ms.
     */
    val unlockButtonAnimatorSet: AnimatorSet by lazy {
        AnimatorSet().also {
            it.playSequentially(
                ValueAnimator
                    .ofFloat(1.0f, 1.03f)
                    .setDuration(300L)
                    .also {
                        // Scales the unlock button from 100% to 103%; the next animator scales it
                        // back.
                        it.addUpdateListener { animator ->
                            (animator.animatedValue as Float).let {
                                binding.action1ConstraintLayout.scaleX = it
                                binding.action1ConstraintLayout.scaleY = it
                            }
                        }
                    },
                ValueAnimator
                    .ofFloat(1.03f, 1.0f)
                    .setDuration(300L)
                    .also {
                        it.addUpdateListener { animator ->
                            (animator.animatedValue as Float).let {
                                binding.action1ConstraintLayout.scaleX = it
                                binding.action1ConstraintLayout.scaleY = it
                            }
                        }
                    },
                // Only a pause before the pulse repeats
                ValueAnimator.ofFloat(1.0f, 2.0f).setDuration(800L)
            )
            // This makes the pulse loop forever: grow, shrink, pause, repeat. It stops once
            // unlockClicked becomes true or the view is released, so every path that sets that
            // flag must also call updateUi, which cancels the set.
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Animator.cancel also calls onAnimationEnd, so this check is what ends the
                    // loop. onDestroyView nulls _binding before cancelling, and updateUi cancels
                    // only after unlockClicked is already true.
                    if (!unlockClicked && _binding != null) {
                        unlockButtonAnimatorSet.start()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance is kept across configuration changes, so its fields persist then. The
        // bundle restore below matters when the instance itself is recreated.
        retainInstance = true

        // Logs the open event only on a fresh creation, not on restore.
        if (savedInstanceState == null) {
            analytics.log("open_rateus_premium_first")
        }

        savedInstanceState?.let {
            resumedOnce = it.getBoolean(TAG_RESUMED_ONCE)
            unlockClicked = it.getBoolean(TAG_UNLOCK_CLICKED)
            nextClicked = it.getBoolean(TAG_NEXT_CLICKED)
        }


        viewModel = ViewModelProvider(this).get(UnlockTrackRateAppDialogFragmentViewModel::class.java)

        // While a ClosePromptDialogFragment is started, its onClose dismisses this sheet. The stop
        // callback drops that subscription so a stopped prompt no longer holds it.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks
                .getOnFragmentStarted(parentFragmentManager, true, ClosePromptDialogFragment::class.java)
                .subscribe {
                    closePromptDialogFragmentCompositeDisposable.addAll(
                        it.onClose
                            .subscribe {
                                dismiss()
                            }
                    )
                },

            RxFragmentLifecycleCallbacks
                .getOnFragmentStopped(parentFragmentManager, true, ClosePromptDialogFragment::class.java)
                .subscribe {
                    closePromptDialogFragmentCompositeDisposable.clear()
                }
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val activity = requireActivity()
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, activity)

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bottom sheet containers must not apply system window insets
        (requireView().parent.parent as View).fitsSystemWindows = false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogUnlockTrackRateAppBinding.inflate(inflater, container, false)
        viewRecreated = resumedOnce


        val activity = requireActivity()
        val decorView = activity.window.decorView
        val rootViewBackground = decorView.background

        // Blurs the content of the root view at radius 10, using the window background to clear
        // each frame.
        blurViewFacade = binding.backgroundBlurView
            .setupWith(binding.root)
            .setFrameClearDrawable(rootViewBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10.0f)
            .setHasFixedTransformationMatrix(true)

        val trackId = arguments?.getLong(ARG_TRACK_ID) ?: 0

        // With disk caching off, the cover is decoded from the downloaded file on each load
        // instead of from Glide's disk cache.
        Glide.with(requireContext())
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load(TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackId))
            .into(binding.coverImageView)

        binding.coverConstraintLayout.clipToPadding = false
        binding.coverImageView.clipToOutline = true
        binding.backgroundBlurView.clipToOutline = true

        // Applies the restored step flags, so a recreated view opens on the same step.
        updateUi()

        // One-shot listener, removed first so it runs once. After the first layout it expands the
        // sheet fully. The !! throws if the dialog has no design_bottom_sheet view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Dims the content behind the dialog to 70%.
        dialog?.window?.apply {
            val windowLayoutParams = attributes
            windowLayoutParams.dimAmount = 0.7f
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = windowLayoutParams
        }

        // Already shown once before being recreated: close instead of showing again
        if (viewRecreated) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Click handlers exist only while resumed and are cleared in onPause, so taps made while
        // paused are not handled.
        resumedCompositeDisposable.addAll(
            binding.closeImageButton.clicks().subscribe { onCloseClick() },
            binding.action1ConstraintLayout.clicks().subscribe { onAction1Click() },
            binding.action2ConstraintLayout.clicks().subscribe { onAction2Click() }
        )

        // Logs every star change; the value used for branching is read from ratingBar.count at
        // click time.
        binding.ratingBar.setOnRatingChangeListener { _, _, stars ->
            analytics.log("tap_rateus_premium_second_star", "stars_count" to stars)
        }

        resumedOnce = true
    }

    override fun onPause() {
        super.onPause()

        resumedCompositeDisposable.clear()

        binding.ratingBar.setOnRatingChangeListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        unlockButtonAnimatorSet.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()

        fragmentLifecycleCompositeDisposable.clear()
        closePromptDialogFragmentCompositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(TAG_RESUMED_ONCE, resumedOnce)
        outState.putBoolean(TAG_UNLOCK_CLICKED, unlockClicked)
        outState.putBoolean(TAG_NEXT_CLICKED, nextClicked)
    }

    /**
     * Picks the back event from the current step. For example, with both flags true and count 3,
     * none of the first three tests pass, so track_back is logged.
     */
    private fun onCloseClick() {
        if (!unlockClicked) {
            analytics.log("tap_rateus_premium_first_back")
        } else if (!nextClicked) {
            analytics.log("tap_rateus_premium_second_back")
        } else if (binding.ratingBar.count >= 4) {
            analytics.log("tap_rateus_premium_final_back")
        } else {
            analytics.log("tap_rateus_premium_track_back")
        }

        // The prompt's "No, Close" button emits onClose, and the subscription made in onCreate
        // turns that into dismiss().
        ClosePromptDialogFragment().show(childFragmentManager, "close_prompt")
    }

    /**
     * Advances the flow one step per tap. The branch is chosen by the flags first and then, from
     * the rating step onward, by whether count is at least 4.
     */
    private fun onAction1Click() {

        if (!unlockClicked) {
            analytics.log("tap_rateus_premium_unlock")

            // The flag is set before updateUi, so the redraw shows the rating step and cancels the
            // pulse.
            unlockClicked = true
            updateUi()

            analytics.log("open_rateus_premium_second")

        } else if (!nextClicked) {
            analytics.log("tap_rateus_premium_second_next")

            nextClicked = true
            updateUi()

            // A rating below 4 unlocks the track as soon as step 2 opens. A rating of 4 or more
            // defers the unlock to the rate tap. For example, 3 stars emits the id now and shows
            // the feedback screen, while 4 stars shows the final step.
            if (binding.ratingBar.count < 4) {
                analytics.log("open_rateus_premium_track")

                unlockTrackEmitter.onNext(arguments?.getLong(ARG_TRACK_ID) ?: 0)
            } else {
                analytics.log("open_rateus_premium_final")
            }
        } else {
            // The rating bar is hidden at step 2, so count still holds the rating chosen at step
            // 1.
            if (binding.ratingBar.count >= 4) {
                analytics.log("tap_rateus_premium_final_rate")

                // Emits the unlock, then the open, then the rate request, all before dismiss
                // removes the sheet.
                unlockTrackEmitter.onNext(arguments?.getLong(ARG_TRACK_ID) ?: 0)
                openTrackEmitter.onNext(OpenTrackPreviewInfo(arguments?.getLong(ARG_TRACK_ID) ?: 0))
                rateAppEmitter.onNext(Unit)
                dismiss()
            } else {
                analytics.log("tap_rateus_premium_feedback")

                unlockTrackEmitter.onNext(arguments?.getLong(ARG_TRACK_ID) ?: 0)
                openTrackEmitter.onNext(OpenTrackPreviewInfo(arguments?.getLong(ARG_TRACK_ID) ?: 0))

                // Local dialog shown only when no app can handle the mail intent.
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

                // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme. When
                // none exists, startActivity throws ActivityNotFoundException and the fallback
                // dialog is shown.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:feedback@support.example")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    NoEmailClientDialogFragment().show(childFragmentManager, "no_email_client")
                }

                // Dismisses whether or not an email app opened.
                dismiss()
            }
        }
    }

    /**
     * Reachable only at step 2 with a rating below 4, the only state in which updateUi shows
     * action2.
     */
    private fun onAction2Click() {
        analytics.log("tap_rateus_premium_opentrack")

        openTrackEmitter.onNext(OpenTrackPreviewInfo(arguments?.getLong(ARG_TRACK_ID) ?: 0))
        dismiss()
    }

    /**
     * Resets every view to the unlock-step layout and restarts the pulse, then overrides for later
     * steps. Each call therefore gives the same result for the same pair of flags, whatever the
     * previous screen was.
     */
    private fun updateUi() {
        binding.backgroundBlurView.visibility = View.VISIBLE
        binding.premiumOverlayLinearLayout.visibility = View.VISIBLE

        binding.stepTextView.visibility = View.GONE
        binding.message1TextView.visibility = View.VISIBLE
        binding.title2TextView.visibility = View.GONE
        binding.message2TextView.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
        binding.action1ImageView.visibility = View.GONE
        binding.action2ConstraintLayout.visibility = View.GONE

        // Sizes are given in dp and converted to pixels for this screen; at density 2.0, the 312
        // dp width becomes 624 px.
        requireContext().resources.displayMetrics.let { displayMetrics ->
            binding.coverConstraintLayout.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 312.0f, displayMetrics).toInt()
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 278.0f, displayMetrics).toInt()
                    topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics).toInt()
                }
            }
            binding.coverCardView.let {
                it.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0f, displayMetrics)
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, displayMetrics).toInt()
                    bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics).toInt()
                }
            }
        }

        binding.premiumOverlayLinearLayout.scaleX = 1.0f
        binding.premiumOverlayLinearLayout.scaleY = 1.0f
        // Always started here; the next block cancels it at once when the unlock step is already
        // passed.
        unlockButtonAnimatorSet.start()

        // After unlock, the cover shrinks to 126×114 dp and the premium overlay is drawn at half
        // scale.
        if (unlockClicked) {
            unlockButtonAnimatorSet.cancel()

            requireContext().resources.displayMetrics.let { displayMetrics ->
                binding.coverConstraintLayout.let {
                    it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126.0f, displayMetrics).toInt()
                        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 114.0f, displayMetrics).toInt()
                        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, displayMetrics).toInt()
                    }
                }
                binding.coverCardView.let {
                    it.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics)
                    it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics).toInt()
                        bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics).toInt()
                    }
                }
            }

            binding.premiumOverlayLinearLayout.scaleX = 0.5f
            binding.premiumOverlayLinearLayout.scaleY = 0.5f
        }

        // Rating step: shows "Step 1/2", the rating bar and a Next button.
        if (unlockClicked && !nextClicked) {
            binding.stepTextView.visibility = View.VISIBLE
            binding.stepTextView.text = "Step 1/2"

            binding.message1TextView.visibility = View.GONE

            binding.title2TextView.visibility = View.VISIBLE

            binding.ratingBar.visibility = View.VISIBLE

            binding.action1TextView.text = "Next"
        } else if (nextClicked) {
            binding.stepTextView.visibility = View.VISIBLE
            binding.stepTextView.text = "Step 2/2"

            binding.message1TextView.visibility = View.GONE

            binding.title2TextView.visibility = View.VISIBLE
            binding.message2TextView.visibility = View.VISIBLE

            // Four or more stars asks for a store rating. Fewer stars removes the blur and
            // overlay, marks the track unlocked and offers feedback plus an Open track button.
            if (binding.ratingBar.count >= 4) {
                binding.title2TextView.text = "Just one final step"
                binding.message2TextView.text = "We’re doing best for you! Could you also rate " +
                        "our app on Play Store to help more people discover it? "

                binding.action1TextView.text = "Rate us on google play"
                binding.action1ImageView.visibility = View.VISIBLE
            } else {
                binding.title1TextView.text = "Premium track unlocked!"

                binding.backgroundBlurView.visibility = View.GONE
                binding.premiumOverlayLinearLayout.visibility = View.GONE

                binding.title2TextView.text = "We want to be 5-star for you!"
                binding.message2TextView.text = "Could you please tell what to improve in our app?"
                binding.action1TextView.text = "Send feedback"
                binding.action2ConstraintLayout.visibility = View.VISIBLE
                binding.action2TextView.text = "Open track"
            }
        }
    }

    /**
     * Yes/No confirmation. The positive button has no listener and only closes the alert; the
     * negative button emits on onClose.
     */
    class ClosePromptDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage("Do you want to unlock premium track for free?")
                .setPositiveButton("Yes, I do", null)
                .setNegativeButton("No, Close") { _, _ -> onCloseEmitter.onNext(Unit) }
                .create()

            DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())

            return dialog
        }

        /**
         * Fires only when "No, Close" is tapped.
         */
        private val onCloseEmitter = RxEventEmitter<Unit>()
            val onClose: Observable<Unit> get() = onCloseEmitter.observe()
    }
}
