/*
 * Holds one track's metadata, samples and lessons as parsed from JSON by Gson. Gson matches the
 * SerializedName keys, not the property names, so sampleList and lessonList read the keys samples
 * and lessons.
 */
package com.oblatro.drumpadapps.track.importer

import com.google.gson.annotations.SerializedName

data class TrackAsset(
    @SerializedName("id")
    val id: Long,
    @SerializedName("position")
    val position: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("genre")
    val genre: Int,
    @SerializedName("complexity")
    val complexity: Int,
    @SerializedName("pay")
    val pay: Boolean,
    @SerializedName("samples")
    val sampleList: List<SampleAsset>,
    @SerializedName("lessons")
    val lessonList: List<LessonAsset>,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("sku")
    val sku: String? = null
)
