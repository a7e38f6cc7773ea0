/*
 * Gson-mapped track from the tracks list, with metadata, purchase flags, nested samples and
 * lessons, and links to the cover, preview and soundpack. Several JSON keys differ from the
 * property names (android_id, play_store_sku, cover, preview, soundpack), so the SerializedName
 * values, not the Kotlin names, decide the mapping.
 */
package com.oblatro.drumpadapps.webapi

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without calling this constructor, so a missing key leaves a
 * non-null property null and the androidId default is not applied.
 */
data class TrackDto (
    @SerializedName("id")
    val id: Long,
    @SerializedName("android_id")
    val androidId: Long? = null,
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
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("deleted")
    val deleted: Boolean,
    @SerializedName("order")
    val order: Long,
    @SerializedName("android")
    val android: Boolean,
    @SerializedName("samples")
    val samples: List<SampleDto>,
    @SerializedName("lessons")
    val lessons: List<LessonDto>,
    @SerializedName("play_store_sku")
    val playStoreSku: String?,
    @SerializedName("cover")
    val coverUrl: String,
    @SerializedName("preview")
    val previewUrl: String,
    @SerializedName("soundpack")
    val soundpackUrl: String

)
