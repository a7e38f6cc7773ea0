/*
 * A selectable card that inflates a layout of background image, fader image and label, then draws
 * a selection ring in its top-right corner over those children. Image, label and checked state
 * come from XML attributes. When checked, the ring gets a filled dot and a rounded blue border is
 * stroked around the card. Touches scale the card down on press and back up on release, while the
 * superclass still decides the touch result.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ViewGenreChoiceBinding

class GenreChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The setter only recolors the ring and invalidates; dispatchDraw reads the flag to decide on
     * the dot and the border.
     */
    var checked = false
        set(value) {
            field = value
            ringPaint.color = if (value) activeColor else inactiveColor
            invalidate()
        }

    val binding = ViewGenreChoiceBinding.inflate(LayoutInflater.from(context), this)

    private val inactiveColor = Color.parseColor("#99FFFFFF")
    private val activeColor = Color.parseColor("#00A3FF")

    private val ringMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
    private val circleMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics)
    private val ringRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
    private val circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
    private val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)

    private val borderRect = RectF()
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        color = activeColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }
    private val ringPaint = Paint().apply {
        isAntiAlias = true
        color = inactiveColor
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        color = activeColor
        style = Paint.Style.FILL
    }

    /**
     * This runs after the colors and paints above are initialized, which the checked setter relies
     * on.
     */
    init {
        // Both images are clipped to their view outlines, so a shaped background set in the layout
        // also trims the picture.
        binding.backgroundImageView.clipToOutline = true
        binding.faderImageView.clipToOutline = true

        // Attributes are read by index: 0 is the background image, 1 the checked flag, 2 the
        // label, with hip-hop defaults. recycle sits in finally so the TypedArray is released even
        // if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.GenreChoiceView, defStyle, 0)?.run {
            try {
                checked = getBoolean(1, false)
                val backgroundDrawableRes = getResourceId(0, R.drawable.img_tutorial_genre_hip_hop)
                binding.backgroundImageView.setImageResource(backgroundDrawableRes)
                val labelTextRes = getResourceId(2, R.string.rap_hip_hop)
                binding.labelTextView.setText(labelTextRes)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Drawing after super.dispatchDraw puts the ring and border on top of the child views. The
     * ring center sits ringMargin plus ringRadius (10dp + 10dp = 20dp) in from the top and right
     * edges.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val centerX = (width - ringMargin - ringRadius)
        val centerY = (ringMargin + ringRadius)
        canvas.drawCircle(centerX, centerY, ringRadius, ringPaint)

        if (checked) {
            canvas.drawCircle(centerX, centerY, circleRadius, circlePaint)
            // A stroke is centered on its rectangle, so the rectangle is inset by half the stroke
            // width. With a 4dp stroke the edges sit 2dp inside, and the whole stroke stays inside
            // the view.
            borderRect.left = borderWidth / 2
            borderRect.top = borderWidth / 2
            borderRect.right = width - borderWidth / 2
            borderRect.bottom = height - borderWidth / 2
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // cancel() stops any release animation still running, so a fresh press always
                // shrinks toward 0.9 over 100 ms.
                animate().run {
                    cancel()
                    scaleX(0.9f)
                    scaleY(0.9f)
                    setDuration(100)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // If the press already shrank below 0.95, the card springs straight back. A quick
                // tap that has not got that far first shrinks to 0.95 over 50 ms and then
                // releases, so even short taps show a visible dip.
                if (scaleX < 0.95f) {
                    animateButtonRelease()
                } else {
                    animate().run {
                        scaleX(0.95f)
                        scaleY(0.95f)
                        setDuration(50)
                        withEndAction { animateButtonRelease() }
                    }
                }
            }
        }
        return result
    }

    private fun animateButtonRelease() {
        animate().run {
            scaleX(1.0f)
            scaleY(1.0f)
            setDuration(100)
        }
    }
}
