/*
 * Pairs a difficulty value from before and after a change, both plain Ints.
 */
package com.oblatro.drumpadapps.track

data class LessonDifficulty(
    val oldDifficulty: Int,
    val newDifficulty: Int
)
