/*
 * An animated highlight made of a radial blue glow filling the view and a gradient border whose
 * gradient rotates around the center. Callers invoke start() to reset the clock and then call
 * updateProgress() once per frame. Each of those calls derives the alphas and rotation from
 * elapsed wall time and invalidates. onLayout builds size-dependent shaders, and onDraw applies
 * the rotation and draws either rounded rectangles or a path rounded only on the left corners.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.max

class HighlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    var cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }
    var endCornersRounded = false
        set(value) {
            field = value
            invalidate()
        }

    private val highlightRect = RectF()
    private val highlightPaint = Paint()
    private val borderOuterRect = RectF()
    private val borderRect = RectF()
    private val borderPath = Path()
    private val borderPaint = Paint()
    private val borderGradientLocalMatrix = Matrix()
    private var borderGradient: LinearGradient? = null
    /**
     * This stays zero until start() runs, so an earlier updateProgress sees a huge elapsed time
     * and goes straight to the rotation phase.
     */
    private var startTime = 0L
    private var rotationDegree = 0f
    private val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics)

    init {
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        // The stroke is twice the inset used for borderRect and the path. Because the stroke is
        // centered, its outer edge lands on the view edge: a 0.5dp inset with a 1dp stroke covers
        // 0 to 1dp.
        borderPaint.strokeWidth = borderWidth * 2
    }

    fun start() {
        startTime = System.currentTimeMillis()
        invalidate()
    }

    fun updateProgress() {
        val elapsedTime = System.currentTimeMillis() - startTime
        // For the first 300 ms the border fades in, for example 150 ms gives alpha 127. After
        // that, rotation loops last 1000 ms each. The glow fades in during loop 0, then falls
        // toward 30% on odd loops and rises back on even ones. For example, 1800 ms gives loop 1
        // at progress 0.5, so the rotation is 180° and the glow alpha is 165.
        if (elapsedTime <= 300) {
            borderPaint.alpha = ((elapsedTime.toFloat() / 300) * 255).toInt()
        } else {
            borderPaint.alpha = 255
            val alphaLoopTime = elapsedTime - 300
            val rotationDuration = 1000
            val rotationLoopCount = alphaLoopTime / rotationDuration
            val rotationLoopTime = alphaLoopTime % rotationDuration
            val rotationLoopProgress = rotationLoopTime.toFloat() / rotationDuration
            rotationDegree = 360 * rotationLoopProgress
            if (rotationLoopCount == 0L) {
                highlightPaint.alpha = (255 * rotationLoopProgress).toInt()
            } else if (rotationLoopCount % 2 == 1L) {
                highlightPaint.alpha = (255 * (0.3f + 0.7f * (1 - rotationLoopProgress))).toInt()
            } else {
                highlightPaint.alpha = (255 * (0.3f + 0.7f * rotationLoopProgress)).toInt()
            }
        }
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        highlightRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // RadialGradient rejects a non-positive radius, so a zero-sized layout falls back to 1.
        // Half the larger side makes the glow run from a transparent center to a tinted edge along
        // the longer axis.
        val radius = max(width / 2f, height / 2f).takeIf { it > 0f } ?: 1f
        highlightPaint.shader = RadialGradient(
            width / 2f, height / 2f, radius,
            Color.parseColor("#0000A3FF"), Color.parseColor("#5900A3FF"),
            Shader.TileMode.CLAMP
        )
        borderRect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth)
        // The gradient runs horizontally across the full width at mid-height; onDraw rotates it
        // through its local matrix.
        borderGradient = LinearGradient(
            0f, height / 2f, width.toFloat(), height / 2f,
            Color.parseColor("#1488D3"), Color.parseColor("#E9F7FF"),
            Shader.TileMode.CLAMP
        )
        borderPaint.shader = borderGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The matrix is rebuilt on each draw from the latest rotationDegree, turning the border
        // gradient around the view center.
        borderGradientLocalMatrix.setRotate(rotationDegree, width / 2f, height / 2f)
        borderGradient?.setLocalMatrix(borderGradientLocalMatrix)
        // The path starts on the left edge just below the top-left arc, rounds that corner, runs
        // square along the top-right and bottom-right corners, and then rounds the bottom-left
        // corner back toward the start.
        borderPath.reset()
        borderPath.moveTo(borderWidth, cornerRadius + borderWidth)
        borderPath.arcTo(
            borderWidth, borderWidth,
            cornerRadius * 2 + borderWidth, cornerRadius * 2 + borderWidth,
            180f, 90f, false
        )
        borderPath.lineTo(width - borderWidth, borderWidth)
        borderPath.lineTo(width - borderWidth, height - borderWidth)
        borderPath.lineTo(cornerRadius + borderWidth, height - borderWidth)
        borderPath.arcTo(
            borderWidth, height - cornerRadius * 2,
            cornerRadius * 2 + borderWidth, height - borderWidth,
            90f, 90f, false
        )
        borderPath.lineTo(borderWidth, cornerRadius + borderWidth)
        // With rounded ends, the glow fills the whole view rect and the border uses the inset
        // rect, both with all four corners rounded. Otherwise both share the path, which is
        // rounded on the left and square on the right.
        if (endCornersRounded) {
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint)
        } else {
            canvas.drawPath(borderPath, highlightPaint)
        }
        if (endCornersRounded) {
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        } else {
            canvas.drawPath(borderPath, borderPaint)
        }
    }
}
