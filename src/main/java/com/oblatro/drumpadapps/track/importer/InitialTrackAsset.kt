/*
 * Gson wrapper for a JSON document whose data field holds one TrackDto.
 */
package com.oblatro.drumpadapps.track.importer

import com.google.gson.annotations.SerializedName
import com.oblatro.drumpadapps.webapi.TrackDto

data class InitialTrackAsset(
    @SerializedName("data") val data: TrackDto
)
