/*
 * Gson-mapped sample of a track, giving its pad, instrument code, duration and finger label.
 */
package com.oblatro.drumpadapps.webapi

import com.google.gson.annotations.SerializedName

data class SampleDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("pad")
    val pad: Long,
    @SerializedName("instrument")
    val instrument: Int,
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("finger")
    val finger: String
)
