/*
 * Named integer constants for six library genres.
 */
package com.oblatro.drumpadapps.library

object GenreType {
    const val HIP_HOP = 0
    const val GUITARS = 1
    const val ATMOSPHERE = 2
    const val DANCE = 3
    const val DUBSTEP = 4
    const val HOUSE = 5
}
