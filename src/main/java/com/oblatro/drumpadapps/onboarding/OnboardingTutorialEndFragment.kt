/*
 * Shows the closing onboarding tutorial screen: four stripe views of cover images, a mentor
 * message that fades and slides in, and a continue button. The view model starts loading covers in
 * onCreate. Each resume subscribes to the bitmap list and to continue clicks, and each pause drops
 * both subscriptions. One looping animator drives all four stripes from onStart to onStop. The
 * saved adviceAnimated flag limits the message animation to the fragment's first start.
 */
package com.oblatro.drumpadapps.onboarding

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentOnboardingTutorialEndBinding
import com.oblatro.drumpadapps.di.OnboardingTutorialEndFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingTutorialEndFragment : DaggerFragment() {

    companion object {

        private const val ARG_TUTORIAL_TRACK_ID = "tutorial_track_id"
        private const val TAG_ADVICE_ANIMATED = "advice_animated"

        /**
         * Stores the track id in the arguments bundle, so it survives recreation of the fragment
         * and the continue handler can read it back.
         */
        fun newInstance(tutorialTrackId: Long): OnboardingTutorialEndFragment {
            val fragment = OnboardingTutorialEndFragment()
            val args = Bundle()
            args.putLong(ARG_TUTORIAL_TRACK_ID, tutorialTrackId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: OnboardingTutorialEndFragmentViewModelFactory

    private lateinit var viewModel: OnboardingTutorialEndFragmentViewModel

    private var _binding: FragmentOnboardingTutorialEndBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Runs from 0 to 1 linearly over 8 seconds and repeats until cancelled; the same value feeds
     * all four stripes, so they move in step.
     */
    private val stripesAnimator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
        interpolator = LinearInterpolator()
        duration = 8000L
        repeatCount = ValueAnimator.INFINITE
    }
    /**
     * Restored in onCreate, so a recreated fragment shows the message without animating it again.
     */
    private var adviceAnimated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnboardingTutorialEndFragmentViewModel::class.java)

        // Called on each creation, but the view model runs the load only the first time, so a
        // recreated fragment reuses covers already loaded.
        viewModel.loadTrackBitmapList()

        // Restore state
        if (savedInstanceState != null) {
            this.adviceAnimated = savedInstanceState.getBoolean(TAG_ADVICE_ANIMATED, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingTutorialEndBinding.inflate(inflater, container, false)

        binding.mentorAdviceView.binding.headMessage1TextView.let {
            it.text = "Now you’re ready! Discover all tracks"
            it.textSize = 16f
            it.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
        binding.mentorAdviceView.binding.headMessage2FrameLaout.visibility = View.INVISIBLE

        binding.stripe2View.reverse = true
        binding.stripe4View.reverse = true

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Start stripes animation
        stripesAnimator.addUpdateListener {
            val progress = it.animatedValue as Float
            binding.stripe1View.progress = progress
            binding.stripe2View.progress = progress
            binding.stripe3View.progress = progress
            binding.stripe4View.progress = progress
        }
        stripesAnimator.start()

        // Animate advice if it wasn't animated yet (on the very first start)
        if (!adviceAnimated) {
            adviceAnimated = true

            // Converts 30 dp to pixels; at density 3 this is 90 px, the distance below its resting
            // place where the message starts.
            val animationTranslation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                requireContext().resources.displayMetrics
            )

            binding.mentorAdviceView.binding.headMessage1FrameLaout.translationY =
                animationTranslation
            binding.mentorAdviceView.binding.headMessage1FrameLaout.alpha = 0f
            binding.mentorAdviceView.binding.head1ImageView.alpha = 0f

            // cancel() drops any pending animation, and both views wait 500 ms then fade over 300
            // ms together.
            binding.mentorAdviceView.binding.headMessage1FrameLaout.animate().apply {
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
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenOpen()

        // Because the subject replays its latest list, every resume immediately redraws the covers
        // loaded so far.
        resumedCompositeDisposable.addAll(
            viewModel.trackBitmapListObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showCovers),
            binding.continueConstraintLayout.clicks()
                .subscribe {
                    val tutorialTrackId = requireArguments().getLong(ARG_TUTORIAL_TRACK_ID)
                    viewModel.proceedToFreePlay(tutorialTrackId)
                }
        )
    }

    override fun onPause() {
        super.onPause()

        // clear() disposes both subscriptions but keeps the container usable for the next
        // onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()

        // Stop stripes animation
        stripesAnimator.cancel()
        stripesAnimator.removeAllUpdateListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(TAG_ADVICE_ANIMATED, adviceAnimated)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    fun getOnProceedToFreePlay(): Observable<Long> = viewModel.onProceedToFreePlay

    private fun showCovers(coverBitmapList: List<Bitmap>) {
        // Covers fill four rows of five. With 23 bitmaps, rows get indices 0–4, 5–9, 10–14 and
        // 15–19, and the last three are unused. With 19 or fewer nothing is set, so partial lists
        // emitted during loading are ignored.
        if (coverBitmapList.size >= 20) {
            binding.stripe1View.setBitmapList(coverBitmapList.subList(0, 5))
            binding.stripe2View.setBitmapList(coverBitmapList.subList(5, 10))
            binding.stripe3View.setBitmapList(coverBitmapList.subList(10, 15))
            binding.stripe4View.setBitmapList(coverBitmapList.subList(15, 20))
        }
    }
}
