/*
 * Maps complexity 1, 2 or 3 to its drawable resource id; any other value throws
 * IllegalArgumentException with that value in the message.
 */
package com.oblatro.drumpadapps.track

import com.oblatro.drumpadapps.R
import javax.inject.Inject

class GetComplexityImageResourseInteractor @Inject constructor() {
    fun get(complexity: Int): Int {
        return when (complexity) {
            1 -> R.drawable.ic_complexity_1
            2 -> R.drawable.ic_complexity_2
            3 -> R.drawable.ic_complexity_3
            else -> throw IllegalArgumentException("Unknown complexity value: $complexity")
        }
    }
}
