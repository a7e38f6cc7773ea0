/*
 * Enumerates two unlock kinds, REWARDED_AD and RATE_APP.
 */
package com.oblatro.drumpadapps

enum class UnlockType {
    REWARDED_AD, RATE_APP
}
