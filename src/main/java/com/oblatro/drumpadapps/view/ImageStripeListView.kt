/*
 * Draws a horizontal strip of bitmaps, each scaled to the view's height with its aspect ratio kept
 * and preceded by an 8 dp gap, then shifted left by a fraction of the strip's total width. Setting
 * progress, reverse or the list stores the value and requests a redraw. onDraw measures the whole
 * strip, then tiles it from that offset until the right edge of the view is covered.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class ImageStripeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bitmapList = mutableListOf<Bitmap>()
    private val destRect = RectF()
    private val bitmapMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    var reverse = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Copies the bitmap references into the view's own list, so later changes to the caller's list
     * are not drawn.
     */
    fun setBitmapList(bitmapList: List<Bitmap>) {
        this.bitmapList.clear()
        this.bitmapList.addAll(bitmapList)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmapList.isEmpty()) return

        // Each entry adds its scaled width plus the margin, which matches the step that the loop
        // below advances per tile.
        var totalWidth = 0f
        destRect.top = 0f
        destRect.bottom = height.toFloat()
        bitmapList.forEach {
            val aspectRatio = it.width.toFloat() / it.height.toFloat()
            totalWidth += height * aspectRatio + bitmapMargin
        }

        // Offset of the first tile: with totalWidth 1000 and progress 0.25 it is -250, or -750
        // when reverse is set; progress 0 gives 0 forward and -1000 in reverse.
        var startX = (if (reverse) totalWidth * (progress - 1f) else -totalWidth * progress)
        // Bitmaps repeat cyclically until the stripe reaches the right edge of the view
        var i = 0
        while (true) {
            val bitmap = bitmapList[i]
            val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            val bitmapWidth = height * aspectRatio + bitmapMargin
            destRect.left = startX + bitmapMargin
            destRect.right = startX + bitmapMargin + height * aspectRatio

            // Tiles that end at or left of x 0 are skipped but still advance startX.
            if (destRect.right > 0)
                canvas.drawBitmap(bitmap, null, destRect, null)
            startX += bitmapWidth
            i = (i + 1) % bitmapList.size

            if (destRect.right >= width) break
        }
    }
}
