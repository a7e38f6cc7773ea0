/*
 * Draws a progress overlay clipped to a rectangle whose left and right corner pairs can each be
 * rounded. Every property setter stores its value and triggers a redraw. onDraw rebuilds the clip
 * path from the current size and flags, then either fills a bar from the left edge to width ×
 * progress or, in remaining-progress mode, draws two small marks at that x against the top and
 * bottom edges.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class OverlayProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val progressRect = RectF()
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#1FFFFFFF")
        style = Paint.Style.FILL
    }
    private val errorIndicatorColor = Color.parseColor("#E52A52")
    private val normalIndicatorColor = Color.parseColor("#DEFFFFFF")
    private val indicatorWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
    private val indicatorHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
    private val upperIndicatorRect = RectF()
    private val lowerIndicatorRect = RectF()
    /**
     * Starts with the error color, and only the progress setter changes it, so the marks use the
     * error color until progress is first assigned.
     */
    private val indicatorPaint = Paint().apply {
        isAntiAlias = true
        color = errorIndicatorColor
        style = Paint.Style.FILL
    }

    private val clipPath = Path()
    var cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0.9f
        set(value) {
            field = value
            // Marks use the normal color from 0.75 upward, so 0.75 is normal and 0.74 is the error
            // color.
            indicatorPaint.color =
                if (value >= 0.75f) normalIndicatorColor else errorIndicatorColor
            invalidate()
        }

    var indicateRemainingProgress = false
        set(value) {
            field = value
            invalidate()
        }

    var startCornersRounded = false
        set(value) {
            field = value
            invalidate()
        }

    var endCornersRounded = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Traced clockwise from the top-left corner, with a 90° arc replacing a corner when its
        // side is rounded. Android angles run clockwise from the positive x-axis, so 180→270 is
        // top-left, 270→360 top-right, 0→90 bottom-right and 90→180 bottom-left.
        with(clipPath) {
            this.reset()
            if (startCornersRounded) {
                this.moveTo(0f, 0f + cornerRadius)
                this.arcTo(0f, 0f, 0f + cornerRadius * 2f, 0f + cornerRadius * 2f, 180f, 90f, false)
            } else {
                this.moveTo(0f, 0f)
            }
            if (endCornersRounded) {
                this.lineTo(width - cornerRadius * 2f, 0f)
                this.arcTo(
                    width - cornerRadius * 2f,
                    0f,
                    width.toFloat(),
                    0f + cornerRadius * 2f,
                    270f,
                    90f,
                    false
                )
                this.lineTo(width.toFloat(), height - cornerRadius * 2f)
                this.arcTo(
                    width - cornerRadius * 2f,
                    height - cornerRadius * 2f,
                    width.toFloat(),
                    height.toFloat(),
                    0f,
                    90f,
                    false
                )
            } else {
                this.lineTo(width.toFloat(), 0f)
                this.lineTo(width.toFloat(), height.toFloat())
            }
            if (startCornersRounded) {
                this.lineTo(0f + cornerRadius, height.toFloat())
                this.arcTo(
                    0f,
                    height - cornerRadius * 2f,
                    0f + cornerRadius * 2f,
                    height.toFloat(),
                    90f,
                    90f,
                    false
                )
                this.lineTo(0f, 0f + cornerRadius)
            } else {
                this.lineTo(0f, height.toFloat())
                this.lineTo(0f, 0f)
            }
        }

        // The clip is applied before either drawing branch, so both the bar and the marks get the
        // rounded corners.
        canvas.clipPath(clipPath)

        val indicatorXFloat = width.toFloat() * progress
        if (indicateRemainingProgress) {
            // Marks are skipped near both ends, at progress 0.01 or below and at 0.99 or above.
            val notReached = progress > 0.01.toFloat() && progress < 0.99.toFloat()
            if (notReached) {
                // Marks end at the progress x and extend indicatorWidth to its left; with width
                // 400 px and progress 0.5 they run from 200 minus 2 dp to 200.
                upperIndicatorRect.left = indicatorXFloat - indicatorWidth
                upperIndicatorRect.top = 0f
                upperIndicatorRect.right = indicatorXFloat
                upperIndicatorRect.bottom = indicatorHeight

                lowerIndicatorRect.left = indicatorXFloat - indicatorWidth
                lowerIndicatorRect.top = height - indicatorHeight
                lowerIndicatorRect.right = indicatorXFloat
                lowerIndicatorRect.bottom = height.toFloat()

                canvas.drawRect(upperIndicatorRect, indicatorPaint)
                canvas.drawRect(lowerIndicatorRect, indicatorPaint)
            }
        } else {
            // Only right and bottom are assigned; left and top keep the RectF default of 0, so the
            // bar grows from the top-left corner.
            progressRect.right = indicatorXFloat
            progressRect.bottom = height.toFloat()
            canvas.drawRect(progressRect, progressPaint)
        }
    }
}
