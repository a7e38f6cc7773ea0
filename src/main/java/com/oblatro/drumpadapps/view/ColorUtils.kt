package com.oblatro.drumpadapps.view

object ColorUtils {
    /**
     * Packs colour components given as fractions 0..1 into an ARGB int; values outside the range
     * are clamped, e.g. argb(0.5f, 1f, 1f, 1f) is 0x80FFFFFF.
     */
    fun argb(alpha: Float, red: Float, green: Float, blue: Float): Int {
        fun component(value: Float): Int = (value.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return (component(alpha) shl 24) or
                (component(red) shl 16) or
                (component(green) shl 8) or
                component(blue)
    }
}
