/*
 * Runs a tutorial screen of twelve drum pads driven by a view model that is loaded with a tutorial
 * track id from the fragment arguments, started in onStart and stopped in onStop. Between onResume
 * and onPause the fragment subscribes to the view model's streams to redraw the pads, pulse pad 3,
 * dim pads 10 and 12, show a skip control and show or hide mentor advice, while each pad's events
 * go back to viewModel.onPadEvent. Pre-draw listeners keep the on-screen rectangles of pads 3 and
 * 10 current, so the advice overlay can cut a touchable hole over them. The binding exists only
 * between onCreateView and onDestroyView, so every animator and listener that touches it must be
 * stopped or removed before it is cleared.
 */
package com.oblatro.drumpadapps.onboarding

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentOnboardingTutorialLearnDrumPadsBinding
import com.oblatro.drumpadapps.di.OnboardingTutorialLearnDrumPadsFragmentViewModelFactory
import com.oblatro.drumpadapps.drumpad.PadViewHolder
import com.oblatro.drumpadapps.drumpad.ShowPadContext
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.POST_LESSON_1
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.POST_LESSON_2
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.POST_LESSON_3
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.PRE_LESSON_1
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.PRE_LESSON_2
import com.oblatro.drumpadapps.onboarding.MentorAdviceType.PRE_LESSON_3
import com.oblatro.drumpadapps.track.PadListInfo
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OnboardingTutorialLearnDrumPadsFragment : DaggerFragment() {

	companion object {

        private const val ARG_TUTORIAL_TRACK_ID: String = "tutorial_track_id"

        /**
         * Puts the track id in the arguments bundle rather than a field, so the id survives
         * re-creation; onCreate reads it back with requireArguments, which throws if the fragment
         * was built without this factory.
         */
        fun newInstance(tutorialTrackId: Long): OnboardingTutorialLearnDrumPadsFragment {
            val fragment = OnboardingTutorialLearnDrumPadsFragment()
            val args = Bundle()
            args.putLong(ARG_TUTORIAL_TRACK_ID, tutorialTrackId)
            fragment.arguments = args
            return fragment
        }

	}

	/**
	 * Filled in by DaggerFragment during attach, which happens before onCreate builds the view
	 * model with it.
	 */
	@Inject
	lateinit var viewModelFactory: OnboardingTutorialLearnDrumPadsFragmentViewModelFactory
	/**
	 * Taken from ViewModelProvider, so a re-created fragment gets the retained instance and calls
	 * load on it again in onCreate.
	 */
	private lateinit var viewModel: OnboardingTutorialLearnDrumPadsFragmentViewModel

	private var _binding: FragmentOnboardingTutorialLearnDrumPadsBinding? = null
	/**
	 * Throws NullPointerException outside the onCreateView to onDestroyView window; the pulse
	 * animator's update listener and both pre-draw listeners read it, which is why they are
	 * cancelled or removed in onPause.
	 */
	private val binding: FragmentOnboardingTutorialLearnDrumPadsBinding get() = _binding!!

	private var padGridHeight: Int = 0
	/**
	 * Keyed by pad number 1 to 12 and built in onCreateView; showPadList looks pads up here and
	 * onResume subscribes to every holder's events.
	 */
	private lateinit var padViewByPadNumberMap: Map<Long, PadViewHolder>

	////

	private val pad3PulseValueAnimator: ValueAnimator = ValueAnimator().apply {
		// Alpha goes 1 to 0.8 and back to 1 once per second, linearly, with no end; it runs only
		// while the pad3Animated stream says true.
		setFloatValues(1f, 0.8f, 1f)
		repeatCount = ValueAnimator.INFINITE
		interpolator = LinearInterpolator()
		duration = 1000
		addUpdateListener {
			binding.pad3PadView.alpha = it.animatedValue as Float
		}
	}
	private val pad3GlobalVisibleRect: Rect = Rect()
	/**
	 * Copies pad 3's window-space visible rectangle before every frame and returns true so the
	 * frame still draws; showMentorAdvice later reads the copied rectangle instead of measuring
	 * the view itself.
	 */
	val pad3OnPreDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
		override fun onPreDraw(): Boolean {
			binding.pad3PadView.getGlobalVisibleRect(pad3GlobalVisibleRect)
			return true
		}
	}

	private val pad10GlobalVisibleRect: Rect = Rect()
	/**
	 * Same as pad 3's listener, for pad 10, whose rectangle becomes the hole for PRE_LESSON_2
	 * advice.
	 */
	val pad10OnPreDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
		override fun onPreDraw(): Boolean {
			binding.pad10PadView.getGlobalVisibleRect(pad10GlobalVisibleRect)
			return true
		}
	}

	/**
	 * Cleared rather than disposed in onPause, so the same container can accept new subscriptions
	 * on the next onResume.
	 */
	private val resumedCompositeDisposable: CompositeDisposable = CompositeDisposable()

	////

	val onLearnDrumPadsComplete: Observable<Long>
		get() = viewModel.onLearnDrumPadsComplete

	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

		val viewModelProvider = ViewModelProvider(this, viewModelFactory)
		viewModel = viewModelProvider.get(OnboardingTutorialLearnDrumPadsFragmentViewModel::class.java)

		val tutorialTrackId = requireArguments().getLong(ARG_TUTORIAL_TRACK_ID)
		// Runs on every onCreate, including re-creation after a configuration change.
		viewModel.load(tutorialTrackId)
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned root view itself.
		_binding = FragmentOnboardingTutorialLearnDrumPadsBinding.inflate(inflater, container, false)

		// Not clip our PadViews
		binding.padGridConstraintLayout.clipChildren = false
		binding.padGridConstraintLayout.clipToOutline = false
		binding.padGridConstraintLayout.clipToPadding = false

		padViewByPadNumberMap = mapOf(
			1L to PadViewHolder(binding.pad1PadView),
			2L to PadViewHolder(binding.pad2PadView),
			3L to PadViewHolder(binding.pad3PadView),
			4L to PadViewHolder(binding.pad4PadView),
			5L to PadViewHolder(binding.pad5PadView),
			6L to PadViewHolder(binding.pad6PadView),
			7L to PadViewHolder(binding.pad7PadView),
			8L to PadViewHolder(binding.pad8PadView),
			9L to PadViewHolder(binding.pad9PadView),
			10L to PadViewHolder(binding.pad10PadView),
			11L to PadViewHolder(binding.pad11PadView),
			12L to PadViewHolder(binding.pad12PadView)
		)

		// Second message frame stays invisible for now
		binding.mentorAdviceView.binding.headMessage2FrameLaout.visibility = View.INVISIBLE

        return binding.root
	}

	override fun onStart() {
        super.onStart()

		viewModel.start()
	}

	override fun onResume() {
		super.onResume()

		// Added here and removed in onPause, so the rectangles only update while the fragment is
		// resumed.
		binding.pad3PadView.viewTreeObserver.addOnPreDrawListener(pad3OnPreDrawListener)
		binding.pad10PadView.viewTreeObserver.addOnPreDrawListener(pad10OnPreDrawListener)

		// The pad list is produced on the computation scheduler and drawn on the main thread; the
		// other view-model streams are only moved to the main thread. The overlay touch predicate
		// returns true to consume an event when the overlay is visible and the point lies outside
		// every visible hole, e.g. with hole1 over pad 10, a tap inside hole1Rect gives false and
		// the pad gets the touch, while a tap elsewhere is swallowed.
		resumedCompositeDisposable.addAll(
			viewModel.padList.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
				.subscribe { padListInfo ->
					showPadList(padListInfo)
				},
			viewModel.pad3Animated.observeOn(AndroidSchedulers.mainThread())
				.subscribe { pad3Animated ->
					binding.pad3AnimationView.visibility = if (pad3Animated) View.VISIBLE else View.INVISIBLE
					// cancel leaves the pulse at whatever alpha it had reached, so the pad is
					// reset to 1 explicitly when the animation stops.
					if (pad3Animated) {
						binding.pad3AnimationView.playAnimation()
						pad3PulseValueAnimator.start()
					} else {
						pad3PulseValueAnimator.cancel()
						binding.pad3PadView.alpha = 1f
						binding.pad3AnimationView.cancelAnimation()
					}
				},
			viewModel.waitDrums.observeOn(AndroidSchedulers.mainThread())
				.subscribe {  waitDrums ->
					binding.pad10PadView.binding.padLabelTextView.visibility = if (waitDrums) View.VISIBLE else View.INVISIBLE
					// While waitDrums is true the labels of pads 10 and 12 show and their
					// backgrounds drop to 0.35 alpha; false restores full alpha and hides the
					// labels.
					binding.pad12PadView.binding.padLabelTextView.visibility = if (waitDrums) View.VISIBLE else View.INVISIBLE

					val alpha = if (waitDrums) 0.35f else 1.0f
					binding.pad10PadView.binding.padBackgroundView.alpha = alpha
					binding.pad12PadView.binding.padBackgroundView.alpha = alpha
				},
			viewModel.skippable.observeOn(AndroidSchedulers.mainThread())
				.subscribe {  skippable ->
					binding.skipTextView.visibility = if (skippable) View.VISIBLE else View.GONE
				},
			viewModel.mentorAdviceInfo.observeOn(AndroidSchedulers.mainThread())
				.subscribe { info ->
					showMentorAdvice(info)
				},
			// Consume touches outside the holes while the overlay is visible
			binding.overlayWithHoleView.touches { event -> binding.overlayWithHoleView.visibility == View.VISIBLE && (!binding.overlayWithHoleView.hole1Visible || !binding.overlayWithHoleView.hole1Rect.contains(event.x, event.y)) && (!binding.overlayWithHoleView.hole2Visible || !binding.overlayWithHoleView.hole2Rect.contains(event.x, event.y)) }
				.subscribe(),
			binding.skipTextView.clicks()
				.subscribe {
					viewModel.skip()
				}
		)

		// One subscription per holder, all held in the same container, so onPause stops pad input
		// together with the view-model streams.
		for(padViewHolder in padViewByPadNumberMap.values) {
			resumedCompositeDisposable.add(padViewHolder.onPadEvent.subscribe {
				viewModel.onPadEvent(it)
			})
		}

    }

	override fun onPause() {
		super.onPause()

		binding.pad3PadView.viewTreeObserver.removeOnPreDrawListener(pad3OnPreDrawListener)
		binding.pad10PadView.viewTreeObserver.removeOnPreDrawListener(pad10OnPreDrawListener)
		// The pulse writes through binding on every frame, so it is stopped whenever the fragment
		// leaves the resumed state.
		pad3PulseValueAnimator.cancel()

		resumedCompositeDisposable.clear()
	}

	override fun onStop() {
        super.onStop()

		viewModel.stop()
	}

    override fun onDestroyView() {
        super.onDestroyView()

        // Removing the update listeners as well as cancelling means nothing attached to this
        // animator can run against the views of a layout that is about to be released.
        initialTapAnimator.cancel()
        initialTapAnimator.removeAllUpdateListeners()
        _binding = null
    }

	////

	private val loadingOverlayAlphaAnimator: ValueAnimator = ValueAnimator()
	/**
	 * This animator and the loading overlay one are single instances handed to every pad through
	 * ShowPadContext, so all pads share the same animator.
	 */
	private val comboBorderAnimator: ValueAnimator = ValueAnimator()
	/**
	 * Values go 1 to 1.2 and back over 800 ms and repeat forever; this animator has no update
	 * listener of its own and is started or stopped only by showPadList.
	 */
	private val initialTapAnimator: ValueAnimator = ValueAnimator().apply {
		setFloatValues(1f, 1.2f, 1f)
		repeatCount = ValueAnimator.INFINITE
		duration = 800
		interpolator = LinearInterpolator()
	}

	////

	private fun showPadList(padListInfo: PadListInfo) {
		val padList = padListInfo.padList

		// Is any enabled pad still loading?
		val drumPadsLoading = padList.any { !it.loaded && it.enabled }
		// While any enabled pad is still loading the tap animator is left as it is; once all
		// enabled pads have loaded it starts if some pad is marked initial, otherwise it is
		// cancelled and stripped of listeners.
		if (!drumPadsLoading) {
			val initialPadFound = padList.any { it.initial }
			if (initialPadFound) {
				// Starting again would restart the animation from its first value, so an animator
				// that is already running is left alone.
				if (!initialTapAnimator.isStarted) {
					initialTapAnimator.start()
				}
			} else {
				initialTapAnimator.cancel()
				initialTapAnimator.removeAllUpdateListeners()
			}
		}

		// Pad numbers without a holder in the map are skipped, so list entries outside 1 to 12
		// draw nothing.
		padList.forEach { padInfo ->
			val padViewHolder = padViewByPadNumberMap[padInfo.padNumber] ?: return@forEach
			// The grid height and the animators are passed as lambdas, so the holder reads them
			// when it needs them rather than when the context is built.
			padViewHolder.showPad(
				ShowPadContext(padInfo, drumPadsLoading, padListInfo.multiplier, { padGridHeight }, { loadingOverlayAlphaAnimator }, requireContext(), { comboBorderAnimator }, { initialTapAnimator }, padListInfo.lessonElapsedTime)
			)
		}
	}

	private fun showMentorAdvice(info: MentorAdviceInfo) {
		// Reset on every emission, so only PRE_LESSON_2 and PRE_LESSON_3 end up with a visible
		// hole; hole2 is not changed here.
		binding.overlayWithHoleView.hole1Visible = false

		if (info.visible) {
			// Hole can be visible
			binding.overlayWithHoleView.visibility = View.VISIBLE

			binding.mentorAdviceView.visibility = View.VISIBLE
			binding.mentorAdviceView.alpha = 1f
			animateShowAdvice(getAdviceTextInfo(info))

			// Hole coordinates
			if (info.type == PRE_LESSON_2) {
				// Uses the last rectangle copied by the pre-draw listener; if that listener has
				// not run yet, the Rect is still all zeros.
				binding.overlayWithHoleView.setHole1Rect(RectF(pad10GlobalVisibleRect))
				binding.overlayWithHoleView.hole1Visible = true
			} else if (info.type == PRE_LESSON_3) {
				binding.overlayWithHoleView.setHole1Rect(RectF(pad3GlobalVisibleRect))
				binding.overlayWithHoleView.hole1Visible = true
			}
		} else {
			// Hiding the overlay also makes the touch predicate in onResume return false, so
			// touches reach the pads again.
			animateHideAdvice()
		}
	}

	private class AdviceTextInfo(val text: Spannable, val textSize: Float, val typeface: Typeface)

	/**
	 * info.type is asserted non-null, so advice without a type throws here. Pre-lesson texts use
	 * size 16 and post-lesson texts use 32, all with the same typeface.
	 */
	private fun getAdviceTextInfo(info: MentorAdviceInfo): OnboardingTutorialLearnDrumPadsFragment.AdviceTextInfo {
		val adviceTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
		val adviceTextSize = 16f
		return when (info.type!!) {
			PRE_LESSON_1 -> {

				var spannable = "Tap Instrumental Pads when the circle is full"
				val spannableFactory = Spannable.Factory.getInstance()

				val spannableText = spannableFactory.newSpannable(spannable)
				val highlightedPartStartIndex = spannableText.indexOf("Instrumental Pads")
				// 17 is the length of "Instrumental Pads", so the span covers exactly that phrase:
				// it starts at 4 after "Tap " and ends at 21.
				val highlightedPartEndIndex = highlightedPartStartIndex + 17
				// The highlight follows the first sample type when it maps to a colour and
				// otherwise uses the fixed colour given here.
				val highlightColour = getAdviceHighlightColor(info.firstSampleType, Color.parseColor("#EB4FA7"))
				spannableText.setSpan(ForegroundColorSpan(highlightColour), highlightedPartStartIndex, highlightedPartEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				AdviceTextInfo(spannableText,adviceTextSize, adviceTypeface)
			}
			POST_LESSON_1 -> {
				val spannableFactory = Spannable.Factory.getInstance()
				val spannableText = spannableFactory.newSpannable("Great job!")
				AdviceTextInfo(spannableText, 32f, adviceTypeface)
			}
			PRE_LESSON_2 -> {
				var spannable = "Now tap Drum Pads when the circle is full"
				val spannableFactory = Spannable.Factory.getInstance()

				val spannableText = spannableFactory.newSpannable(spannable)
				val highlightedPartStartIndex = spannableText.indexOf("Drum Pads")
				// 9 is the length of "Drum Pads": "Now tap " is 8 characters, so the span runs
				// from 8 to 17.
				val highlightedPartEndIndex = highlightedPartStartIndex + 9
				val highlightColour = getAdviceHighlightColor(info.firstSampleType, Color.parseColor("#00A3FF"))
				spannableText.setSpan(ForegroundColorSpan(highlightColour), highlightedPartStartIndex, highlightedPartEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				AdviceTextInfo(spannableText, adviceTextSize, adviceTypeface)
			}
			POST_LESSON_2 -> {
				val spannableFactory = Spannable.Factory.getInstance()
				val spannableText = spannableFactory.newSpannable("Not bad!")
				AdviceTextInfo(spannableText, 32f, adviceTypeface)
			}
			PRE_LESSON_3 -> {
				val spannableFactory = Spannable.Factory.getInstance()
				val spannableText = spannableFactory.newSpannable("And finally let’s play both parts")
				AdviceTextInfo(spannableText, adviceTextSize, adviceTypeface)
			}
			POST_LESSON_3 -> {
				val spannableFactory = Spannable.Factory.getInstance()
				val spannableText = spannableFactory.newSpannable("Congrats!")
				AdviceTextInfo(spannableText, 32f, adviceTypeface)
			}
		}
	}

	/**
	 * A null sample type or any value outside 0 to 10 gives the caller's default colour; each
	 * value from 0 to 10 maps to its own fixed colour.
	 */
	@ColorInt
	private fun getAdviceHighlightColor(firstSampleType: Int?, @ColorInt defaultColor: Int): Int {
		firstSampleType ?: return defaultColor
		return when (firstSampleType) {
			0 -> Color.parseColor("#FF00A399")
			1 -> Color.parseColor("#FFF35C07")
			2 -> Color.parseColor("#FF65B400")
			3 -> Color.parseColor("#FF00A3FF")
			4 -> Color.parseColor("#FF0084CE")
			5 -> Color.parseColor("#FF00A725")
			6 -> Color.parseColor("#FFD99C00")
			7 -> Color.parseColor("#FFB60062")
			8 -> Color.parseColor("#FF9500C9")
			9 -> Color.parseColor("#FF7103E0")
			10 -> Color.parseColor("#FFBF0017")
			else -> return defaultColor
		}
	}

	/**
	 * Sets the first message, then places its frame 30 dp lower and fully transparent and animates
	 * it back to position and full opacity. The animation waits 300 ms and then runs for 300 ms;
	 * at a density of 2.0 the offset is 60 px. The head image fades in on the same timing.
	 */
	private fun animateShowAdvice(adviceTextInfo: AdviceTextInfo) {
		val headMessage1TextView: TextView = binding.mentorAdviceView.binding.headMessage1TextView
		headMessage1TextView.text = adviceTextInfo.text
		headMessage1TextView.textSize = adviceTextInfo.textSize
		headMessage1TextView.typeface = adviceTextInfo.typeface

		val animationTranslationYDp = 30f
		val animationTranslationYPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, animationTranslationYDp, requireContext().resources.displayMetrics)

		binding.mentorAdviceView.binding.headMessage1FrameLaout.translationY = animationTranslationYPx
		binding.mentorAdviceView.binding.headMessage1FrameLaout.alpha = 0f

		val headMessage1FrameLayoutViewPropertyAnimator = binding.mentorAdviceView.binding.headMessage1FrameLaout.animate()
		// Cancelling first stops any fade still running from earlier advice, so the new animation
		// starts from the reset values set above.
		headMessage1FrameLayoutViewPropertyAnimator.cancel()
		headMessage1FrameLayoutViewPropertyAnimator.alpha(1f)
		headMessage1FrameLayoutViewPropertyAnimator.translationY(0f)
		val animationMinDelayMs = 300L
		headMessage1FrameLayoutViewPropertyAnimator.startDelay = animationMinDelayMs
		headMessage1FrameLayoutViewPropertyAnimator.duration = animationMinDelayMs

		// Image animation
		binding.mentorAdviceView.binding.head1ImageView.alpha = 0f
		val head1ImageViewViewPropertyAnimator = binding.mentorAdviceView.binding.head1ImageView.animate()
		head1ImageViewViewPropertyAnimator.cancel()
		head1ImageViewViewPropertyAnimator.alpha(1f)
		head1ImageViewViewPropertyAnimator.startDelay = animationMinDelayMs
		head1ImageViewViewPropertyAnimator.duration = animationMinDelayMs
	}

	private fun animateShowAnotherAdvice(adviceTextInfo: AdviceTextInfo) {
		val headMessage2TextView: TextView = binding.mentorAdviceView.binding.headMessage2TextView
		headMessage2TextView.text = adviceTextInfo.text
		headMessage2TextView.textSize = adviceTextInfo.textSize
		headMessage2TextView.typeface = adviceTextInfo.typeface

		val mentorAdviceViewViewPropertyAnimator: ViewPropertyAnimator = binding.mentorAdviceView.animate()
		mentorAdviceViewViewPropertyAnimator.cancel()

		binding.mentorAdviceView.binding.headMessage1FrameLaout.translationY = 0f
		binding.mentorAdviceView.binding.headMessage1FrameLaout.alpha = 1f

		binding.mentorAdviceView.binding.headMessage2FrameLaout.visibility = View.VISIBLE
		binding.mentorAdviceView.binding.headMessage2FrameLaout.translationY = 0f
		binding.mentorAdviceView.binding.headMessage2FrameLaout.alpha = 0f

		val titlesHeight = binding.mentorAdviceView.binding.headMessage2FrameLaout.height

		val animationTranslationYDp = 12f
		val animationTranslationYPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, animationTranslationYDp, requireContext().resources.displayMetrics)

		val headMessage1FrameLayoutViewPropertyAnimator = binding.mentorAdviceView.binding.headMessage1FrameLaout.animate()
		headMessage1FrameLayoutViewPropertyAnimator.alpha(0f)
		headMessage1FrameLayoutViewPropertyAnimator.translationY(-(titlesHeight + animationTranslationYPx))
		val alphaAnimationDurationMs = 300L
		headMessage1FrameLayoutViewPropertyAnimator.duration = alphaAnimationDurationMs

		val headMessage2FrameLayoutViewPropertyAnimator = binding.mentorAdviceView.binding.headMessage2FrameLaout.animate()
		headMessage2FrameLayoutViewPropertyAnimator.alpha(1f)
		headMessage2FrameLayoutViewPropertyAnimator.translationY(-(titlesHeight + animationTranslationYPx))
		headMessage2FrameLayoutViewPropertyAnimator.duration = alphaAnimationDurationMs
		headMessage2FrameLayoutViewPropertyAnimator.withEndAction {

		}

	}

	/**
	 * Hides both views at once with no animation; the views stay laid out because they are
	 * INVISIBLE rather than GONE.
	 */
	private fun animateHideAdvice() {
		binding.overlayWithHoleView.visibility = View.INVISIBLE
		binding.mentorAdviceView.visibility = View.INVISIBLE
	}

}
