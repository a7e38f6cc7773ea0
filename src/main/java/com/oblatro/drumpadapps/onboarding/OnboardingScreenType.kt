/*
 * Lists the onboarding screens in the order the flow emits them.
 */
package com.oblatro.drumpadapps.onboarding

enum class OnboardingScreenType {

    LEGAL,
    TUTORIAL_GENRE_SELECTION,
    TUTORIAL_LEARN_TAP,
    TUTORIAL_LEARN_DRUM_PADS,
    TUTORIAL_END,
    SUBSCRIPTION,

}
