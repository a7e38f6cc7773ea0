/*
 * Fills the local track database from bundled assets and the backend on a background thread, and
 * reports progress through two replaying boolean flags. start() runs doImport(), then requeues
 * soundpack downloads. doImport() performs a one-time remap of user data from old local ids to
 * server ids, then a one-time import of the bundled tracks, installs ready updates, raises the
 * splash flag, and finally imports the backend list. Each one-time step is guarded by a
 * LocalConfig flag that is set at the end of its transaction block. Any error is logged and
 * swallowed, so both flags end up true whether the import succeeds, fails or is stopped.
 */
package com.oblatro.drumpadapps.track.importer

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.oblatro.drumpadapps.configuration.LocalConfig
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.webapi.GetTracksDto
import com.oblatro.drumpadapps.webapi.TrackDto
import com.oblatro.drumpadapps.webapi.WebApiService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TracksImporter @Inject constructor(
    private val application: Application,
    internal val tracksDatabase: TracksDatabase,
    private val webApiService: WebApiService,
    private val importTrackDtoInteractor: ImportTrackDtoInteractor,
    private val localConfig: LocalConfig,
    private val gson: Gson,
    private val trackUpdateInstaller: TrackUpdateInstaller
) {
    /**
     * Starts false and replays its latest value to new subscribers. It is serialized because
     * onNext is called both from the io thread and from stop() on the caller's thread.
     */
    private val importCompleteSubject = BehaviorSubject.createDefault(false).toSerialized()
    /**
     * Goes true earlier than the full flag, once local data and updates are in place and before
     * the network request.
     */
    private val splashScreenImportCompleteSubject = BehaviorSubject.createDefault(false).toSerialized()
    /**
     * Kept so stop() can cancel the running import.
     */
    private var importDisposable: Disposable? = null

    val importCompleteObservable: Observable<Boolean> = importCompleteSubject
    val splashScreenImportCompleteObservable: Observable<Boolean> =  splashScreenImportCompleteSubject

    /**
     * Shares a lock with stop(), so importDisposable is not assigned and disposed at the same
     * time.
     */
    @Synchronized
    fun start() {
        importDisposable = Completable
            .fromRunnable {
                Log.d("ida_ntwrk", "Import start")
                doImport()
                Log.d("ida_ntwrk", "Import end")
                // Reached only if doImport() returned normally; a thrown error skips the requeue.
                scheduleSoundpacksDownload()
            }.doOnError {
                // onErrorComplete below turns the failure into completion, so the subscribe block
                // still raises both flags.
                Log.d("ida_ntwrk", "Import failed: $it", it)
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe {
                // The splash flag may already be true from doImport(); emitting it again is
                // harmless for a BehaviorSubject.
                splashScreenImportCompleteSubject.onNext(true)
                importCompleteSubject.onNext(true)
            }
    }

    @Synchronized
    fun stop() {
        importDisposable?.dispose()
        // Both flags are raised even though the import was cancelled, so anything waiting on them
        // can continue.
        splashScreenImportCompleteSubject.onNext(true)
        importCompleteSubject.onNext(true)
    }

    private fun scheduleSoundpacksDownload() {
        // For each of the top two genres, up to three soundpack assets are taken, so at most six
        // assets are checked. The sequence is lazy, so the per-genre DAO queries run inside the
        // loop and therefore inside this transaction. Only assets in "postponed" or "failure" are
        // reset to "queued".
        tracksDatabase.runInTransaction {
            val postponedOrFailedAssetEntities = tracksDatabase.trackDao().getTop2Genres()
                .asSequence()
                .flatMap {
                    tracksDatabase.trackDao().getTop3TrackSoundpackAssetsForGenre(it)
                }
                .filter {
                    it.status == "postponed" || it.status == "failure"
                }
            for (assetEntity in postponedOrFailedAssetEntities) {
                tracksDatabase.trackDao().updateTrackDownloadableAssetStatus(assetEntity.trackId, assetEntity.type, "queued", null)
            }
        }
    }

    private fun doImport() {
        // An unset flag counts as false. The bundled catalog is read before the transaction, and
        // the flag is written last inside the block, so it is set only if the delete and the remap
        // did not throw.
        if (!localConfig.getBoolean("migration_to_server_ids_complete").or(false)) {
            val localTrackDtoList = getLocalTrackDtoList()
            tracksDatabase.runInTransaction {
                // Track rows are cleared, but user tables are kept and rewritten by
                // migrateToServerIds() with the new ids.
                tracksDatabase.trackDao().deleteAllTracks()
                migrateToServerIds(localTrackDtoList)
                localConfig.setBoolean("migration_to_server_ids_complete", true)
            }
        }
        if (!localConfig.getBoolean("initial_track_import_done").or(false)) {
            // Track folders are imported as local tracks first, then the bundled catalog entries
            // as remote tracks. This happens in one transaction guarded by its own flag.
            val initialTrackDtoList = getInitialTrackDtoList()
            val localTrackDtoList = getLocalTrackDtoList()
            tracksDatabase.runInTransaction {
                initialTrackDtoList.forEach {
                    importTrackDtoInteractor.importLocalTrack(it)
                }
                localTrackDtoList.forEach {
                    importTrackDtoInteractor.importRemoteTrack(it)
                }
                localConfig.setBoolean("initial_track_import_done", true)
            }
        }
        // Install previously downloaded track updates
        val updateEntities = tracksDatabase.trackDao().getReadyTrackUpdates()
        // Runs on every start, not only the first, and outside any transaction.
        for (update in updateEntities) {
            trackUpdateInstaller.install(update)
        }
        Log.d("ida_ntwrk", "Partial import end")
        // Raised before the network call so a splash screen does not wait on the backend.
        splashScreenImportCompleteSubject.onNext(true)
        // Download latest tracks from backend
        getBackendTrackDtoList()?.let { backendTrackList ->
            tracksDatabase.runInTransaction {
                backendTrackList.forEach {
                    importTrackDtoInteractor.importRemoteTrack(it)
                }
            }
        }
    }

    private fun getInitialTrackDtoList(): List<TrackDto> {
        // Only asset folders whose names are all digits are read. For example, "42" loads
        // tracks_initial/42/track.json, while "images" is skipped.
        return (application.assets.list("tracks_initial") ?: emptyArray())
            .mapNotNull { if (TextUtils.isDigitsOnly(it)) it else null }
            .map { assetId ->
                application.assets.open("tracks_initial/$assetId/track.json").use { stream ->
                    InputStreamReader(stream).use {
                        gson.fromJson(it, InitialTrackAsset::class.java).data
                    }
                }
            }
    }

    private fun getLocalTrackDtoList(): List<TrackDto> {
        // If the file has no data list, the !! below throws, and start() logs the error and
        // completes.
        val getTracksDto = application.assets.open("tracks_initial/get_tracks_initial.json")
            .use { stream ->
                InputStreamReader(stream).use {
                    gson.fromJson(it, GetTracksDto::class.java)
                }
            }
        return getTracksDto.data!!.filter { it.android && !it.deleted }
    }

    private fun getBackendTrackDtoList(): List<TrackDto>? {
        // Blocks the io thread until the response arrives. Any throwable becomes null, so a
        // network failure is indistinguishable from an empty response to the caller.
        return try {
            webApiService.getTracksObservable()
                .blockingGet()?.data
                ?.filter { it.android && !it.deleted }
        } catch (t: Throwable) {
            null
        }
    }

    private fun migrateToServerIds(trackDtoList: List<TrackDto>) {
        // Keyed by the old androidId, and entries without one are dropped. For example, a DTO with
        // androidId 7 and id 1234 turns a favorite with trackId 7 into trackId 1234.
        val trackDtoMap = trackDtoList.filter { it.androidId != null }.associateBy { it.androidId }

        // user data
        val boughtTrackEntities = tracksDatabase.trackDao().getAllBoughtTracks()
        // Each user table follows the same pattern: read all, clear, then reinsert only rows whose
        // old id is found in the map. Unmatched rows are lost.
        tracksDatabase.trackDao().deleteAllBoughtTracks()
        for (boughtTrackEntity in boughtTrackEntities) {
            trackDtoMap[boughtTrackEntity.id]?.id?.let {
                tracksDatabase.trackDao().insertBoughtTrack(boughtTrackEntity.copy(it))
            }
        }

        val favoriteTrackEntities = tracksDatabase.favoriteTrackDao().getAllFavoriteTrackEntities()
        tracksDatabase.favoriteTrackDao().deleteAllFavoriteTrackEntities()
        for (favoriteTrackEntity in favoriteTrackEntities) {
            trackDtoMap[favoriteTrackEntity.trackId]?.id?.let {
                tracksDatabase.favoriteTrackDao().insertFavoriteTrack(favoriteTrackEntity.copy(it))
            }
        }

        val fullTrackScoreEntities = tracksDatabase.trackDao().getAllFullTrackScores()
        tracksDatabase.trackDao().deleteAllFullTrackScores()
        for (fullTrackScoreEntity in fullTrackScoreEntities) {
            trackDtoMap[fullTrackScoreEntity.trackId]?.id?.let {
                tracksDatabase.trackDao().setFullTrackScore(fullTrackScoreEntity.copy(it))
            }
        }

        val lessonProgressEntities = tracksDatabase.lessonDao().getAllLessonProgressEntityList()
        tracksDatabase.lessonDao().deleteAllLessonProgressEntities()
        for (lessonProgressEntity in lessonProgressEntities) {
            // The old lessonId is matched against lesson order. For example, progress (track 7,
            // lesson 2) becomes the lesson with order 2 in track 1234, stored under that lesson's
            // id.
            trackDtoMap[lessonProgressEntity.trackId]?.let { trackDto ->
                trackDto.lessons.firstOrNull { it.order == lessonProgressEntity.lessonId }?.id?.let { newLessonId ->
                    tracksDatabase.lessonDao().setLessonProgress(lessonProgressEntity.copy(trackId = trackDto.id, lessonId = newLessonId))
                }
            }
        }

        val sevenDaysChallengeTracks = tracksDatabase.trackDao().getAllSevenDaysChallengeTracks()
        tracksDatabase.trackDao().deleteAllSevenDaysChallengeTracks()
        for (sevenDaysChallengeTrack in sevenDaysChallengeTracks) {
            trackDtoMap[sevenDaysChallengeTrack.trackId]?.id?.let {
                tracksDatabase.trackDao().insertChallengeTrack(sevenDaysChallengeTrack.copy(it))
            }
        }

        val unlockedTracks = tracksDatabase.trackDao().getAllUnlockedTracks()
        tracksDatabase.trackDao().deleteAllUnlockedTracks()
        for (unlockedTrack in unlockedTracks) {
            trackDtoMap[unlockedTrack.id]?.id?.let {
                tracksDatabase.trackDao().insertUnlockedTrack(unlockedTrack.copy(it))
            }
        }

        // The old entry is always removed and is rewritten only when its id maps to a server id.
        localConfig.getLong("current_track_id").orNull()?.let { trackId ->
            localConfig.deleteEntry("current_track_id")
            trackDtoMap[trackId]?.id?.let { newTrackId ->
                localConfig.setLong("current_track_id", newTrackId)
            }
        }

        // Uses the same delete-then-remap pattern as current_track_id, with this exact key string.
        localConfig.getLong("seven_days_challenge_selected_unlock_track_id ").orNull()?.let { trackId ->
            localConfig.deleteEntry("seven_days_challenge_selected_unlock_track_id ")
            trackDtoMap[trackId]?.id?.let { newTrackId ->
                localConfig.setLong("seven_days_challenge_selected_unlock_track_id ", newTrackId)
            }
        }


        // assets
        val loopsDir = File(application.filesDir, "loops")
        // Renaming happens in two passes so that a new id equal to another folder's old id does
        // not collide. For example, with 5→9 and 9→12, renaming 5 straight to 9 would clash with
        // the existing folder 9. Numeric folders with no mapping are deleted.
        if (loopsDir.exists()) {
            // rename to "serverId_server"
            val trackDirs = loopsDir.listFiles { file -> file.isDirectory }
            trackDirs?.forEach { trackDir ->
                // directories without a numeric name are left untouched
                val oldId = trackDir.name.toLongOrNull() ?: return@forEach
                trackDtoMap[oldId]?.id?.let { newId ->
                    trackDir.renameTo(File(trackDir.parent, "${newId}_server"))
                } ?: run {
                    trackDir.deleteRecursively()
                }
            }
            // rename to "serverId"
            val serverTrackDirs = loopsDir.listFiles { file -> file.isDirectory && file.name.endsWith("_server") }
            serverTrackDirs?.forEach { serverTrackDir ->
                serverTrackDir.renameTo(File(serverTrackDir.parent, serverTrackDir.name.replace("_server", "")))
            }
        }
    }
}
