/*
 * Immutable state for a mentor advice prompt: a required visibility flag, plus an advice type and
 * first sample type that stay null unless given.
 */
package com.oblatro.drumpadapps.onboarding

data class MentorAdviceInfo(
    val visible: Boolean,
    val type: MentorAdviceType? = null,
    val firstSampleType: Int? = null,
)
