/*
 * Gson model for a lesson, where the JSON samples array becomes the enabledSamples set and
 * youTubeVideoId may be absent.
 */
package com.oblatro.drumpadapps.track.importer

import com.google.gson.annotations.SerializedName

data class LessonAsset(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("samples") val enabledSamples: Set<Long>,
    @SerializedName("averageUsersPercent") val averageUsersPercent: Int,
    @SerializedName("youTubeVideoId") val youTubeVideoId: String? = null

)
