/*
 * Gson-mapped lesson inside a track, holding its samples as a list of Long values.
 */
package com.oblatro.drumpadapps.webapi

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality and hashing go by reference.
 */
class LessonDto (
    @SerializedName("id")
    val id:Long,
    @SerializedName("name")
    val name:String,
    @SerializedName("averageUsersPercent")
    val averageUsersPercent:Int,
    @SerializedName("youtube")
    val youtube:String?=null,
    @SerializedName("samples")
    val samples:List<Long>,
    @SerializedName("order")
    val order:Long
)
