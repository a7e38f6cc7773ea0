/*
 * Holds a tutorial track's id, name and author as one immutable value.
 */
package com.oblatro.drumpadapps.onboarding

data class TutorialTrackLearnTapInfo(val id: Long, val name: String, val author: String)
