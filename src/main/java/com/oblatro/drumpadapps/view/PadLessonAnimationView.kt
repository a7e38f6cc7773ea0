/*
 * Draws an animated lesson hint for a drum pad: a centred circle that either fills clockwise like
 * a pie or grows outward, an optional "TAP" label, a rounded border around the whole view, and a
 * rounded square that grows and fades after a touch. Callers drive it through the public
 * properties and the two setter methods. Each of these changes the shared Paint objects or the
 * progress values and then invalidates the view. onDraw then rebuilds all geometry from the
 * current width and height, so nothing needs to be recomputed when the view changes size.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class PadLessonAnimationView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paintWhite = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }
    private val paintPostTouch = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.STROKE
        alpha = 0
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics())
    }
    private val paintComboBorder = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.STROKE
        alpha = 255
        // A stroke width of 0 is Paint's hairline mode, so the border is drawn one pixel wide
        // until setComboBorder changes it.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.getResources().getDisplayMetrics())
    }
    private val paintWhiteFastOuter = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.STROKE
        alpha = 0x66
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.getResources().getDisplayMetrics())
    }
    private val paintWhiteFastInner = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }
    private val paintBackground = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#33EAECF4")
        style = Paint.Style.FILL
    }
    private val paintLabel = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#000000")
        textAlign = Paint.Align.CENTER
    }
    private val hintRect = RectF()
    private val comboRect = RectF()
    private val postTouchRect = RectF()
    // Starts at 1, which gives the post-touch paint alpha 0 and keeps the square invisible; a
    // negative value skips drawing it.
    private var postTouchProgress = 1f

    var progress: Float = 0f
        set(value) {
            field = value
            // Outer ring fades from 0x66 up to fully opaque; inner fill only appears after 60%
            paintWhiteFastOuter.alpha = 0x66 + (153 * value).toInt()
            // For a value of 0.8 this gives 255 * 0.2 / 0.4 = 127. With values from 0 to 1 both
            // alphas stay within 0..255, and the outer one reaches 0x66 + 153 = 255 at 1.
            paintWhiteFastInner.alpha = if (value >= 0.6) (255f * (value - 0.6) / (1 - 0.6)).toInt() else 0
            invalidate()
        }

    var hintScale: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    var fast: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var tapLabelVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    fun setPostTouchProgress(progress: Float, color: Int? = null) {
        postTouchProgress = progress
        if (color != null) paintPostTouch.color = color
        // The alpha is set after the colour because setColor also replaces the alpha. A progress
        // of 0 gives an opaque square and 1 gives a transparent one.
        paintPostTouch.alpha = ((1f - progress) * 255).toInt()
        invalidate()
    }

    fun setComboBorder(width: Float, color: Int) {
        paintComboBorder.strokeWidth = width
        paintComboBorder.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        val radiusMax = width / 4f
        // The base radius is a quarter of the width, so the hint's diameter is half the view.
        // hintScale only applies while the label is shown.
        val radius = if (tapLabelVisible) radiusMax * hintScale else radiusMax

        // A negative progress hides the hint and the label but still draws the border and the
        // post-touch square.
        if (progress >= 0) {
            if (fast) {
                // The radius grows from 30% to 100% of the base. For example, radius 100 at
                // progress 0.5 gives 30 + 70 * 0.5 = 65.
                val r = radius * 0.3f + (radius - radius * 0.3f) * progress
                hintRect.set(cx - r, cy - r, cx + r, cy + r)
                canvas.drawArc(hintRect, 0f, 360f, true, paintWhiteFastOuter)
                canvas.drawCircle(cx, cy, r, paintWhiteFastInner)
            } else {
                canvas.drawCircle(cx, cy, radius, paintBackground)
                hintRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
                // The sweep starts at the top (-90°) and runs clockwise; progress 0.25 fills a
                // quarter, ending at 3 o'clock.
                canvas.drawArc(hintRect, -90f, progress * 360f, true, paintWhite)
            }

            // A threshold just under 1 lets a float that stops slightly short of 1 still show the
            // label.
            if (tapLabelVisible && progress >= 0.999f) {
                val textSize = radius * 0.8f
                paintLabel.textSize = textSize
                // The baseline is moved down by about half the text height, so the centred text
                // sits roughly on the circle's middle.
                canvas.drawText("TAP", cx, cy + (textSize/2f + paintLabel.descent())/2, paintLabel)
            }
        }

        val cornerPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, context.getResources().getDisplayMetrics())
        comboRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(comboRect, cornerPx, cornerPx, paintComboBorder)

        if (postTouchProgress >= 0) {
            // The half-size runs from 0.4 * width + cornerPx / 2 at progress 0 to 0.5 * width +
            // cornerPx / 2 at progress 1. For example, width 200 and cornerPx 26 give 113 to 113,
            // i.e. 93 to 113, so the square can extend past the view's edges.
            val boxHalf = width * 0.8f / 2f + width * 0.2f / 2f * postTouchProgress + cornerPx/2
            postTouchRect.set(cx - boxHalf, cy - boxHalf, cx + boxHalf, cy + boxHalf)
            canvas.drawRoundRect(postTouchRect, cornerPx, cornerPx, paintPostTouch)
        }
    }
}
