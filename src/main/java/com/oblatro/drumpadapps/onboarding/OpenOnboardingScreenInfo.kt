/*
 * Carries the parameters for opening one onboarding screen.
 */
package com.oblatro.drumpadapps.onboarding

/**
 * backStackTag defaults to type.name, so each screen type gets its own tag unless a tag is passed.
 * slideNumber and tutorialTrackId stay null when a screen does not use them.
 */
data class OpenOnboardingScreenInfo(val type: OnboardingScreenType,
                                    val addToBackStack: Boolean = true,
                                    val backStackTag: String = type.name,
                                    val slideNumber: Int? = null,
                                    val tutorialTrackId: Long? = null)
