/*
 * Input to TrackSamplesPlayer. sampleIdList is read only for the onboarding tutorial type, and
 * there a null list counts as empty.
 */
package com.oblatro.drumpadapps.drumpad

/**
 * Which samples a TrackSamplesPlayer opens: a downloaded track's 24 pad samples, or the sample
 * ids a bundled onboarding tutorial track lists (its pads are numbered by sample id).
 */
data class TrackSamples(
    val type: Type,
    val trackId: Long,
    val sampleIdList: List<Long>? = null
) {
    enum class Type {
        TYPE_REGULAR,
        TYPE_ONBOARDING_TUTORIAL
    }
}
