/*
 * Retrofit endpoints: the track list comes back as an RxJava Single, and downloads come back as
 * blocking calls.
 */
package com.oblatro.drumpadapps.webapi

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface WebApiService {
    @GET("api/v1/tracks")
    fun getTracksObservable(): Single<GetTracksDto>

    @GET("api/v1/track/{trackId}/soundpack?type=android")
    @Streaming
    fun downloadSoundpackSync(@Path("trackId") trackId:Long): Call<ResponseBody>

    @Streaming
    @GET
    fun downloadFileSync(@Url fileUrl:String): Call<ResponseBody>
}
