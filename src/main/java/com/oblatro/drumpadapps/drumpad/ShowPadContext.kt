package com.oblatro.drumpadapps.drumpad

import android.animation.ValueAnimator
import android.content.Context

//Used to pass arguments to pad.show()
class ShowPadContext(
        val pad: Pad,
        val loadingSamples: Boolean,
        val multiplier: Int,
        val padGridHeightProvider: () -> Int,
        val loadingOverlayAlphaAnimatorProvider: () -> ValueAnimator,
        val context: Context,
        val comboBorderAnimatorProvider: () -> ValueAnimator,
        val initialTapAnimatorProvider: () -> ValueAnimator,
        val lessonElapsedTime: Long
)
