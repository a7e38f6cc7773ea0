/*
 * Container that passes its width measure spec as the height spec as well. Its height therefore
 * follows the available width and ignores whatever height constraint the parent gives.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0,
                                                defStyleRes: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  // Width spec is used for both dimensions to keep the layout square
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
}
