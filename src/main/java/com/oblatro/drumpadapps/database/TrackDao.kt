package com.oblatro.drumpadapps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.common.base.Optional
import com.oblatro.drumpadapps.challenge.ChallengeTrackExtraInfo
import com.oblatro.drumpadapps.configuration.LockedTrackInfo
import com.oblatro.drumpadapps.database.entities.BoughtTrackEntity
import com.oblatro.drumpadapps.database.entities.FullTrackScoreEntity
import com.oblatro.drumpadapps.database.entities.SevenDaysChallengeTrackEntity
import com.oblatro.drumpadapps.database.entities.TrackDownloadableAssetEntity
import com.oblatro.drumpadapps.database.entities.TrackEntity
import com.oblatro.drumpadapps.database.entities.TrackUpdateEntity
import com.oblatro.drumpadapps.database.entities.UnlockedTrackEntity
import com.oblatro.drumpadapps.library.CurrentTrack
import com.oblatro.drumpadapps.library.TrackExtInfo
import com.oblatro.drumpadapps.mymusic.favorites.FavoriteTrack
import com.oblatro.drumpadapps.track.FreePlayTrack
import com.oblatro.drumpadapps.track.TrackPreviewInfo

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.List

@Dao
abstract class TrackDao {

    /**
     * Columns are aliased to the TrackEntity field names. Emits an absent Optional when no track
     * has this id.
     */
    @Query("select id, analytics_id as analyticsId, name, displayOrder, music_genre as musicGenre, main_image_url as mainImageUrl, thumbnail_url as thumbnailUrl, track_url_html as trackUrl, is_video_lesson as isVideoLesson from current_tracks where id = :id")
    abstract fun getTrackObservable(id: Long): Observable<Optional<TrackEntity>>

    /**
     * Same columns as getTrackObservable, read once.
     */
    @Query("select id, analytics_id as analyticsId, name, displayOrder, music_genre as musicGenre, main_image_url as mainImageUrl, thumbnail_url as thumbnailUrl, track_url_html as trackUrl, is_video_lesson as isVideoLesson from current_tracks where id = :id")
    abstract fun getTrack(id: Long): TrackEntity

    /**
     * Only tracks flagged is_video_lesson = 1, sorted by name.
     */
    @Query("select id, analytics_id as analyticsId, name, display_order as displayOrder, \n" +
        "music_genre as musicGenre, is_video_lesson as isVideoLesson,\n" +
        "main_image_url as mainImageUrl, track_url as trackUrl\n" +
        "from current_tracks\n" +
        "where is_video_lesson = 1\n" +
        "order by name")
    abstract fun getVideoLessonsTracks(): Observable<List<TrackExtInfo>>

    /**
     * The left join keeps tracks without a challenge entry. For those, altName and mainImageUrl
     * fall back to the track's own name and image. isOwned is always false here.
     */
    @Query("select id, analytics_id as analyticsId, name, display_order as displayOrder, \n" +
        "t.music_genre as musicGenre, is_video_lesson as isVideoLesson,\n" +
        "ifnull(d7chlg.title, t.name) as altName, ifnull(d7chlg.name_image_url, main_image_url) as mainImageUrl,\n" +
        "false as isOwned, track_url as trackUrl\n" +
        "from current_tracks as t\n" +
        "left join sevendayschallengetrack as d7chlg on t.id = d7chlg.trackId\n" +
        "order by name")
    abstract fun getAllTracksExtObservable(): Observable<List<TrackExtInfo>>

    /**
     * Same shape, limited to ids, with isOwned always true. dayNumber is null for tracks outside
     * the challenge. An empty ids list yields no rows.
     */
    @Query(
        "select id, analytics_id as analyticsId, name, display_order as displayOrder, ifnull(d7chlg.title, t.name) as altName, \n" +
            "t.music_genre as musicGenre, is_video_lesson as isVideoLesson, \n" +
            "ifnull(d7chlg.name_image_url, t.main_image_url) as mainImageUrl,\n" +
            "true as isOwned, d7chlg.dayNumber as dayNumber, track_url as trackUrl\n" +
            "from current_tracks as t\n" +
            "left join sevendayschallengetrack as d7chlg on t.id = d7chlg.trackId\n" +
            "where t.id IN (:ids)\n" +
            "order by t.name")
    abstract fun getTracksExtObservable(ids: List<Long>): Observable<List<TrackExtInfo>>

