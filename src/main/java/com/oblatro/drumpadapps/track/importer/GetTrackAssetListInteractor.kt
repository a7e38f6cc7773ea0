/*
 * Reads every folder under the bundled tracks assets directory and parses the track.json inside
 * each folder with Gson into a TrackAsset.
 */
package com.oblatro.drumpadapps.track.importer

import android.app.Application
import com.google.gson.Gson
import java.io.InputStreamReader
import javax.inject.Inject

class GetTrackAssetListInteractor @Inject constructor(
    private val application: Application,
    private val gson: Gson
) {

    fun get(): List<TrackAsset> = application.assets
        .list("tracks")!!
        .map {
            // Each folder name must parse as a Long, or toLong throws NumberFormatException and
            // the whole list fails.
            parseTrackAsset(it.toLong())
        }

    private fun parseTrackAsset(trackPosition: Long): TrackAsset =
        application.assets
            .open("tracks/$trackPosition/track.json")
            .use {
                gson.fromJson(InputStreamReader(it), TrackAsset::class.java)
            }
}
