/*
 * Holds an optional native ad as one entry of a track's lesson list.
 */
package com.oblatro.drumpadapps.tutorial

import com.appodeal.ads.NativeAd

data class TrackLessonNativeAd(
        val nativeAd: NativeAd? = null
)
