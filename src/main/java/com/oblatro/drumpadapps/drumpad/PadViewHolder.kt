/*
 * Renders one pad's state onto a PadView and turns its touches into PadEvent emissions. Each
 * showPad call sets the background and press fade, replays the listen, play and post-touch lesson
 * animations, and applies the combo border, dimming and initial-tap scaling. It rebuilds the touch
 * subscription. The loading overlay, combo border and initial-tap animators come from
 * ShowPadContext providers and are shared. The holder keeps the listener it added to each one and
 * removes that listener on the next call before adding a new one. Its own animators are cancelled
 * and seeked to the current time minus the pad's stored timestamps, so re-binding resumes an
 * animation mid-flight instead of restarting it.
 */
package com.oblatro.drumpadapps.drumpad

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.track.LessonUtils
import com.oblatro.drumpadapps.view.ColorUtils
import com.oblatro.drumpadapps.view.PadView
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.max
import kotlin.math.min

class PadViewHolder(val padView: PadView) {
    /**
     * Fades the press overlay from opaque to transparent. Each showPad call sets its duration and
     * play position.
     */
    val objectAnimator = ObjectAnimator.ofFloat(padView.binding.padOverlayView, "alpha", 1f, 0f)
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the listener attached to the shared loading-overlay animator. While it is non-null,
     * further loading binds return early instead of stacking a second listener.
     */
    var animatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
    var initialTapAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
    var comboBorderAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
    /**
     * Both gradient colors are white. The top one is fully transparent and the bottom one partly
     * opaque. During loading the update listener replaces both each frame.
     */
    val topColor = Color.parseColor("#00FFFFFF")
    val bottomColor = Color.parseColor("#33FFFFFF")
    val gradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = intArrayOf(topColor, bottomColor)
        // Converts 13dp to pixels with the device's display density.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, padView.context.resources.displayMetrics);
    }
    val listeningHintAnimator = ValueAnimator.ofFloat(0f, 1f)
    val playingHintAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = AccelerateDecelerateInterpolator()
    }
    val playingPostTouchAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = AccelerateDecelerateInterpolator()
    }
    /**
     * The alpha the whole pad was last animated toward. It is compared below so the 300ms fade
     * starts only when the computed alpha changes.
     */
    var targetAlpha = 1f

    /**
     * Emits every down and up PadEvent produced by the touch subscription. onPadEvent exposes it
     * as an Observable.
     */
    private val padEventEmitter = RxEventEmitter<PadEvent>()
    val onPadEvent: Observable<PadEvent> get() = padEventEmitter.observe()

    init {
        objectAnimator.interpolator = AccelerateInterpolator()
        padView.binding.padLoadingOverlayView.setImageDrawable(gradientDrawable)
        // Clips the loading overlay image to the view's outline.
        padView.binding.padLoadingOverlayView.clipToOutline = true
    }

    fun showPad(showPadContext: ShowPadContext) {
        val pad = showPadContext.pad
        val loadingSamples = showPadContext.loadingSamples
        val multiplier = showPadContext.multiplier

        // Background and overlay
        if (loadingSamples) {
            // Already attached to the shared loading animator, so this call changes nothing.
            if (animatorUpdateListener != null) {
                return
            }
            padView.binding.padBackgroundView.setBackgroundResource(R.drawable.bg_disabled_pad)
            val updateListener = ValueAnimator.AnimatorUpdateListener {
                val value = it.animatedValue as Float
                // Reads the grid height on every frame so the gradient follows the pad's current
                // layout position.
                val padGridHeight = showPadContext.padGridHeightProvider()
                val beginValue: Float
                val endValue: Float
                // The top percent moves linearly from beginValue to 1 - beginValue as value goes
                // from 0 to 1, and the bottom percent does the same from endValue. Example: top 0,
                // bottom 200, grid 400 gives begin 0 and end 0.5. At value 0 the alphas are 0 and
                // 0.1. At value 1 they are 0.2 and 0.1. A zero grid height makes both percents run
                // from 1 to 0.
                if (padGridHeight > 0) {
                    beginValue = padView.top.toFloat() / padGridHeight.toFloat()
                    endValue = padView.bottom.toFloat() / padGridHeight.toFloat()
                } else {
                    beginValue = 1f
                    endValue = 1f
                }
                val topFactor = 1 - beginValue - beginValue
                val bottomFactor = 1 - endValue - endValue
                val topPercent = beginValue + value * topFactor
                val bottomPercent = endValue + value * bottomFactor

                val maxAlpha = 0.2f
                // Caps each color's alpha at maxAlpha.
                val topAlpha = min(topPercent * maxAlpha, maxAlpha)
                val bottomAlpha = min(bottomPercent * maxAlpha, maxAlpha)
                val topColor = ColorUtils.argb(topAlpha, 1f, 1f, 1f)
                val bottomColor = ColorUtils.argb(bottomAlpha, 1f, 1f, 1f)
                gradientDrawable.colors = intArrayOf(topColor, bottomColor)

                padView.binding.padLoadingOverlayView.visibility = View.VISIBLE
            }
            // Keeps the listener reference so the non-loading branch can detach it later.
            showPadContext.loadingOverlayAlphaAnimatorProvider().addUpdateListener(updateListener)
            animatorUpdateListener = updateListener
            // While loading, nothing below runs. The press fade, lesson animations and touch
            // subscription from the previous bind are left as they were.
            return
        } else {
            if (pad.enabled) {
                // Type 5 and any type not listed fall through to bg_pad_5.
                val backgroundResourceId = when (pad.type) {
                    0 -> R.drawable.bg_pad_0
                    1 -> R.drawable.bg_pad_1
                    2 -> R.drawable.bg_pad_2
                    3 -> R.drawable.bg_pad_3
                    4 -> R.drawable.bg_pad_4
                    6 -> R.drawable.bg_pad_6
                    7 -> R.drawable.bg_pad_7
                    8 -> R.drawable.bg_pad_8
                    9 -> R.drawable.bg_pad_9
                    10 -> R.drawable.bg_pad_10
                    else -> R.drawable.bg_pad_5
                }
                padView.binding.padBackgroundView.setBackgroundResource(backgroundResourceId)
            } else {
                padView.binding.padBackgroundView.setBackgroundResource(R.drawable.bg_disabled_pad)
            }
            val loadingOverlayAlpha = showPadContext.loadingOverlayAlphaAnimatorProvider()
            // Detaches the loading listener, if any, and hides the gradient overlay now that the
            // samples are ready.
            loadingOverlayAlpha.removeUpdateListener(animatorUpdateListener)
            animatorUpdateListener = null
            padView.binding.padLoadingOverlayView.visibility = View.INVISIBLE
            padView.binding.padOverlayView.visibility = View.VISIBLE
        }

        // Cancels first so a running fade does not continue with its old duration or position.
        objectAnimator.cancel()
        val now = System.currentTimeMillis()
        if (pad.pressed) {
            padView.binding.padOverlayView.alpha = 1f
        } else {
            // Use a short fade when the pad was held longer than its sample
            val isReleaseTap = pad.onUpTime - pad.onDownTime > pad.durationMs
            // Example: down at 1000, up at 1600 and durationMs 400 gives 600 > 400, so the fade
            // uses the platform short animation time. Otherwise the fade lasts the sample's
            // duration.
            val duration = if (isReleaseTap) {
                showPadContext.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            } else {
                pad.durationMs
            }
            val elapsed = now - pad.onUpTime
            objectAnimator.apply {
                setDuration(duration)
                // Seeks to the time elapsed since release, capped at the duration. Released 150ms
                // ago with a 400ms duration starts 150ms in. A release older than the duration
                // jumps to the end, where alpha is 0.
                currentPlayTime = if (elapsed <= duration) elapsed else duration
            }.start()
        }

        // "Listen to the color" animation
        padView.binding.fingerTextView.visibility = View.GONE
        // Hides the lesson views and resets their progress. Each of the three hint sections below
        // then decides whether to show them again.
        padView.binding.padLessonAnimationView.visibility = View.GONE
        padView.binding.padLessonAnimationView.progress = -1f
        padView.binding.padLessonAnimationView.setPostTouchProgress(-1f)
        listeningHintAnimator.apply {
            // Cancelling and dropping listeners keeps closures from earlier binds from driving
            // these views.
            cancel()
            removeAllUpdateListeners()

            val start = pad.listenHintStartTime
            val end = pad.listenHintEndTime
            if (start != null && end != null) {
                val total = end - start
                val current = now - start
                // Example: start 1000, end 3000 and now 1500 give 0.25, so the hint shows and the
                // animator seeks 500ms into 2000ms. A percent of 0 or below (not started) or above
                // 1 (finished) leaves the views hidden.
                val percent = current.toFloat() / total
                if (percent > 0 && percent <= 1) {
                    padView.binding.fingerTextView.visibility = View.VISIBLE
                    padView.binding.padLessonAnimationView.visibility = View.VISIBLE
                    padView.binding.padLessonAnimationView.progress = 1f
                    padView.binding.padLessonAnimationView.fast = false

                    setDuration(total)
                    currentPlayTime = current
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        // The final frame has value exactly 1f and hides the views. Earlier frames
                        // refresh the finger label and fade the views out as 1 - value.
                        if (value == 1f) {
                            // Last frame of the animation: hide views now.
                            padView.binding.fingerTextView.visibility = View.GONE
                            padView.binding.padLessonAnimationView.visibility = View.GONE
                        } else {
                            padView.binding.fingerTextView.text = pad.finger
                            padView.binding.fingerTextView.visibility = if (pad.fingerIndicatorVisible) View.VISIBLE else View.GONE
                            padView.binding.padLessonAnimationView.visibility = View.VISIBLE
                            padView.binding.fingerTextView.alpha = 1 - value
                            padView.binding.padLessonAnimationView.alpha = 1 - value
                        }
                    }
                    start()
                }
            }
        }

        // "Play the color" animation
        val isPlayingContribution = pad.playedByLoop
                && (!pad.lessonContainsStandaloneLoopNotes
                || (showPadContext.lessonElapsedTime == 0L && pad.playingHintStartTimeRelative == null)
                || showPadContext.lessonElapsedTime >= (pad.loopStartTime ?: 0L) - 1200
                && showPadContext.lessonElapsedTime < (pad.loopEndTime ?: 0L))

        playingHintAnimator.apply {
            cancel()
            removeAllUpdateListeners()

            val start = pad.playingHintStartTime
            val end = pad.playingHintEndTime
            // The play hint shows only for pads the loop is not currently playing.
            if (!isPlayingContribution && start != null && end != null) {
                padView.binding.fingerTextView.text = pad.finger
                padView.binding.fingerTextView.visibility =
                        if (pad.fingerIndicatorVisible) View.VISIBLE else View.GONE
                padView.binding.padLessonAnimationView.visibility = View.VISIBLE
                padView.binding.fingerTextView.alpha = 1f
                padView.binding.padLessonAnimationView.alpha = 1f
                // Only type 3 pads get the fast lesson animation.
                padView.binding.padLessonAnimationView.fast = pad.type == 3

                val total = end - start
                val currentElapsed = now - start
                // Before the hint starts, current is clamped to 0, and after it ends the ratio is
                // capped at 1. Example: start 2000, end 2500 and now 2100 give ratio 0.2.
                val current = max(currentElapsed, 0)
                val ratioElapsed = current.toFloat() / total
                val ratio = min(ratioElapsed, 1f)
                padView.binding.padLessonAnimationView.progress = ratio

                setDuration(total)
                currentPlayTime = current
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    padView.binding.padLessonAnimationView.progress = value
                }
                start()
            }
        }

        // "Post-touch" animation
        playingPostTouchAnimator.apply {
            cancel()
            removeAllUpdateListeners()

            val start = pad.playingPostTouchStartTime
            val end = pad.playingPostTouchEndTime
            // A missing success percent counts as 0 when stars are computed.
            val successPercent = pad.successPercent ?: 0

            if (start != null && end != null) {
                padView.binding.padLessonAnimationView.visibility = View.VISIBLE
                padView.binding.padLessonAnimationView.alpha = 1f

                val total = end - start
                val current = now - start
                val ratio = min(current.toFloat() / total, 1f)

                // A ratio of 0 or below means the post-touch window has not begun, so nothing is
                // drawn.
                if (ratio > 0) {
                    // Two stars use white and three stars a fixed color. Any other count uses a
                    // third color.
                    val postTouchColor = when (LessonUtils.getStarCount(successPercent)) {
                        2 -> Color.WHITE
                        3 -> Color.parseColor("#BF14B637")
                        else -> Color.parseColor("#BFCD1D3D")
                    }

                    padView.binding.padLessonAnimationView.setPostTouchProgress(ratio, postTouchColor);

                    setDuration(total)
                    currentPlayTime = current
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        padView.binding.padLessonAnimationView.setPostTouchProgress(value)
                    }
                    start()
                }
            }
        }

        // Combo multiplier animation
        comboBorderAnimatorUpdateListener?.let {
            val comboBorderAnimator = showPadContext.comboBorderAnimatorProvider()
            comboBorderAnimator.removeUpdateListener(it)
        }

        val playingHintStartTime = pad.playingHintStartTime
        val playingHintEndTime = pad.playingHintEndTime
        val playingPostTouchStartTime = pad.playingPostTouchStartTime
        val playingPostTouchEndTime = pad.playingPostTouchEndTime
        val successPercent = pad.successPercent ?: 0
        // Both checks use strict inequalities, so exactly at a start or end time neither reward is
        // valid.
        val validRewardBecauseLitUp = playingHintStartTime != null && playingHintEndTime != null
                && now > playingHintStartTime && now < playingHintEndTime
        val validRewardBecausePostTouch = playingPostTouchStartTime != null && playingPostTouchEndTime != null
                && now > playingPostTouchStartTime && now < playingPostTouchEndTime
                && LessonUtils.getStarCount(successPercent) >= 3
        if (multiplier > 1 && (validRewardBecauseLitUp || (validRewardBecausePostTouch))) {
            // Multipliers 2, 3 and 5 have their own colors. Any other multiplier above 1 reuses
            // the color for 2.
            val colorId = when (multiplier) {
                2 -> R.color.dodger_blue
                3 -> R.color.dark_orchid
                5 -> R.color.gorse
                else -> R.color.dodger_blue
            }
            val borderColor = showPadContext.context.resources.getColor(colorId)
            val updateListener = ValueAnimator.AnimatorUpdateListener {
                val value = it.animatedValue as Float
                // Treats the shared animator's value as a thickness in dp and converts it to
                // pixels each frame.
                val comboBorderThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, showPadContext.context.resources.displayMetrics)
                padView.binding.padLessonAnimationView.setComboBorder(comboBorderThickness, borderColor)
            }
            val comboBorderAnimator = showPadContext.comboBorderAnimatorProvider()
            comboBorderAnimator.addUpdateListener(updateListener)
            comboBorderAnimatorUpdateListener = updateListener
        } else {
            // A zero thickness clears the combo border.
            padView.binding.padLessonAnimationView.setComboBorder(0f, 0)
        }

        // Hint mode transparency
        val computedAlpha = if (pad.enabled && (isPlayingContribution || pad.dimmed && !validRewardBecauseLitUp)) 0.35f else 1f
        if (computedAlpha != targetAlpha) {
            targetAlpha = computedAlpha
            padView.animate()
                .alpha(targetAlpha)
                .setDuration(300)
                .start()
        }

        // Shows the tap label only on pads marked initial.
        padView.binding.padLessonAnimationView.tapLabelVisible = pad.initial
        initialTapAnimatorUpdateListener?.let {
            val initialTapAnimator = showPadContext.initialTapAnimatorProvider()
            initialTapAnimator.removeUpdateListener(it)
        }
        // A new hint-scale listener is attached on every non-loading bind. The previous one was
        // removed just above, so each holder keeps only one.
        val updateListener = ValueAnimator.AnimatorUpdateListener {
            val value = it.animatedValue as Float
            padView.binding.padLessonAnimationView.hintScale = value
        }
        val initialTapAnimator = showPadContext.initialTapAnimatorProvider()
        initialTapAnimator.addUpdateListener(updateListener)
        initialTapAnimatorUpdateListener = updateListener

        // Touch events
        compositeDisposable.clear()
        compositeDisposable.addAll(
            padView.binding.padBackgroundView.touches { true }.subscribe {
                // These flags were captured when the subscription was made and do not change until
                // the next showPad call.
                if (!loadingSamples && pad.enabled && !isPlayingContribution) {
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        // Emits action 0 for a press and 1 for a release, each stamped with
                        // wall-clock milliseconds.
                        padEventEmitter.onNext(PadEvent(System.currentTimeMillis(), 0, pad))
                    } else if (it.action == MotionEvent.ACTION_UP) {
                        padEventEmitter.onNext(PadEvent(System.currentTimeMillis(), 1, pad))
                    }
                }
            }
        )
    }
}
