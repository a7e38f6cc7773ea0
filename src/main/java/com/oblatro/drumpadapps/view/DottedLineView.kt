/*
 * Draws a vertical column of full-width dashes, laid out from the top, with dash and gap lengths
 * in pixels (12dp each by default). Either half of the column can be hidden, and setting any
 * public property redraws the view.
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
import kotlin.math.min

class DottedLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    var dashLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }

    var spaceLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }

    var drawTopHalf = true
        set(value) {
            field = value
            invalidate()
        }

    var drawBottomHalf = true
        set(value) {
            field = value
            invalidate()
        }

    private val dashRect = RectF()
    private val dashPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#61FFFFFF")
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dashRect.left = 0f
        dashRect.right = width.toFloat()
        val halfHeight = height / 2f
        dashRect.top = 0f
        // The first dash is clamped to the height, so a view shorter than one dash still gets one
        // dash as tall as the view.
        dashRect.bottom = min(dashLength, height.toFloat())
        // The loop stops once a dash would start at or below the bottom edge, so the last dash may
        // run past the bottom.
        while (dashRect.top < height) {
            // A dash that straddles the middle belongs to neither half and is skipped. For
            // example, with height 100 and dash and space of 12, dashes start at 0, 24, 48, 72 and
            // 96 against a middle of 50; the 48–60 dash crosses 50 and is not drawn.
            if ((drawTopHalf && dashRect.bottom < halfHeight) || (drawBottomHalf && dashRect.top > halfHeight)) {
                canvas.drawRect(dashRect, dashPaint)
            }
            dashRect.top = dashRect.bottom + spaceLength
            dashRect.bottom = dashRect.top + dashLength
        }
    }
}
