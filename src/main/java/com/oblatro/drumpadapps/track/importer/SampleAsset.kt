/*
 * Gson model for one sample: its id, numeric type, duration and finger, as read from JSON.
 */
package com.oblatro.drumpadapps.track.importer

import com.google.gson.annotations.SerializedName

data class SampleAsset(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("duration") val duration: Double,
    @SerializedName("finger") val finger: String
)
