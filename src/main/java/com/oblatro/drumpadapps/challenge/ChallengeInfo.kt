/*
 * Pairs the flag for whether the challenge was accepted with its list of challenge tracks.
 */
package com.oblatro.drumpadapps.challenge

class ChallengeInfo(
    val challengeAccepted: Boolean,
    val trackList: List<ChallengeTrack>
)
