/*
 * Shows a lesson's result screen: the star count, a coloured result phrase and percent, Lottie
 * background and star animations, and buttons to replay, open the next lesson or go back to the
 * lesson list. onCreate reads the launch arguments and asks the view model to load. onResume
 * subscribes to the result info, which showLessonResultInfo renders, and binds the click handlers.
 * onPause drops those subscriptions. Star-animation progress is tracked through an update listener
 * and saved with the instance state, so the stars play in full only the first time they are shown.
 */
package com.oblatro.drumpadapps.track

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentLessonResultBinding
import com.oblatro.drumpadapps.di.LessonResultFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LessonResultFragment : DaggerFragment() {

    /**
     * Injected by DaggerFragment before onCreate runs, because onCreate builds the view model from
     * it.
     */
    @Inject
    lateinit var viewModelFactory: LessonResultFragmentViewModelFactory
    private lateinit var viewModel: LessonResultFragmentViewModel
    private var _binding: FragmentLessonResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the result-info and back-button subscriptions; cleared, not disposed, in onPause so
     * onResume can add to it again.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds the click handlers that depend on one LessonResultInfo; cleared on each new emission
     * so handlers do not pile up.
     */
    private val lessonResultInfoCompositeDisposable = CompositeDisposable()
    /**
     * Last known stars animation progress in 0..1; it decides in showLessonResultInfo whether to
     * replay the animation or jump to its end.
     */
    private var starsAnimationProgress: Float = 0f
    private val starsAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        animation.animatedValue?.let { starsAnimationProgress = it as Float }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned when the fragment is
        // recreated, yet load below still runs on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LessonResultFragmentViewModel::class.java)
        requireArguments().let { args ->
            val trackId = args.getLong(ARG_TRACK_ID)
            val lessonId = args.getLong(ARG_LESSON_ID)
            val lessonOrder = args.getLong(ARG_LESSON_ORDER)
            val successPercent = args.getInt(ARG_SUCCESS_PERCENT)
            viewModel.load(trackId, lessonId, lessonOrder, successPercent)
        }
        // Restores the saved progress, so after recreation a partly or fully played animation,
        // such as 0.6, skips to its end and does not replay.
        savedInstanceState?.let {
            starsAnimationProgress = savedInstanceState.getFloat(KEY_STARS_ANIMATION_PROGRESS, 0f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        _binding = FragmentLessonResultBinding.inflate(inflater, container, false)
        // Clips each button's content to its background outline shape.
        binding.lessonsConstraintLayout.clipToOutline = true
        binding.nextLessonConstraintLayout.clipToOutline = true
        binding.replayConstraintLayout.clipToOutline = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The result info is subscribed on an IO thread but delivered on the main thread, because
        // showLessonResultInfo touches views.
        resumedCompositeDisposable.addAll(
            viewModel.getLessonResultInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLessonResultInfo(it)
                },
            binding.lessonsConstraintLayout.clicks()
                .subscribe {
                    viewModel.goBackToLessonList()
                }
        )
        // Keeps starsAnimationProgress in step with playback while resumed; removed again in
        // onPause.
        binding.starsAnimationView.addAnimatorUpdateListener(starsAnimatorUpdateListener)
        // Uses the launch argument, not the loaded result, and checks it on every resume, so a
        // perfect score asks the view model again each time the screen returns.
        if (requireArguments().getInt(ARG_SUCCESS_PERCENT) == 100) {
            viewModel.tryOpenRateUsDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        resumedCompositeDisposable.clear()
        lessonResultInfoCompositeDisposable.clear()
        // Detaches the listener so a paused view no longer writes progress.
        binding.starsAnimationView.removeUpdateListener(starsAnimatorUpdateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; binding must not be used
        // after this.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view may already be gone, so the progress is read from the live animation view only
        // when the binding still exists.
        _binding?.let {
            outState.putFloat(KEY_STARS_ANIMATION_PROGRESS, it.starsAnimationView.progress)
        }
    }

    /**
     * These three streams forward to the view model, so they can be read only after onCreate has
     * set viewModel.
     */
    val onOpenNextLesson: Observable<OpenLessonInfo>
        get() {
            return viewModel.getOnOpenNextLesson()
        }

    val onTryOpenRateUsDialog: Observable<Unit>
        get() {
            return viewModel.getOnTryOpenRateUsDialog()
        }

    val onGoBackToLessonList: Observable<Unit>
        get() {
            return viewModel.getOnGoBackToLessonList()
        }

    @SuppressLint("SetTextI18n")
    private fun showLessonResultInfo(lessonResultInfo: LessonResultInfo) {
        // Removes the next-lesson and replay handlers bound for a previous emission before binding
        // new ones.
        lessonResultInfoCompositeDisposable.clear()
        binding.lessonNameTextView.visibility = View.VISIBLE
        binding.lessonNameTextView.text = lessonResultInfo.lessonName
        binding.resultPhraseTextView.visibility = View.VISIBLE
        binding.resultPercentTextView.visibility = View.VISIBLE
        binding.tipArrowImageView.visibility = View.VISIBLE
        binding.tipTextView.visibility = View.VISIBLE
        // Star counts 0 and 1 share the fail styling; 2 and 3 each have their own phrase, colour
        // and animations.
        when (LessonUtils.getStarCount(lessonResultInfo.resultPercent)) {
            0, 1 -> {
                binding.resultPhraseTextView.setText(R.string.fail)
                val amaranthColor = requireContext().resources.getColor(R.color.amaranth)
                binding.resultPhraseTextView.setTextColor(amaranthColor)
                binding.resultPercentTextView.setTextColor(amaranthColor)
                binding.backgroundAnimationView.setAnimation("lottie_files/lesson_result_0_1_stars_background.json")
                // Within the fail styling, only the star animation differs between 0 and 1 stars.
                when (LessonUtils.getStarCount(lessonResultInfo.resultPercent)) {
                    0 -> binding.starsAnimationView.setAnimation("lottie_files/lesson_result_0_stars.json")
                    else -> binding.starsAnimationView.setAnimation("lottie_files/lesson_result_1_stars.json")
                }
                binding.tipTextView.text = "C\u2019mon, focus and catch the rhythm!\nYou can do this \u270A"
            }
            2 -> {
                binding.resultPhraseTextView.setText(R.string.complete)
                val primaryColor = requireContext().resources.getColor(R.color.color_primary)
                binding.resultPhraseTextView.setTextColor(primaryColor)
                binding.resultPercentTextView.setTextColor(primaryColor)
                binding.backgroundAnimationView.setAnimation("lottie_files/lesson_result_2_stars_background.json")
                binding.starsAnimationView.setAnimation("lottie_files/lesson_result_2_stars.json")
                binding.tipTextView.text = "Want 3-stars? \uD83D\uDE0E\nTry to replay lesson even better \uD83D\uDC4C "
            }
            3 -> {
                binding.resultPhraseTextView.setText(R.string.fantastic)
                val goldColor = requireContext().resources.getColor(R.color.gold)
                binding.resultPhraseTextView.setTextColor(goldColor)
                binding.resultPercentTextView.setTextColor(goldColor)
                binding.backgroundAnimationView.setAnimation("lottie_files/lesson_result_3_stars_background.json")
                binding.starsAnimationView.setAnimation("lottie_files/lesson_result_3_stars.json")
                binding.tipTextView.text = "Awesome! \uD83D\uDCAB\uFE0F\nYou\u2019re ready to play next lesson!"
            }
        }
        binding.backgroundAnimationView.visibility = View.VISIBLE
        binding.backgroundAnimationView.playAnimation()
        binding.starsAnimationView.visibility = View.VISIBLE
        // Play the stars animation only once; afterwards jump straight to its end
        when {
            // A fresh fragment starts at 0f and plays the animation; after a pause and
            // re-emission, or after recreation, the tracked progress is at least .01 and the view
            // is set straight to the end.
            starsAnimationProgress < .01f -> binding.starsAnimationView.playAnimation()
            else -> binding.starsAnimationView.progress = 1f
        }
        when {
            // Three stars give the filled button to next lesson and the outlined one to replay;
            // fewer stars swap them.
            LessonUtils.getStarCount(lessonResultInfo.resultPercent) == 3 -> {
                binding.nextLessonBackgroundImageView.setImageResource(R.drawable.bg_blue_button_3)
                binding.replayBackgroundImageView.setImageResource(R.drawable.bg_blue_border_button)
            }
            else -> {
                binding.nextLessonBackgroundImageView.setImageResource(R.drawable.bg_blue_border_button)
                binding.replayBackgroundImageView.setImageResource(R.drawable.bg_blue_button_3)
            }
        }
        binding.resultPercentTextView.text = "${lessonResultInfo.resultPercent}%"
        // The next-lesson button shows only when the lesson was passed and a next lesson exists; a
        // failed lesson hides it even if one exists.
        val hasNextLessonAvailable = lessonResultInfo.lessonPassed && lessonResultInfo.hasNextLesson
        binding.nextLessonConstraintLayout.visibility = when {
            !hasNextLessonAvailable -> View.GONE
            else -> View.VISIBLE
        }
        // Its click is bound only when nextLessonId is non-null, which also lets it pass as
        // non-null to openNextLesson.
        if (hasNextLessonAvailable && lessonResultInfo.nextLessonId != null) {
            lessonResultInfoCompositeDisposable.add(
                binding.nextLessonConstraintLayout.clicks()
                    .subscribe {
                        viewModel.openNextLesson(
                            lessonResultInfo.trackId,
                            lessonResultInfo.nextLessonId,
                            lessonResultInfo.subscriptionActive,
                            lessonResultInfo.trackBought
                        )
                    }
            )
        }
        // Replay is always bound, whatever the score.
        lessonResultInfoCompositeDisposable.add(
            binding.replayConstraintLayout.clicks()
                .subscribe {
                    viewModel.replayLesson(lessonResultInfo.trackId, lessonResultInfo.lessonId)
                }
        )
    }

    companion object {

        private const val ARG_TRACK_ID = "track_id"
        private const val ARG_LESSON_ID = "lesson_id"
        private const val ARG_LESSON_ORDER = "lesson_order"
        private const val ARG_SUCCESS_PERCENT = "success_percent"

        private const val KEY_STARS_ANIMATION_PROGRESS = "stars_animation_progress"

        /**
         * Builds the fragment with the Bundle that onCreate and onResume read back through
         * requireArguments.
         */
        fun newInstance(
            trackId: Long,
            lessonId: Long,
            lessonOrder: Long,
            successPercent: Int
        ) = LessonResultFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_TRACK_ID, trackId)
                putLong(ARG_LESSON_ID, lessonId)
                putLong(ARG_LESSON_ORDER, lessonOrder)
                putInt(ARG_SUCCESS_PERCENT, successPercent)
            }
        }
    }
}
