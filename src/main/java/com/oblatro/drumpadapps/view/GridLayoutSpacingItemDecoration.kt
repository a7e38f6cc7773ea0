package com.oblatro.drumpadapps.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of columnCount columns: spacingPx between columns and
 * between rows, none on the outer edges.
 */
class GridLayoutSpacingItemDecoration(
    private val spacingPx: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = position % columnCount
        // Each cell gives up the same total width: the left share grows and the right share
        // shrinks with the column, e.g. 2 columns of spacing 16 give 0/8 and 8/0.
        outRect.left = column * spacingPx / columnCount
        outRect.right = spacingPx - (column + 1) * spacingPx / columnCount
        outRect.top = if (position >= columnCount) spacingPx else 0
        outRect.bottom = 0
    }
}
