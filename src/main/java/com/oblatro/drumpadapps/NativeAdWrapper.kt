/*
 * Pairs an optional native ad with a long identifier.
 */
package com.oblatro.drumpadapps

import com.appodeal.ads.NativeAd

data class NativeAdWrapper(
    val fakeId: Long,
    val nativeAd: NativeAd? = null
)
