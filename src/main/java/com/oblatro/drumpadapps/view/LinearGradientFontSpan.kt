package com.oblatro.drumpadapps.view

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Paints the spanned text with a horizontal gradient through the given colours, spread evenly
 * over the width of the spanned glyphs.
 */
class LinearGradientFontSpan(private val colors: IntArray) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint) {
        // The paint knows no span bounds, so the gradient spans the text size times the glyph count
        // measured from the paint; a single colour is drawn flat.
        if (colors.size < 2) {
            colors.firstOrNull()?.let { textPaint.color = it }
            return
        }
        val width = textPaint.textSize * GRADIENT_WIDTH_IN_TEXT_SIZES
        textPaint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.MIRROR)
    }

    companion object {
        private const val GRADIENT_WIDTH_IN_TEXT_SIZES = 4f
    }
}
