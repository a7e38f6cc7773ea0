/*
 * Shows the closing tutorial screen. A mentor message fades in, four tip panels slide up one after
 * another, and then a continue button fades in. Tapping the button passes the tutorial track id
 * from the arguments to the view model, whose event stream is exposed as onProceedToFreePlay. The
 * entrance animation runs only once, because adviceAnimated is kept in the saved state. The click
 * subscription exists only between onResume and onPause.
 */
package com.oblatro.drumpadapps.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentOnboardingTutorialEnd2Binding
import com.oblatro.drumpadapps.di.OnboardingTutorialEnd2FragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingTutorialEnd2Fragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: OnboardingTutorialEnd2FragmentViewModelFactory

    private lateinit var viewModel: OnboardingTutorialEnd2FragmentViewModel

    private var _binding: FragmentOnboardingTutorialEnd2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentOnboardingTutorialEnd2Binding get() = _binding!!

    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Restored in onCreate from the saved state, so a recreated fragment skips the entrance
     * animation.
     */
    private var adviceAnimated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(OnboardingTutorialEnd2FragmentViewModel::class.java)

        if (savedInstanceState != null) {
            adviceAnimated = savedInstanceState.getBoolean(TAG_ADVICE_ANIMATED, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentOnboardingTutorialEnd2Binding.inflate(inflater, container, false)

        binding.mentorAdviceView.binding.headMessage1TextView.text = "Discover all awesome features"
        binding.mentorAdviceView.binding.headMessage1TextView.textSize = 20f
        binding.mentorAdviceView.binding.headMessage1TextView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        // INVISIBLE hides the second message frame but keeps its layout space.
        binding.mentorAdviceView.binding.headMessage2FrameLaout.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (!adviceAnimated) {
            // Set before the animations start, so a later onStart takes the else branch.
            adviceAnimated = true
            animateAdvice()
            animateTipsAndContinueButton()
        } else {
            // When the animation is skipped, these views are put straight into their end state.
            listOf(
                    binding.tip1ConstraintLayout,
                    binding.continueConstraintLayout)
            .forEach { view ->
                view.visibility = View.VISIBLE
                view.alpha = 1f
                view.translationY = 0f
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on each resume and cleared on pause, so clicks are ignored while paused and
        // subscriptions do not pile up.
        resumedCompositeDisposable.addAll(
                binding.continueConstraintLayout.clicks().subscribe {
                    // The id comes from newInstance; getLong returns 0 if the argument is missing.
                    val tutorialTrackId = requireArguments().getLong(ARG_TUTORIAL_TRACK_ID)
                    viewModel.proceedToFreePlay(tutorialTrackId)
                }
        )
    }

    override fun onPause() {
        super.onPause()

        // clear() rather than dispose() keeps the composite usable for the next onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TAG_ADVICE_ANIMATED, adviceAnimated)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun animateAdvice() {
        val animationDistance = 30f
        // Converts 30dp to pixels; at density 2.0 this gives 60px.
        val animationDistanceInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                animationDistance,
                requireContext().resources.displayMetrics)

        // The message starts offset downward and transparent, then after 500ms it rises to its
        // place and fades in over 300ms.
        binding.mentorAdviceView.binding.headMessage1FrameLaout.translationY = +animationDistanceInPx
        binding.mentorAdviceView.binding.headMessage1FrameLaout.alpha = 0f
        binding.mentorAdviceView.binding.head1ImageView.alpha = 0f

        binding.mentorAdviceView.binding.headMessage1FrameLaout.animate()
                .apply {
                    // Cancels any animation still running on the view before the new one is
                    // configured.
                    cancel()
                    startDelay = 500
                    alpha(1f)
                    translationY(0f)
                    duration = 300
                }

        binding.mentorAdviceView.binding.head1ImageView.animate().apply {
            cancel()
            startDelay = 500
            alpha(1f)
            duration = 300
        }
    }

    private fun animateTipsAndContinueButton() {
        // A 400dp offset starts the tips far below their resting position.
        val animationDistance = 400f
        val animationDistanceInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                animationDistance,
                requireContext().resources.displayMetrics)

        binding.tip1ConstraintLayout.apply {
            visibility = View.INVISIBLE
            translationY = +animationDistanceInPx
            animate().apply {
                cancel()
                // The tip delays step by 400ms (900, 1300, 1700, 2100). The last tip finishes at
                // 2900ms, and the button starts at 3500ms.
                startDelay = 900
                duration = 800
                interpolator = DecelerateInterpolator()
                translationY(0f)
                // The view becomes visible only when the animation begins, so it stays hidden
                // during the start delay.
                withStartAction {
                    visibility = View.VISIBLE
                }
            }
        }

        binding.tip2ConstraintLayout.apply {
            visibility = View.INVISIBLE
            translationY = +animationDistanceInPx
            animate().apply {
                cancel()
                startDelay = 1300
                duration = 800
                interpolator = DecelerateInterpolator()
                translationY(0f)
                withStartAction {
                    visibility = View.VISIBLE
                }
            }
        }

        binding.tip3ConstraintLayout.apply {
            visibility = View.INVISIBLE
            translationY = +animationDistanceInPx
            animate().apply {
                cancel()
                startDelay = 1700
                duration = 800
                interpolator = DecelerateInterpolator()
                translationY(0f)
                withStartAction {
                    visibility = View.VISIBLE
                }
            }
        }

        binding.tip4ConstraintLayout.apply {
            visibility = View.INVISIBLE
            translationY = +animationDistanceInPx
            animate().apply {
                cancel()
                startDelay = 2100
                duration = 800
                interpolator = DecelerateInterpolator()
                translationY(0f)
                withStartAction {
                    visibility = View.VISIBLE
                }
            }
        }

        binding.continueConstraintLayout.apply {
            visibility = View.INVISIBLE
            // The continue button fades in instead of sliding.
            alpha = 0f
            animate().apply {
                cancel()
                startDelay = 3500
                duration = 300
                alpha(1f)
                withStartAction {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reads the lateinit viewModel, so it can be used only after onCreate.
     */
    val onProceedToFreePlay: Observable<Long> get() = viewModel.onProceedToFreePlay

    companion object {
        private const val ARG_TUTORIAL_TRACK_ID = "tutorial_track_id"
        private const val TAG_ADVICE_ANIMATED = "advice_animated"

        /**
         * Putting the id in the arguments keeps it across fragment recreation.
         */
        fun newInstance(tutorialTrackId: Long) : OnboardingTutorialEnd2Fragment {
            val result = OnboardingTutorialEnd2Fragment()

            val args = Bundle()
            args.putLong(ARG_TUTORIAL_TRACK_ID, tutorialTrackId)
            result.arguments = args

            return result
        }
    }
}