    @Query("select id, analytics_id as analyticsId, name, display_order as displayOrder, music_genre as musicGenre, altText, current_tracks.thumbnail_url as thumbnailUrl, track_url as trackUrl, is_video_lesson as isVideoLesson\n" +
        "from current_tracks")
    abstract fun getAllTracks(): List<TrackEntity>

    @Query("delete from current_tracks")
    abstract fun deleteAllTracks()

    @Query("delete from current_tracks where id = :id")
    abstract fun deleteTrack(id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrack(trackEntity: TrackEntity)

    /**
     * Rows are driven by the challenge table. A challenge entry whose track is missing from
     * current_tracks still appears, with null track columns.
     */
    @Query("select trackId, name, analytics_id as analyticsId, altText, lessonsCount, music_genre as musicGenre, \n" +
        "bpm, difficulty, dayNumber, tempo, note_images_url as noteImagesUrl,\n" +
        "substitute_clapping_url as substituteClappingUrl, track_url as trackUrl \n" +
        "from sevendayschallengetrack\n" +
        "left join current_tracks on current_tracks.id = sevendayschallengetrack.trackId")
    abstract fun getAllChallengeTracksObservable(): Observable<List<ChallengeTrackExtraInfo>>

    /**
     * Absent when no challenge track is stored for that day.
     */
    @Query("select * from sevendayschallengetrack where dayNumber = :dayNumber")
    abstract fun getSevenDaysChallengeTrack(dayNumber: Int): Optional<SevenDaysChallengeTrackEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChallengeTrack(challengeTrack: SevenDaysChallengeTrackEntity)

    @Query("delete from sevendayschallengetrack")
    abstract fun deleteAllSevenDaysChallengeTracks()

    @Query("select * from sevendayschallengetrack")
    abstract fun getAllSevenDaysChallengeTracks(): List<SevenDaysChallengeTrackEntity>

    /**
     * Only unlock rows of type 'inapp' are included.
     */
    @Query("select * from current_tracks inner join unlocked_tracks on current_tracks.id = unlocked_tracks.trackId where unlocked_tracks.type = 'inapp'")
    abstract fun getAllLockedPaidTracksObservable(): Observable<List<LockedTrackInfo>>

    @Query("select * from unlocked_tracks")
    abstract fun getAllUnlockedTracks(): List<UnlockedTrackEntity>

    /**
     * No type filter: every unlock row that has a matching track.
     */
    @Query("select * from unlocked_tracks Inner Join current_tracks on current_tracks.id = unlocked_tracks.trackId")
    abstract fun getAllLockedPaidTracks(): List<LockedTrackInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUnlockedTrack(unlockedTrackEntity: UnlockedTrackEntity)

    @Query("delete from unlocked_tracks")
    abstract fun deleteAllUnlockedTracks()

    @Query("select * from bought_tracks")
    abstract fun getAllBoughtTracks(): List<BoughtTrackEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBoughtTrack(boughtTrack: BoughtTrackEntity)

    @Query("delete from bought_tracks")
    abstract fun deleteAllBoughtTracks()

    /**
     * Maps bought SKUs to track ids. SKUs without a matching track are dropped.
     */
    @Query("select id from current_tracks where sku IN (:boughtSkus)")
    abstract fun getBoughtTrackIds(boughtSkus: List<String>): List<Long>

    // puts assets whose download failed back into the download queue
    @Query("update track_download_assets set inQueue = 1 where status = 'failed'")
    abstract fun enqueueFailedTrackAssets()

    @Query("select * from track_updates")
    abstract fun getTrackUpdatesObservable(): Observable<List<TrackUpdateEntity>>

    @Query("select * from track_updates where trackId = :trackId")
    abstract fun getTrackUpdate(trackId: Long): Optional<TrackUpdateEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrackUpdate(trackUpdate: TrackUpdateEntity)

    @Query("delete from track_updates where trackId = :trackId")
    abstract fun deleteTrackUpdate(trackId: Long)

    @Query("delete from track_download_assets where trackId = :trackId")
    abstract fun deleteTracksAssets(trackId: Long)

    /**
     * sampleInfosSize sums the character lengths of the sample_infos columns and divides by 1024
     * twice. SQLite divides integers without remainder, so 3,000,000 characters give 2 and
     * anything under 1,048,576 gives 0. The left joins keep updates that have no track or sample
     * rows.
     */
    @Query("select name, analytics_id as analyticsId, track_updates.title as updateTitle,\n" +
        "track_updates.description as updateDescription, release_date as releaseDate, bundle_size as bundleSize,\n" +
        "(SELECT sum(LENGTH(cast(sample_duration as text)) +\n" +
        "LENGTH(browser)+\n" +
        "LENGTH(cast(default_volume as text)) +\n" +
        "LENGTH(display_order) +\n" +
        "LENGTH(analytics_id) +\n" +
        "LENGTH(file_name) +\n" +
        "LENGTH(name) +\n" +
        "LENGTH(file_url) +\n" +
        "LENGTH(category_id))) / 1024 / 1024 as sampleInfosSize,\n" +
        "catalog_image_url, default_accuracy\n" +
        "from track_updates\n" +
        "left join current_tracks on track_updates.trackId = current_tracks.id\n" +
        "left join sample_infos on sample_infos.trackAnalyticsId = current_tracks.analytics_id")
    abstract fun getPendingTrackUpdatesObservable(): Observable<List<TrackUpdateEntity>>

    @Query("select * from track_updates")
    abstract fun getReadyTrackUpdates(): List<TrackUpdateEntity>

    @Query("select * from track_download_assets where trackId = :trackId")
    abstract fun getTrackAssets(trackId: Long): List<TrackDownloadableAssetEntity>

    @Query("update track_updates set status = :status where trackId = :trackId")
    abstract fun updateTrackUpdateStatus(trackId: Long, status: String)

    /**
     * Matches on the primary key. If no row matches, nothing changes.
     */
    @Update
    abstract fun updateTrackUpdate(asset: TrackUpdateEntity)

    @Query("update track_updates set progress = :progress, maxProgress = :progressMax where trackId = :trackId")
    abstract fun updateTrackUpdateProgress(trackId: Long, progress: Long, progressMax: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrackDownloadableAsset(asset: TrackDownloadableAssetEntity)

    @Update
    abstract fun updateTrackDownloadableAsset(asset: TrackDownloadableAssetEntity)

    /**
     * The download queue: queued, no software upgrade required, not low priority. The lowest
     * priority value comes first. It emits again whenever track_download_assets changes.
     */
    @Query("select * from track_download_assets\n" +
            "where inQueue = 1 and track_download_assets.softwareUpgradeRequired is NULL\n" +
            "and track_download_assets.lowPriority = 0 order by priority ASC")
    abstract fun getPendingTrackDownloadableAssetsObservable(): Observable<List<TrackDownloadableAssetEntity>>

    /**
     * Assets are addressed by trackId plus type, so both are needed to hit a single asset.
     */
    @Query("update track_download_assets set status = :status, failureType = :failureType where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetStatus(trackId: Long, type: String, status: String, failureType: String)

    @Query("update track_download_assets set progress = :progress, progressMax = :progressMax where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetProgress(trackId: Long, type: String, progress: Long, progressMax: Long)

    @Query("select * from unlocked_tracks Inner Join current_tracks on current_tracks.id = unlocked_tracks.trackId where unlocked_tracks.type = 'iap' and bundle_size is NULL")
    abstract fun getPurchasedTracks(): Observable<List<TrackExtInfo>>

    /**
     * Sets the priority for every asset type of the track. The overload below targets one type.
     */
    @Query("update track_download_assets set priority = :priority where trackId = :trackId")
    abstract fun updateTrackDownloadableAssetPriority(trackId: Long, priority: Int)

    @Query("update track_download_assets set priority = :priority where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetPriority(trackId: Long, type: String, priority: Int)

    /**
     * Other tracks' assets of this type get 1000 minus priority. For example, 10 becomes 990,
     * which sorts them late in the ascending queue.
     */
    @Query("update track_download_assets set priority = 1000 - :priority where trackId <> :trackId and type = :type")
    abstract fun updateOtherTracksDownloadableAssetPriority(trackId: Long, type: String, priority: Int)

    /**
     * At most 5 tracks of the genre, ranked by track_rating / number_of_ratings. SQLite returns
     * NULL when dividing by zero ratings, and NULL sorts last under DESC.
     */
    @Query("select * from current_tracks\n" +
        "where current_tracks.music_genre = :genreId\n" +
        "group by current_tracks.id\n" +
        "order by current_tracks.track_rating/current_tracks.number_of_ratings Desc\n" +
        "Limit 5")
    abstract fun getGenreTracks(genreId : Int): Observable<List<TrackExtInfo>>

    /**
     * The join matches an unlock against the track or against tracks whose main_track_id it names.
     * Returns up to two genres by match count.
     */
    @Query("select current_tracks.music_genre from unlocked_tracks\n" +
        "inner join current_tracks on unlocked_tracks.trackId = current_tracks.id or unlocked_tracks.trackId = current_tracks.main_track_id\n" +
        "group by current_tracks.music_genre \n" +
        "order by count(current_tracks.music_genre) Desc Limit 2")
    abstract fun getTop2Genres(): List<Int>

    /**
     * Up to 3 soundpack assets of the genre that are not queued, highest priority value first.
     */
    @Query("select * from track_download_assets\n" +
        "where track_download_assets.type = 'soundpack' and track_download_assets.inQueue = 0 and track_download_assets.trackId IN (\n" +
        "select id from current_tracks where music_genre = :genre)\n" +
        "order by track_download_assets.priority desc\n" +
        "LIMIT 3")
    abstract fun getTop3TrackSoundpackAssetsForGenre(genre: Int): List<TrackDownloadableAssetEntity>

    @Query("select * from fullTrackCompletions")
    abstract fun getAllFullTrackScores(): List<FullTrackScoreEntity>

    /**
     * Absent when no score is stored. The parameter is compared with trackAnalyticsId.
     */
    @Query("select score from fullTrackCompletions where trackAnalyticsId = :trackId")
    abstract fun getFullTrackScore(trackId: Long): Optional<Int>

    /**
     * REPLACE overwrites the stored score for the same key. Runs only when subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setFullTrackScore(score: FullTrackScoreEntity): Completable

    @Query("delete from fullTrackCompletions")
    abstract fun deleteAllFullTrackScores()

    @Query("select id, name, analytics_id as analyticsId, music_genre as musicGenre, double_kick_type as doubleKickType,\n" +
        "difficulty, playback_bpm as playbackBpm, original_bpm as originalBpm\n" +
        "from current_tracks where id = :id")
    abstract fun getFreePlayTrackObservable(id: Long): Observable<Optional<FreePlayTrack>>

    /**
     * The join with completions can give several rows per track. Ordering by latest completion and
     * limit 1 keep a single row.
     */
    @Query("select id, current_tracks.analytics_id as analyticsId, name, display_order as displayOrder,\n" +
        "music_genre as musicGenre, originalTrackId, main_track_id as mainTrackId,\n" +
        "medium_error_rate as mediumErrorRate, medium_musicality_score as musicScoreMarker, original_time_signature as originalTimeSignature,\n" +
        "is_video_lesson as isVideoLesson, altText, is_free_trial as isFreeTrial, main_image_url as mainImageUrl, video_demo_url as videoDemoUrl,\n" +
        "current_tracks.thumbnail_url as thumbnailUrl, track_url as trackUrl, audio_demo_url as audioDemoUrl,\n" +
        "current_tracks.score_available as scoreAvailable\n" +
        "from current_tracks left join fullTrackCompletions on current_tracks.id = fullTrackCompletions.trackAnalyticsId\n" +
        "where id = :id order by fullTrackCompletions.completionDateTime desc limit 1")
    abstract fun getTrackPreviewInfoObservable(id: Long): Observable<Optional<TrackPreviewInfo>>

    /**
     * Only favorited tracks. Favorite ids missing from current_tracks drop out of the result.
     */
    @Query("select current_tracks.id, name, altText, current_tracks.analytics_id as analyticsId, current_tracks.music_genre as musicGenre, \n" +
        "main_image_url as mainImageUrl, video_demo_url as videoDemoUrl, is_video_lesson as isVideoLesson, \n" +
        "current_tracks.thumbnail_url as thumbnailUrl, track_url as trackUrl\n" +
        "from current_tracks\n" +
        "inner join favorite_tracks on favorite_tracks.id = current_tracks.id\n" +
        "order by name")
    abstract fun getFavoriteTracks(): Observable<List<FavoriteTrack>>

    /**
     * There is no filter, so the Optional holds the first row of current_tracks and is absent only
     * when the table is empty.
     */
    @Query("select id, name, number_of_samples as numberOfSamples, difficulty, track_rating as trackRating from current_tracks")
    abstract fun getCurrentTrack(): Observable<Optional<CurrentTrack>>

    @Query("select * from track_download_assets where trackId = :trackId and type = 'soundpack'")
    abstract fun getTrackSoundpackAssetObservable(trackId: Long): Observable<Optional<TrackDownloadableAssetEntity>>

    /**
     * Returns null when the track has no soundpack asset.
     */
    @Query("select * from track_download_assets where trackId = :trackId and type = 'soundpack'")
    abstract fun getTrackSoundpackAsset(trackId: Long): TrackDownloadableAssetEntity?
}
