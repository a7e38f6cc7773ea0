/*
 * Holds a track's identifying, catalogue and purchase or unlock flags, all mutable except
 * readyAssets.
 */
package com.oblatro.drumpadapps.library

data class TrackExtInfo(var id: Long, var position: Long, var name: String, var genre: Int, var complexity: Int,
                        var pay: Boolean, var unlocked: Boolean, var bought: Boolean, var containsVideoExamples: Boolean,
                        val readyAssets: String)
