/*
 * Layout that inflates its view binding directly into itself and turns off clipping of children,
 * outline and padding, so content can draw past its bounds.
 */
package com.oblatro.drumpadapps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblatro.drumpadapps.databinding.ViewMentorAdviceBinding

class MentorAdviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ViewMentorAdviceBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }
}
