/*
 * A text view whose text paint carries a vertical gradient, from startGradientColor at the top to
 * endGradientColor at the bottom. Both colors default to white and can come from XML attributes.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.oblatro.drumpadapps.R

class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    var startGradientColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var endGradientColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, defStyle, 0)?.run {
            try {
                // Index 1 holds the start color and index 0 the end color.
                startGradientColor = getColor(1, Color.WHITE)
                endGradientColor = getColor(0, Color.WHITE)
            } finally {
                recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when layout reports changed bounds, so color changes reach it
        // at the next such layout pass.
        if (changed) {
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startGradientColor, endGradientColor, Shader.TileMode.CLAMP)
        }
    }
}
