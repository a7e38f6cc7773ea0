/*
 * Stores a track described by a TrackDto in the tracks database and prepares its download
 * directory, along three paths: from bundled initial assets, from a remote listing, or after an
 * update. Each path rebuilds the track row, its samples, its lessons and its lesson-to-sample
 * links through insertTrack. It then records three downloadable assets (cover, preview,
 * soundpack), whose status strings mark what still has to be fetched. The ready flags carry the
 * state between steps: the local import derives them from the files it copies, and the remote
 * import from asset rows already stored.
 */
package com.oblatro.drumpadapps.track.importer

import android.app.Application
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.LessonEnabledSampleEntity
import com.oblatro.drumpadapps.database.entities.LessonEntity
import com.oblatro.drumpadapps.database.entities.SampleEntity
import com.oblatro.drumpadapps.database.entities.TrackDownloadableAssetEntity
import com.oblatro.drumpadapps.database.entities.TrackEntity
import com.oblatro.drumpadapps.database.entities.TrackUpdateEntity
import com.oblatro.drumpadapps.track.TrackUtils
import com.oblatro.drumpadapps.webapi.LessonDto
import com.oblatro.drumpadapps.webapi.SampleDto
import com.oblatro.drumpadapps.webapi.TrackDto
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class ImportTrackDtoInteractor @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
) {

    /**
     * Replaces any stored copy of the track with the one bundled under tracks_initial/<id>,
     * copying every file except track.json into the download directory.
     */
    fun importLocalTrack(trackDto: TrackDto) {
        TrackUtils.getDownloadedTrackDir(application, trackDto.id).mkdirs()
        tracksDatabase.trackDao().deleteTrack(trackDto.id)
        tracksDatabase.trackDao().deleteTracksAssets(trackDto.id)
        // Wiping the directory drops files from an earlier download, so only the bundled files
        // remain, and mkdirs then recreates it for the copies below.
        TrackUtils.getDownloadedTrackDir(application, trackDto.id).deleteRecursively()
        TrackUtils.getDownloadedTrackDir(application, trackDto.id).mkdirs()
        // Any stored update entry and update file for this track are removed as well, so none
        // remains next to the freshly imported data.
        tracksDatabase.trackDao().deleteTrackUpdate(trackDto.id)
        SoundpackUtils.getTrackUpdateFile(application, trackDto.id).delete()
        insertTrack(trackDto)

        // Each flag starts false and is set only when its file is copied, so an asset missing from
        // the bundle stays queued or postponed in insertAssets.
        var coverReady = false
        var previewReady = false
        var soundpackReady = false

        // orEmpty turns a null listing into no files, which leaves all three flags false.
        application.assets
            .list("tracks_initial/${trackDto.id}")
            .orEmpty()
            .filter { it != "track.json" }
            .forEach { fileName ->
                application.assets.open(
                    "tracks_initial/${trackDto.id}/$fileName"
                ).use { inputStream ->
                    FileOutputStream(
                        File(TrackUtils.getDownloadedTrackDir(application, trackDto.id), fileName)
                    ).use { outputStream ->
                        inputStream.copyTo(outputStream, 4096)
                    }
                }

                // Only these three exact names mark an asset ready; any other file is still copied
                // but sets no flag.
                when (fileName) {
                    "cover.jpg" -> coverReady = true
                    "track.aac" -> previewReady = true
                    "sample24.mp3" -> soundpackReady = true
                }
            }

        insertAssets(
            trackDto = trackDto,
            coverReady = coverReady,
            previewReady = previewReady,
            soundpackReady = soundpackReady
        )
    }

    /**
     * Merges a track from the remote listing with what is already stored, keeping downloaded
     * assets where the stored state allows it.
     */
    fun importRemoteTrack(trackDto: TrackDto) {
        val localTrack = tracksDatabase.trackDao().getTrack(trackDto.id)
        // Skips the import when the stored copy is as new or newer: stored updatedAt 5 with remote
        // 5 returns here, while remote 6 goes on.
        if (localTrack != null && localTrack.updatedAt >= trackDto.updatedAt) {
            return
        }

        var coverReady = false
        var previewReady = false
        var soundpackReady = false

        // A type with no stored row stays false, so a track that was never imported falls through
        // to the full reset at the end.
        tracksDatabase.trackDao().getTrackAssets(trackDto.id).forEach { asset ->
            if (asset.type == "cover") {
                coverReady = asset.status == "ready"
            }
            if (asset.type == "preview") {
                previewReady = asset.status == "ready"
            }
            if (asset.type == "soundpack") {
                soundpackReady = asset.status == "ready"
            }
        }

        // With all three assets downloaded, the track rows stay as they are, and a queued update
        // entry with attempts 1 is recorded for the new updatedAt.
        if (coverReady && previewReady && soundpackReady) {
            SoundpackUtils.getTrackUpdateFile(application, trackDto.id).delete()
            tracksDatabase.trackDao().insertTrackUpdate(
                TrackUpdateEntity(
                    trackId = trackDto.id,
                    updatedAt = trackDto.updatedAt,
                    status = "queued",
                    attempts = 1
                )
            )
            return
        }

        // If cover and preview are ready but the soundpack is not, the track is deleted and
        // inserted again from the DTO. Asset rows and files are left alone, so the downloaded
        // cover and preview are kept.
        if (coverReady && previewReady && !soundpackReady) {
            tracksDatabase.trackDao().deleteTrack(trackDto.id)
            insertTrack(trackDto)
            return
        }

        // Any other mix, such as cover ready but preview not, discards the files and rows and
        // queues every asset again from the start.
        TrackUtils.getDownloadedTrackDir(application, trackDto.id).deleteRecursively()
        tracksDatabase.trackDao().deleteTrack(trackDto.id)
        tracksDatabase.trackDao().deleteTracksAssets(trackDto.id)
        insertTrack(trackDto)
        insertAssets(
            trackDto = trackDto,
            coverReady = false,
            previewReady = false,
            soundpackReady = false
        )
    }

    /**
     * Rebuilds the track rows and marks all three assets ready without touching the download
     * directory, so the files are expected to be there already.
     */
    fun importUpdateTrack(trackDto: TrackDto) {
        tracksDatabase.trackDao().deleteTrack(trackDto.id)
        tracksDatabase.trackDao().deleteTracksAssets(trackDto.id)
        insertTrack(trackDto)
        insertAssets(
            trackDto = trackDto,
            coverReady = true,
            previewReady = true,
            soundpackReady = true
        )
    }

    /**
     * Writes one row per asset type. Cover and preview get priority 1 and their URL from the DTO,
     * while the soundpack gets priority 2, no URL and the status postponed instead of queued.
     */
    private fun insertAssets(
        trackDto: TrackDto,
        coverReady: Boolean,
        previewReady: Boolean,
        soundpackReady: Boolean,
    ) {
        tracksDatabase.trackDao().insertTrackDownloadableAsset(
            TrackDownloadableAssetEntity(
                trackId = trackDto.id,
                type = "cover",
                downloadUrl = trackDto.coverUrl,
                status = if (coverReady) "ready" else "queued",
                priority = 1
            )
        )

        tracksDatabase.trackDao().insertTrackDownloadableAsset(
            TrackDownloadableAssetEntity(
                trackId = trackDto.id,
                type = "preview",
                downloadUrl = trackDto.previewUrl,
                status = if (previewReady) "ready" else "queued",
                priority = 1
            )
        )

        tracksDatabase.trackDao().insertTrackDownloadableAsset(
            TrackDownloadableAssetEntity(
                trackId = trackDto.id,
                type = "soundpack",
                status = if (soundpackReady) "ready" else "postponed",
                priority = 2
            )
        )
    }

    /**
     * Maps the DTO to a TrackEntity, turning order into position and playStoreSku into sku, then
     * inserts each sample and lesson under the track id.
     */
    private fun insertTrack(trackDto: TrackDto) {
        val trackEntity = TrackEntity(
            id = trackDto.id,
            position = trackDto.order,
            name = trackDto.name,
            author = trackDto.author,
            genre = trackDto.genre,
            complexity = trackDto.complexity,
            pay = trackDto.pay,
            updatedAt = trackDto.updatedAt,
            sku = trackDto.playStoreSku,
            coverUrl = trackDto.coverUrl,
            previewUrl = trackDto.previewUrl,
        )
        tracksDatabase.trackDao().insertTrack(trackEntity)

        trackDto.samples.forEach {
            insertSample(trackDto.id, it)
        }

        trackDto.lessons.forEach {
            insertLesson(trackDto.id, it)
        }
    }

    private fun insertSample(
        trackId: Long,
        sampleDto: SampleDto,
    ) {
        // The DTO's pad is stored as padNumber and its instrument as the sample type.
        val sampleEntity = SampleEntity(
            trackId = trackId,
            id = sampleDto.id,
            padNumber = sampleDto.pad,
            type = sampleDto.instrument,
            duration = sampleDto.duration,
            finger = sampleDto.finger
        )
        tracksDatabase.sampleDao().insertSample(sampleEntity)
    }

    private fun insertLesson(
        trackId: Long,
        lessonDto: LessonDto,
    ) {
        val lessonEntity = LessonEntity(
            trackId = trackId,
            id = lessonDto.id,
            name = lessonDto.name,
            averageUsersPercent = lessonDto.averageUsersPercent,
            youTubeVideoId = lessonDto.youtube,
            order = lessonDto.order,
        )
        tracksDatabase.lessonDao().insertLesson(lessonEntity)

        // toSet drops duplicate sample ids, so a lesson listing sample 3 twice gets a single link
        // row; each id is converted with toLong before it is inserted.
        lessonDto.samples.toSet().forEach { sampleId ->

            insertLessonEnabledSample(
                trackId,
                lessonDto.id,
                sampleId.toLong(),
            )
        }
    }

    private fun insertLessonEnabledSample(
        trackId: Long,
        lessonId: Long,
        sampleId: Long,
    ) {
        val sampleEntity = LessonEnabledSampleEntity(
            trackId = trackId,
            lessonId = lessonId,
            sampleId = sampleId,
        )
        tracksDatabase.lessonDao().insertLessonEnabledSample(sampleEntity)
    }
}
