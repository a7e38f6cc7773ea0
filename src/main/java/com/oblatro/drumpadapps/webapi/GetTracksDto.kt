/*
 * Gson maps the tracks response here; the error and the track list may each be null.
 */
package com.oblatro.drumpadapps.webapi

import com.google.gson.annotations.SerializedName

data class GetTracksDto(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("data")
    val data: List<TrackDto>? = null
)
