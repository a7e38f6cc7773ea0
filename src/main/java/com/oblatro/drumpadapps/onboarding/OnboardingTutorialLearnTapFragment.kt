/*
 * Shows an onboarding screen that teaches the user to tap a pad. The track id from the arguments
 * goes to the view model in onCreate. While resumed, the fragment shows the track's name, author
 * and cover and sends pad clicks back to the view model. Two animators drive the pad view: the
 * first moves progress from 0 to 1 once, and its end starts the second, which pulses the hint
 * scale without end. Animator listeners live from onStart to onStop and subscriptions from
 * onResume to onPause, so the binding is only touched while the view exists.
 */
package com.oblatro.drumpadapps.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.oblatro.drumpadapps.databinding.FragmentOnboardingTutorialLearnTapBinding
import com.oblatro.drumpadapps.di.OnboardingTutorialLearnTapFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import eightbitlab.com.blurview.BlurViewFacade
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingTutorialLearnTapFragment : DaggerFragment() {
    companion object {
        private const val ARG_TUTORIAL_TRACK_ID = "tutorial_track_id"

        /**
         * Puts the id in the arguments bundle so it survives fragment recreation; onCreate reads
         * it back.
         */
        fun newInstance(tutorialTrackId: Long): OnboardingTutorialLearnTapFragment {
            return OnboardingTutorialLearnTapFragment().apply {
                Bundle().apply {
                    putLong(ARG_TUTORIAL_TRACK_ID, tutorialTrackId)
                }.let { arguments = it }
            }
        }
    }

    /**
     * DaggerFragment injects this in onAttach, before onCreate uses it to build the view model.
     */
    @set:Inject
    lateinit var viewModelFactory: OnboardingTutorialLearnTapFragmentViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOnboardingTutorialLearnTapBinding? = null
    private val binding: FragmentOnboardingTutorialLearnTapBinding
        get() = _binding!!

    private var blurViewFacade: BlurViewFacade? = null

    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * Kept for the fragment instance but not saved in state, so returning from the background
     * skips the intro sweep, while a recreated fragment plays it again.
     */
    private var tapAnimationStarted = false
    /**
     * Waits 600 ms, then runs once for 1200 ms.
     */
    private val tapPart1Animator = ValueAnimator().apply {
        setFloatValues(0f, 1f) // In and out
        interpolator = AccelerateDecelerateInterpolator()
        startDelay = 600
        duration = 600 * 2
    }
    /**
     * Each 1200 ms cycle goes from 1 up to 1.2 at about 600 ms and back to 1.
     */
    private val tapPart2Animator = ValueAnimator().apply {
        setFloatValues(1f, 1.2f, 1f) // Increase scale and back to normal
        repeatCount = ValueAnimator.INFINITE
        duration = 600 * 2
        interpolator = LinearInterpolator()
    }

    /**
     * Reads the lateinit viewModel, so it throws if accessed before onCreate.
     */
    val onStartDrumpPadsTutorial: Observable<Long> get() = viewModel.onStartDrumpPadsTutorial

    private lateinit var viewModel: OnboardingTutorialLearnTapFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the same view model, and its one-time load,
        // survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingTutorialLearnTapFragmentViewModel::class.java)

        arguments?.let {
            // If the key is missing, getLong returns 0.
            val tutorialTrackId = it.getLong(ARG_TUTORIAL_TRACK_ID)
            viewModel.load(tutorialTrackId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingTutorialLearnTapBinding.inflate(inflater, container, false)

        // The blur view samples the root layout, and the window background fills the frame before
        // each blur pass.
        blurViewFacade = binding.backgroundBlurView.setupWith(binding.root)
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10f)
            .setHasFixedTransformationMatrix(true)

        binding.coverImageView.clipToOutline = true

        binding.padLessonAnimationView.progress = -1f
        binding.padLessonAnimationView.setPostTouchProgress(-1f)
        binding.padLessonAnimationView.setComboBorder(0f, Color.TRANSPARENT)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Listeners are added on every onStart because onStop removes them; otherwise they would
        // pile up and run twice.
        tapPart1Animator.addUpdateListener { animator ->
            val progress = animator.animatedValue as Float
            binding.padLessonAnimationView.progress = progress
        }
        tapPart1Animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startTapPart2Animation()
            }
        })
        tapPart2Animator.addUpdateListener { animator ->
            val scale = animator.animatedValue as Float
            binding.padLessonAnimationView.hintScale = scale
        }

        // On the first start the intro plays. On later starts progress jumps straight to full and
        // only the pulse runs.
        if (!tapAnimationStarted) {
            tapAnimationStarted = true
            tapPart1Animator.start()
        } else {
            binding.padLessonAnimationView.progress = 1f
            startTapPart2Animation()
        }
    }

    /**
     * Called either when part 1 ends or directly on a repeat start. The tap label appears just as
     * the pulse begins.
     */
    private fun startTapPart2Animation() {
        binding.padLessonAnimationView.tapLabelVisible = true
        tapPart2Animator.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs the screen again.
        viewModel.logScreenOpen()

        // Track info is observed on the main thread because it updates views. Clicks only reach
        // the view model while the fragment is resumed.
        resumedCompositeDisposable.addAll(
            viewModel.tutorialTrackLearnTapInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showTrackInfo(it) }),
            binding.padLessonAnimationView.clicks()
                .subscribe { viewModel.startDrumpPadsTutorial() }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, so the same composite can take new subscriptions on the next
        // resume.
        resumedCompositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        // removeAllListeners also drops the end listener that chains into part 2.
        tapPart1Animator.apply {
            cancel()
            removeAllUpdateListeners()
            removeAllListeners()
        }
        // Cancelled after part 1 because cancelling a running part 1 still fires its
        // onAnimationEnd, which starts this pulse.
        tapPart2Animator.apply {
            cancel()
            removeAllUpdateListeners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws from here until the next onCreateView.
        _binding = null
    }

    private fun showTrackInfo(tutorialTrackLearnTapInfo: TutorialTrackLearnTapInfo) {
        binding.nameTextView.text = tutorialTrackLearnTapInfo.name
        binding.authorTextView.text = tutorialTrackLearnTapInfo.author
        loadCovers(tutorialTrackLearnTapInfo.id)
    }

    /**
     * Both views load the same asset; for trackId 3 the path is tracks_tutorial/3/cover.jpg. Disk
     * caching is off for these local assets, and the foreground image skips Glide's scale-type
     * transformation.
     */
    private fun loadCovers(trackId: Long) {
        Glide.with(requireContext())
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load(Uri.parse("file:///android_asset/tracks_tutorial/$trackId/cover.jpg"))
            .into(binding.backgroundImageView)
        Glide.with(requireContext())
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load(Uri.parse("file:///android_asset/tracks_tutorial/$trackId/cover.jpg"))
            .dontTransform()
            .into(binding.coverImageView)
    }
}
