/*
 * Applies a downloaded update to a track: the zip is extracted into the track's directory, the
 * pending update row is removed, and the extracted track.json is parsed and passed on for import.
 * These steps run inside one database transaction, so an exception discards the row deletion
 * before the status is set to failure.
 */
package com.oblatro.drumpadapps.track.importer

import android.app.Application
import com.google.gson.Gson
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.TrackUpdateEntity
import com.oblatro.drumpadapps.track.TrackUtils
import java.io.File
import java.io.InputStreamReader
import javax.inject.Inject

class TrackUpdateInstaller @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val gson: Gson,
    private val importTrackDtoInteractor: ImportTrackDtoInteractor,
) {

    fun install(trackUpdateEntity: TrackUpdateEntity) {
        try {
            tracksDatabase.runInTransaction {
                val updateSoundpackFile = SoundpackUtils.getTrackUpdateFile(application, trackUpdateEntity.trackId)
                val trackDir = TrackUtils.getDownloadedTrackDir(application, trackUpdateEntity.trackId)

                SoundpackUtils.installSoundpack(updateSoundpackFile, trackDir)

                tracksDatabase.trackDao().deleteTrackUpdate(trackUpdateEntity.trackId)

                val trackFile = File(trackDir, "track.json")

                // Only the data part of the parsed JSON is imported, and track.json is deleted
                // once it has been read.
                val trackAssetAsset = InputStreamReader(trackFile.inputStream()).use {
                    gson.fromJson(it, InitialTrackAsset::class.java)
                }
                val importTrackDto = trackAssetAsset.data
                trackFile.delete()

                importTrackDtoInteractor.importUpdateTrack(importTrackDto)
            }
        } catch (e: Exception) {
            tracksDatabase.trackDao().updateTrackUpdateStatus(trackUpdateEntity.trackId, "failure")
        }
    }
}
