/*
 * Lists the five genre values the onboarding tutorial code can use.
 */
package com.oblatro.drumpadapps.onboarding

enum class OnboardingTutorialGenre {
    HIP_HOP, ATMOSPHERE, DANCE, GUITARS, OTHER;
}
