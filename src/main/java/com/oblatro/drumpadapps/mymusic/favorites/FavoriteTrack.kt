/*
 * Holds one favorite track's display data; bought is mutable while every other field is fixed.
 */
package com.oblatro.drumpadapps.mymusic.favorites

data class FavoriteTrack(
    val id: Long,
    val position: Long,
    val name: String,
    val complexity: Int,
    val pay: Boolean,
    var bought: Boolean,
    val unlocked: Boolean,
    val containsVideoExamples: Boolean,
    val readyAssets: String
)
