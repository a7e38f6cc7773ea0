/*
 * Dims the whole view with a color and cuts up to two rounded-rectangle holes through it. Each
 * onDraw paints the overlay into a new off-screen bitmap, erases the visible holes there with a
 * CLEAR paint, then draws that bitmap onto the view's canvas. Because erasing happens inside the
 * bitmap, it affects only the overlay pixels.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class OverlayWithHoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlayPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#99000000")
    }
    /**
     * Public and mutable: changing it in place does not redraw, while setHole1Rect copies the
     * given rect and invalidates.
     */
    val hole1Rect = RectF()
    private val hole1EndCornersRect = RectF()
    val hole2Rect = RectF()
    var holeCornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, context.resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }
    private val holePaint = Paint().apply {
        color = Color.RED
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    }

    var hole1EndCornersRounded = true
        set(value) {
            field = value
            invalidate()
        }

    var hole1Visible = false
        set(value) {
            field = value
            invalidate()
        }

    var hole2Visible = false
        set(value) {
            field = value
            invalidate()
        }

    fun setOverlayColor(color: Int) {
        overlayPaint.color = color
        invalidate()
    }

    fun setHole1Rect(holeRect: RectF) {
        hole1Rect.set(holeRect)
        invalidate()
    }

    fun setHole2Rect(holeRect: RectF) {
        hole2Rect.set(holeRect)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Allocated on every draw at the view's current size.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)

        val offScreenCanvas = Canvas(bitmap)
        offScreenCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFFFF")
            // CLEAR makes covered pixels fully transparent, whatever the paint color.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        if (hole1Visible) {
            offScreenCanvas.drawRoundRect(
                hole1Rect, holeCornerRadius, holeCornerRadius, clearPaint
            )
            // Squares the right end of hole 1 by also clearing a plain strip, holeCornerRadius
            // wide, along its right side over its full height. For example, a hole ending at x 300
            // with a 39 px radius also clears x 261 to 300.
            if (!hole1EndCornersRounded) {
                hole1EndCornersRect.set(hole1Rect)
                hole1EndCornersRect.left = hole1EndCornersRect.right - holeCornerRadius
                offScreenCanvas.drawRect(hole1EndCornersRect, clearPaint)
            }
        }
        if (hole2Visible)
            offScreenCanvas.drawRoundRect(hole2Rect, holeCornerRadius, holeCornerRadius, clearPaint)

        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
