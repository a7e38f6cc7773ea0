/*
 * Marks progress updates as coming from an onboarding tutorial sample, adding no data of its own.
 */
package com.oblatro.drumpadapps.onboarding

import com.oblatro.drumpadapps.media.AudioProgressInfo

class OnboardingSampleAudioProgressInfo(timestamp: Long, currentPosition: Long?, duration: Long?)
    : AudioProgressInfo(timestamp, currentPosition, duration)
