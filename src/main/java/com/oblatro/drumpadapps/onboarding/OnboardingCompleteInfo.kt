/*
 * Immutable holder for an optional OpenTrackInfo, which stays null unless a caller supplies one.
 */
package com.oblatro.drumpadapps.onboarding

import com.oblatro.drumpadapps.OpenTrackInfo

data class OnboardingCompleteInfo(
    val openTrackInfo: OpenTrackInfo? = null
)
