package com.oblatro.drumpadapps.drumpad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentDrumPadBinding
import com.oblatro.drumpadapps.di.TrackPlayerFragmentViewModelFactory
import com.oblatro.drumpadapps.track.PadListInfo
import com.oblatro.drumpadapps.track.TrackPlayerFragmentViewModel
import com.oblatro.drumpadapps.track.TrackPlayerInfo
import com.oblatro.drumpadapps.track.TrackPlayerMode
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Drum pad grid. Renders pads and forwards [PadEvent]s to the parent fragment's
 * [TrackPlayerFragmentViewModel].
 */
class DrumPadFragment : DaggerFragment() {

    private var _binding: FragmentDrumPadBinding? = null
    private val binding get() = _binding!!

    // viewModel is shared with the parent fragment
    @Inject
    lateinit var viewModelFactory: TrackPlayerFragmentViewModelFactory
    private lateinit var viewModel: TrackPlayerFragmentViewModel

    /**
     * Keyed by absolute pad number, not position in the grid; filled in onCreateView and rebuilt
     * each time the view is recreated.
     */
    private lateinit var padViewByPadNumberMap: Map<Long, @JvmSuppressWildcards PadViewHolder>

    /**
     * Read lazily by each pad through a getter, so pads posted before the first layout pass still
     * see the height once the global layout listener has run.
     */
    internal var padGridHeight: Int = 0

    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * Loading overlay pulse, running while pads are still loading.
     */
    private val loadingOverlayAlphaAnimator: ValueAnimator =
        ValueAnimator().apply {
            setFloatValues(0.0f, 1.0f, 0.0f)
            repeatCount = ValueAnimator.INFINITE
            duration = 1600L
            interpolator = LinearInterpolator()
        }

    /**
     * Pulsing combo border width (3→5→3).
     */
    private val comboBorderAnimator: ValueAnimator =
        ValueAnimator().apply {
            setFloatValues(3f, 5f, 3f)
            repeatCount = ValueAnimator.INFINITE
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
        }

    /**
     * Gentle pulse (scale 1.0→1.2→1.0) shown on pads flagged as initial.
     */
    private val initialTapAnimator: ValueAnimator =
        ValueAnimator().apply {
            setFloatValues(1.0f, 1.2f, 1.0f)
            repeatCount = ValueAnimator.INFINITE
            duration = 800L
            interpolator = LinearInterpolator()
        }

    /**
     * Fires on every layout pass of the grid, so the stored height tracks resizes; added in
     * onResume and removed in onPause.
     */
    private val onGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            padGridHeight = binding.padGridConstraintLayout.height
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuse view model used by parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(TrackPlayerFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDrumPadBinding.inflate(inflater, container, false)

        // for quick lookup
        val side = requireArguments().getInt(ARG_SIDE)
        // Side A owns pad numbers 1 to 12 and any other side value maps to 13 to 24, so map keys
        // always match the pad numbers the view model emits for this side.
        val startPadNumber = if (side == SideType.SIDE_A) 0 else 12
        padViewByPadNumberMap =
            mapOf(
                (1L + startPadNumber) to binding.pad1PadView.let(::PadViewHolder),
                (2L + startPadNumber) to binding.pad2PadView.let(::PadViewHolder),
                (3L + startPadNumber) to binding.pad3PadView.let(::PadViewHolder),
                (4L + startPadNumber) to binding.pad4PadView.let(::PadViewHolder),
                (5L + startPadNumber) to binding.pad5PadView.let(::PadViewHolder),
                (6L + startPadNumber) to binding.pad6PadView.let(::PadViewHolder),
                (7L + startPadNumber) to binding.pad7PadView.let(::PadViewHolder),
                (8L + startPadNumber) to binding.pad8PadView.let(::PadViewHolder),
                (9L + startPadNumber) to binding.pad9PadView.let(::PadViewHolder),
                (10L + startPadNumber) to binding.pad10PadView.let(::PadViewHolder),
                (11L + startPadNumber) to binding.pad11PadView.let(::PadViewHolder),
                (12L + startPadNumber) to binding.pad12PadView.let(::PadViewHolder)
            )

        // Let pads draw outside the bounds of their parent layouts
        binding.padGridConstraintLayout.clipChildren = false
        binding.padGridConstraintLayout.clipToOutline = false
        binding.padGridConstraintLayout.clipToPadding = false
        binding.drumPadConstraintLayout.clipChildren = false
        binding.drumPadConstraintLayout.clipToOutline = false
        binding.drumPadConstraintLayout.clipToPadding = false

        return binding.root
    }

