/*
 * Entry route into the main screen; MainFragment maps each value to an integer argument.
 */
package com.oblatro.drumpadapps

enum class OpenMainType {
    AFTER_SPLASH,
    AFTER_ONBOARDING
}
