/*
 * Sets a TextView's text and colours the first occurrence of a substring in it.
 */
package com.oblatro.drumpadapps.view

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextViewUtils {
  fun setColor(view: TextView, fulltext: String, subtext: String, color: Int) {
    // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the next line
    // relies on.
    view.setText(fulltext, TextView.BufferType.SPANNABLE)
    val str = view.getText() as Spannable
    val i = fulltext.indexOf(subtext)
    // If the substring is absent, the full text is still set but left uncoloured.
    if (i < 0) return
    str.setSpan(ForegroundColorSpan(color), i, i + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}
