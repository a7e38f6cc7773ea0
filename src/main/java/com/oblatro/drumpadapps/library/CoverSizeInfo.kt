package com.oblatro.drumpadapps.library

import android.content.Context
import android.util.TypedValue

/**
 * Cover side sizes of a library track item in px: the idle cover is sizeDelta smaller than the
 * playing one on each side. Side sizes are 0 until the first item has been measured.
 */
data class CoverSizeInfo(
    val idleSideSize: Int,
    val playingSideSize: Int,
    val sizeDelta: Int
) {
    companion object {
        private const val SIZE_DELTA_DP = 8f

        fun createDefault(context: Context): CoverSizeInfo {
            val sizeDelta = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SIZE_DELTA_DP,
                context.resources.displayMetrics
            ).toInt()
            return CoverSizeInfo(0, 0, sizeDelta)
        }
    }
}
