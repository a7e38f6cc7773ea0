/*
 * Animates a radial gradient on an ImageView. The gradient's outer colour steps through red,
 * purple, blue and green, once per 800 ms cycle, and repeats until stop is called. A single
 * animator and drawable are reused across start and stop calls.
 */
package com.oblatro.drumpadapps.track

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

class TrackCoverOverlayAnimator {
    
    private val overlayCenterColor = Color.parseColor("#00FFFFFF")
    private val overlayRed = Color.parseColor("#57FF1F41")
    private val overlayPurple = Color.parseColor("#57DB00FF")
    private val overlayBlue = Color.parseColor("#570500F8")
    private val overlayGreen = Color.parseColor("#8002C851")
    private val overlayColorArray = arrayOf(overlayRed, overlayPurple, overlayBlue, overlayGreen)

    /**
     * Values 0..399 divided by 100 give colour indexes 0..3; for example, 250 / 100 = 2 selects
     * blue, so each colour lasts about 200 ms.
     */
    private val overlayAnimator = ValueAnimator.ofInt(0, 399).apply {
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        duration = 800
    }

    private val gradientDrawable = GradientDrawable().apply {
        // Green is shown until the first animation update replaces it.
        colors = intArrayOf(overlayCenterColor, overlayGreen)
        gradientType = GradientDrawable.RADIAL_GRADIENT
        shape = GradientDrawable.RECTANGLE
    }
    
    fun start(overlayImageView: ImageView) {
        // Cancelling and removing the old listeners first means repeated start calls leave only
        // one listener updating the drawable.
        overlayAnimator.cancel()
        overlayAnimator.removeAllUpdateListeners()
        overlayImageView.visibility = View.VISIBLE
        overlayImageView.setImageDrawable(gradientDrawable)
        overlayAnimator.addUpdateListener {
            val angle = it.animatedValue as Int
            val animatedColorIndex = angle / 100
            val animatedColor = overlayColorArray[animatedColorIndex]
            // A new colour array is assigned because the drawable only takes up new colours
            // through this setter.
            gradientDrawable.colors = intArrayOf(overlayCenterColor, animatedColor)
        }
        overlayAnimator.start()
    }
    
    fun stop(overlayImageView: ImageView) {
        overlayAnimator.cancel()
        overlayAnimator.removeAllUpdateListeners()
        overlayImageView.visibility = View.INVISIBLE
    }
}
