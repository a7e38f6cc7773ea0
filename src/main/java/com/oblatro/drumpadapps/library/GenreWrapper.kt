/*
 * List item for the library screen that holds exactly one payload: a genre, a banner list or a
 * native ad, named by type. The private constructor leaves creation to the three factories, each
 * of which sets type and only its matching payload.
 */
package com.oblatro.drumpadapps.library

import com.oblatro.drumpadapps.NativeAdWrapper

class GenreWrapper private constructor(
    val type: Type,
    private val _genre: Genre?,
    private val _bannerList: List<Banner>?,
    private val _nativeAdWrapper: NativeAdWrapper?
) {
    enum class Type {
        GENRE,
        BANNER,
        NATIVE_AD
    }

    /**
     * Read only the accessor that matches type; the others hold null, and !! throws
     * NullPointerException.
     */
    val genre: Genre
        get() = _genre!!

    val bannerList: List<Banner>
        get() = _bannerList!!

    val nativeAdWrapper: NativeAdWrapper
        get() = _nativeAdWrapper!!

    companion object {
        fun newGenre(
            genre: Genre
        ): GenreWrapper {
            return GenreWrapper(Type.GENRE, genre, null, null)
        }

        fun newBanner(
            bannerList: List<Banner>
        ): GenreWrapper {
            return GenreWrapper(Type.BANNER, null, bannerList, null)
        }

        fun newNativeAd(
            nativeAdWrapper: NativeAdWrapper
        ): GenreWrapper {
            return GenreWrapper(Type.NATIVE_AD, null, null, nativeAdWrapper)
        }
    }
}
