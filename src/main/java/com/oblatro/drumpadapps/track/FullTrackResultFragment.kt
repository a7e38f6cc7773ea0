/*
 * Shows the result of a played track: the score, the best score, a background animation and an
 * advice sequence whose text and images depend on whether the score is good. newInstance stores
 * the track id, score and good flag as arguments, and onCreate passes them to the view model's
 * load. onResume logs the screen, fetches the result info off the main thread and routes the
 * close, lesson and replay clicks to the view model; onPause drops these subscriptions.
 * adviceAnimationStarted survives recreation, so the entrance animations play once and later
 * displays jump straight to the final layout.
 */
package com.oblatro.drumpadapps.track

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentFullTrackResultBinding
import com.oblatro.drumpadapps.di.FullTrackResultFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FullTrackResultFragment : DaggerFragment() {

    companion object {
        private const val ARG_TRACK_ID = "track_id"
        private const val ARG_SCORE = "score"
        private const val ARG_GOOD_SCORE = "good_score"

        private const val TAG_ADVICE_ANIMATION_STARTED = "advice_animation_started"

        /**
         * Values go into the arguments bundle, so they survive fragment recreation and are read
         * again in onCreate.
         */
        fun newInstance(
            trackId: Long,
            score: Int,
            goodScore: Boolean
        ): FullTrackResultFragment {
            return FullTrackResultFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TRACK_ID, trackId)
                    putInt(ARG_SCORE, score)
                    putBoolean(ARG_GOOD_SCORE, goodScore)
                }
            }
        }
    }

    private var _binding: FragmentFullTrackResultBinding? = null
    private val binding get() = _binding!!

    @set:Inject
    lateinit var viewModelFactory: FullTrackResultFragmentViewModelFactory

    /**
     * Set to true when either advice animation first starts; saved in onSaveInstanceState and
     * restored in onCreate.
     */
    private var adviceAnimationStarted = false

    private lateinit var viewModel: FullTrackResultFragmentViewModel

    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * These getters read the lateinit viewModel, so subscribing before onCreate throws
     * UninitializedPropertyAccessException.
     */
    val onClose: Observable<Unit> get() = viewModel.onClose

    val onPlayInLessonMode: Observable<PlayInLessonModeInfo> get() =
        viewModel.onPlayInLessonMode

    val onPlayFullTrack: Observable<OpenFullTrackInfo> get() = viewModel.onPlayFullTrack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            FullTrackResultFragmentViewModel::class.java)

        if (savedInstanceState != null) {
            adviceAnimationStarted = savedInstanceState.getBoolean(
                TAG_ADVICE_ANIMATION_STARTED,
                false)
        }

        // load runs on every onCreate, recreation included; if arguments is null it is skipped,
        // and missing keys read as 0 or false.
        arguments?.also {
            viewModel.load(
                it.getLong(ARG_TRACK_ID),
                it.getInt(ARG_SCORE),
                it.getBoolean(ARG_GOOD_SCORE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFullTrackResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenOpen()

        // Result info is fetched on the io scheduler and delivered on the main thread, because
        // showResultInfo writes to views. It is fetched again on every resume, so the background
        // animation replays each time, while the advice animation is held back by
        // adviceAnimationStarted.
        resumedCompositeDisposable.addAll(
            viewModel
                .getFullTrackResultInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showResultInfo(it)
                },
            binding.closeImageButton
                .clicks()
                .subscribe {
                    viewModel.close()
                },
            binding.action1ConstraintLayout
                .clicks()
                .subscribe {
                    viewModel.playInLessonMode()
                },
            binding.action2ConstraintLayout
                .clicks()
                .subscribe {
                    viewModel.replay()
                })
    }

    override fun onPause() {
        super.onPause()

        // clear() leaves the container usable for the next onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(TAG_ADVICE_ANIMATION_STARTED, adviceAnimationStarted)
    }

    /**
     * goodScore chooses the score colour, the background animation file and the advice path.
     */
    private fun showResultInfo(resultInfo: FullTrackResultInfo) {
        binding.scoreTextView.text = resultInfo.score.toString()
        binding.scoreTextView.setTextColor(Color.parseColor(if (resultInfo.goodScore)
            "#00A3FF"
        else
            "#E52A52"))
        binding.bestScoreTextView.text = resultInfo.bestScore.toString()

        binding.backgroundAnimationView
            .setAnimation(if (resultInfo.goodScore)
                "lottie_files/lesson_result_2_stars_background.json"
            else
                "lottie_files/lesson_result_0_1_stars_background.json")
        binding.backgroundAnimationView.visibility = View.VISIBLE
        binding.backgroundAnimationView.playAnimation()

        if (resultInfo.goodScore) {
            showGoodScoreAdvice()
        } else {
            showBadScoreAdvice()
        }
    }

    /**
     * The final state is set first. Once the animation has run, the method returns there;
     * otherwise it resets to 30dp lower and transparent, then animates back. With a density of 2.0
     * the offset is 60px.
     */
    private fun showGoodScoreAdvice() {
        binding.headMessage1FrameLaout.visibility = View.VISIBLE
        binding.headMessage2FrameLaout.visibility = View.INVISIBLE

        binding.headMessage1FrameLaout.translationY = 0f
        binding.headMessage1FrameLaout.alpha = 1f
        binding.headMessage1TextView.text = "Not bad! \uD83D\uDE0E Try lessons to master your skills."

        binding.head1ImageView.setImageResource(R.drawable.img_head_a_1)
        binding.head1ImageView.alpha = 1f

        if (adviceAnimationStarted) {
            return
        }

        adviceAnimationStarted = true

        val  translationInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            30f,
            requireContext().resources.displayMetrics)

        binding.headMessage1FrameLaout.translationY = translationInPixels
        binding.headMessage1FrameLaout.alpha = 0f

        binding.head1ImageView.alpha = 0f

        // cancel() stops any animation still running on the view before the new one is set up,
        // with a 500 ms delay and 300 ms duration.
        binding.headMessage1FrameLaout.animate().apply {
            cancel()
            startDelay = 500
            alpha(1f)
            translationY(0f)

            duration = 300
        }

        binding.head1ImageView.animate().apply {
            cancel()
            startDelay = 500
            alpha(1f)

            duration = 300
        }
    }

    /**
     * Without animation, this shows the closing message and img_head_a_3. On the first run it
     * shows an opening message with img_head_a_2 instead, then chains the second step when the
     * entrance animation ends.
     */
    private fun showBadScoreAdvice() {
        binding.headMessage1FrameLaout.visibility = View.VISIBLE
        binding.headMessage2FrameLaout.visibility = View.INVISIBLE

        binding.headMessage1FrameLaout.translationY = 0f
        binding.headMessage1FrameLaout.alpha = 1f

        binding.headMessage1TextView.text = "But no worries! Learn to play step-by-step in our lessons mode"
        binding.head1ImageView.setImageResource(R.drawable.img_head_a_3)
        binding.head1ImageView.alpha = 1f

        if (adviceAnimationStarted) {
            return
        }

        adviceAnimationStarted = true

        val translationInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            30f,
            requireContext().resources.displayMetrics)

        binding.headMessage1TextView.text = "Hey, looks like you have many things to learn"
        binding.headMessage2TextView.text = "But no worries! Learn to play step-by-step in our lessons mode"
        binding.head1ImageView.setImageResource(R.drawable.img_head_a_2)

        binding.headMessage1FrameLaout.translationY = translationInPixels
        binding.headMessage1FrameLaout.alpha = 0f

        binding.head1ImageView.alpha = 0f

        binding.headMessage1FrameLaout.animate().apply {
            cancel()

            startDelay = 500
            alpha(1f)
            translationY(0f)

            duration = 300

            // isAdded is checked because showSecondBadScoreAdviceAnimated calls requireContext,
            // which throws once the fragment is detached.
            withEndAction {
                if (isAdded) {
                    showSecondBadScoreAdviceAnimated()
                }
            }
        }

        binding.head1ImageView.animate().apply {
            cancel()

            startDelay = 500
            alpha(1f)

            duration = 300
        }
    }

    /**
     * After 1800 ms, message 1 fades out and message 2 fades in as both slide up by message 2's
     * height plus 12dp, while head1 cross-fades into head2.
     */
    private fun showSecondBadScoreAdviceAnimated() {
        binding.headMessage1FrameLaout.translationY = 0f
        binding.headMessage1FrameLaout.alpha = 1f

        binding.headMessage2FrameLaout.visibility = View.VISIBLE
        binding.headMessage2FrameLaout.translationY = 0f
        binding.headMessage2FrameLaout.alpha = 0f

        // Int height plus the Float dp value gives a Float. For a height of 120px at density 2.0,
        // that is 120 + 24 = 144, so both frames move to -144.
        val translationInPixels = binding.headMessage2FrameLaout.height
            .plus(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    requireContext().resources.displayMetrics))

        binding.headMessage1FrameLaout.animate().apply {
            startDelay = 1800
            alpha(0f)
            translationY(-translationInPixels)

            duration = 300
        }

        binding.headMessage2FrameLaout.animate().apply {
            startDelay = 1800
            alpha(1f)
            translationY(-translationInPixels)

            duration = 300

            // Runs about 2100 ms after this method starts and sets head1 to the image used when
            // this advice is shown without animation.
            withEndAction {
                binding.head1ImageView.setImageResource(R.drawable.img_head_a_3)
            }
        }

        binding.head1ImageView.alpha = 1f
        binding.head2ImageView.visibility = View.VISIBLE
        binding.head2ImageView.alpha = 0f

        binding.head1ImageView.animate().apply {
            startDelay = 1800
            alpha(0f)

            duration = 300
        }

        binding.head2ImageView.animate().apply {
            startDelay = 1800
            alpha(1f)

            duration = 300
        }
    }

}