    /**
     * Subscribe to view model for track player info, pad list and measure score.
     * Pad list emissions are throttled to 100ms.
     */
    override fun onResume() {
        super.onResume()

        val side = requireArguments().getInt(ARG_SIDE)
        // All three streams deliver on the main thread because their handlers touch views.
        // Cleared, not disposed, in onPause, so the same container can be reused on the next
        // resume.
        resumedCompositeDisposable.addAll(
            viewModel.trackPlayerInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showTrackPlayerInfo(it) },

            viewModel.getPadList(side)
                .subscribeOn(Schedulers.computation())
                .throttleLatest(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showPadList(it) },

            viewModel.getOnShowMeasureScore()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showMeasureScore(it) }
        )
        // Added on each resume and removed on each pause, keeping exactly one registration while
        // resumed.
        binding.padGridConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        comboBorderAnimator.start()

        // Publish pad taps to the view model. Disposed in onPause.
        padViewByPadNumberMap.values.forEach { padViewHolder ->
            val padEventDisposable = padViewHolder.onPadEvent.subscribe(viewModel::onPadEvent)
            resumedCompositeDisposable.add(padEventDisposable)
        }
    }

    /**
     * Clears the subscriptions made in onResume and stops the animators.
     */
    override fun onPause() {
        super.onPause()
        // Update listeners are removed as well as the animators cancelled, because each pad adds
        // its own listeners when shown; without this, listeners from earlier pad states would pile
        // up across resumes.
        loadingOverlayAlphaAnimator.cancel()
        loadingOverlayAlphaAnimator.removeAllUpdateListeners()
        binding.drumpadProgressTextView.animate().cancel()

        // Clears the view model subscriptions and the pad tap subscriptions added in onResume,
        // which share this container.
        resumedCompositeDisposable.clear()

        // Each pad holder keeps its own disposables, separate from the fragment's container, so
        // they are cleared here too.
        padViewByPadNumberMap.values.forEach {
            it.compositeDisposable.clear()
        }

        binding.padGridConstraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        comboBorderAnimator.cancel()
        comboBorderAnimator.removeAllUpdateListeners()
    }

    /**
     * Stop in-flight snap score animation and hide the view.
     */
    override fun onStop() {
        super.onStop()
        // Stops a pending fade chain so its end action does not run hideMeasureScore after the
        // fragment is stopped.
        binding.snapScoreTextView.animate().cancel()
        binding.snapScoreTextView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later access through binding throws, so posted runnables below check context before
        // touching views.
        _binding = null
    }

    /**
     * Sets pad state. Display order of pads are according to pad number.
     * Pad positions are hardcoded in pad view.
     *
     * <p>Throttled to 100ms; only set views on main thread.
     */
    private fun showPadList(padListInfo: PadListInfo) {
        // if any pad is not loaded, show drum pad progress bar, otherwise hide it
        val isProgressBarShown = padListInfo.padList.any { !it.loaded && it.enabled }
        // Only pads that are enabled and still unloaded keep the loading state on; disabled pads
        // never block it.
        if (isProgressBarShown) {
            // if loadingOverlayAlphaAnimator was not in progress, start progress bar animation
            if (!loadingOverlayAlphaAnimator.isStarted) {
                loadingOverlayAlphaAnimator.start()

                // start showing progress bar animation
                with(binding.drumpadProgressTextView) {
                    visibility = View.VISIBLE
                    scaleX = 0f
                    scaleY = 0f
                    binding.drumpadProgressTextView
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(200)
                        .setDuration(300)
                }
            }
        } else {
            // A running overlay pulse means the progress text was shown, so it fades out;
            // otherwise it is hidden at once.
            if (loadingOverlayAlphaAnimator.isStarted) {
                binding.drumpadProgressTextView.animate().cancel()
                binding.drumpadProgressTextView
                    .animate()
                    .setDuration(300)
                    .alpha(0f)
                    .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                                // Alpha is reset at start because the fade-out leaves it at 0; the
                                // next scale-in only changes scale, not alpha.
                                binding.drumpadProgressTextView.alpha = 1f
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.drumpadProgressTextView.visibility = View.INVISIBLE
                            }
                        }
                    )
            } else {
                // padList is already completely loaded, hide progress bar if visible
                binding.drumpadProgressTextView.visibility = View.INVISIBLE
            }

            // stop flashing loading overlay rectangle
            loadingOverlayAlphaAnimator.cancel()
            // Listeners are removed so pads that stopped showing the overlay stop receiving
            // updates.
            loadingOverlayAlphaAnimator.removeAllUpdateListeners()

            // pulse the initial pads while any pad is flagged as initial
            val shouldTapPad = padListInfo.padList.any { it.initial }
            if (shouldTapPad) {
                if (!initialTapAnimator.isStarted) {
                    initialTapAnimator.start()
                }
            } else {
                initialTapAnimator.cancel()
                initialTapAnimator.removeAllUpdateListeners()
            }
        }
        // The pad list is applied after the loading and initial-pulse animator states are settled
        // above, so the animator getters handed to each pad see the current state. Pads whose
        // number is not in this side's map are skipped silently.
        padListInfo.padList.forEach { pad ->
            val padView = padViewByPadNumberMap[pad.padNumber] ?: return@forEach
            // post runnable to wait for padGridHeight to be set before showing pad drawable
            binding.root.post {
                // Bail if the fragment was detached while this runnable was queued.
                val ctx = context ?: return@post
                // Animators are passed as getters rather than values so each pad reads the
                // fragment's shared instances when it draws.
                padView.showPad(
                    ShowPadContext(
                        pad = pad,
                        loadingSamples = isProgressBarShown,
                        multiplier = padListInfo.multiplier,
                        padGridHeightProvider = { padGridHeight },
                        loadingOverlayAlphaAnimatorProvider = { loadingOverlayAlphaAnimator },
                        context = ctx,
                        comboBorderAnimatorProvider = { comboBorderAnimator },
                        initialTapAnimatorProvider = { initialTapAnimator },
                        lessonElapsedTime = padListInfo.lessonElapsedTime
                    )
                )
            }
        }
    }

    private fun showTrackPlayerInfo(trackPlayerInfo: TrackPlayerInfo) {
        // The prompt is only changed in full track mode; other modes leave its visibility as it
        // is.
        if (TrackPlayerMode.FULL_TRACK == trackPlayerInfo.trackPlayerMode) {
            if (null == trackPlayerInfo.score) {
                // display full track prompt once the full track is loaded
                binding.fullTrackPromptTextView.visibility =
                    if (trackPlayerInfo.fullTrackLoaded) View.VISIBLE else View.GONE
            } else {
                binding.fullTrackPromptTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Displays the snap score value in the score view with fade animation.
     * Canceled in onStop.
     */
    private fun showMeasureScore(snapScore: Int) {
        // Having value of 0 doesn't need to show anything
        if (0 == snapScore) {
            return
        }

        // Example: a snap score of 15 shows "+15". A negative score shows as "+-3".
        binding.snapScoreTextView.text = "+$snapScore"
        binding.snapScoreTextView.visibility = View.VISIBLE
        // Starts at 0 so each new score fades in, even if an earlier fade was still running.
        binding.snapScoreTextView.alpha = 0f

        with(binding.snapScoreTextView.animate()) {
            // Cancelling first drops any pending hide from an earlier score, so rapid scores
            // restart the fade-in.
            cancel()
            setDuration(200L)
            alpha(1f)
            withEndAction { hideMeasureScore() }
        }
    }

    /**
     * Hide the snap score view after wait for 350 millis.
     */
    private fun hideMeasureScore() {
        // Forced to fully opaque so the fade-out always starts from 1 even if the fade-in was cut
        // short.
        binding.snapScoreTextView.alpha = 1f

        with(binding.snapScoreTextView.animate()) {
            cancel()
            // Total visible time after the fade-in is 350 ms hold plus 200 ms fade, 550 ms.
            setStartDelay(350L)
            setDuration(200L)
            alpha(0f)
            // clear the view after animation is ended
            withEndAction { binding.snapScoreTextView.visibility = View.GONE }
        }
    }

    companion object {
        private const val ARG_SIDE = "side"

        /**
         * side is read in both onCreateView and onResume; requireArguments throws if the fragment
         * is built without this factory.
         */
        fun newInstance(side: Int): DrumPadFragment =
            DrumPadFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SIDE, side)
                }
            }
    }
}
