/*
 * Holds app-wide constants: logging follows the debug build flag, and a fixed, ordered list of
 * track ids.
 */
package com.oblatro.drumpadapps.configuration

import com.oblatro.drumpadapps.BuildConfig

object Configuration {
    val LOGS_ENABLED = BuildConfig.DEBUG

    // Track ids of the top 10 list, in their order
    val TOP10_TRACK_ID_LIST: List<Long> = listOf(1L, 2L, 3L, 101L, 102L)
}
