/*
 * Room data access for the track catalog and the data tied to it: unlock and purchase marks,
 * seven-day challenge days, full-track scores, pending track updates and downloadable assets.
 * Several queries build the same TrackExtInfo row. In it, unlocked and bought are membership tests
 * against unlocked_tracks and bought_tracks, and containsVideoExamples checks for a lesson with a
 * YouTube id. readyAssets is a comma list of the types of the track's assets whose status is
 * 'ready'. Assets and updates move through string statuses such as 'queued', 'ready' and
 * 'failure', and the download queue filters on them and orders by priority.
 */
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


@Dao
abstract class TrackDao {

    /**
     * Emits absent for an unknown id and emits again on each TrackEntity change.
     */
    @Query("select * from TrackEntity where id = :id")
    abstract fun getTrackObservable(id: Long): Observable<Optional<TrackEntity>>

    /**
     * Single read that returns null rather than an Optional when the id is unknown.
     */
    @Query("select * from TrackEntity where id = :id")
    abstract fun getTrack(id: Long): TrackEntity?

    @Query("select t.id, t.position, t.name, t.genre, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
        "from TrackEntity as t\n" +
        "where containsVideoExamples = 1\n" +
        "order by name")
    /**
     * Keeps only tracks that have at least one lesson with a YouTube video id, by filtering on the
     * containsVideoExamples alias, and sorts them by name. ifnull turns a track with no ready
     * asset into an empty readyAssets string instead of NULL.
     */
    abstract fun getVideoLessonsTracks(): Observable<List<TrackExtInfo>>

    @Query("select t.id, t.position, t.name, t.genre, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
        "from TrackEntity as t\n" +
        "order by t.position")
    /**
     * The full catalog in position order. A track whose only ready asset is a soundpack gets
     * readyAssets "soundpack"; two ready types are joined with a comma.
     */
    abstract fun getAllTracksExtObservable(): Observable<List<TrackExtInfo>>
    val allTracksExtObservable @JvmName("allTracksExtObservable") get() = getAllTracksExtObservable()

    @Query(
        "select t.id, t.position, t.name, t.genre, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
            "from TrackEntity as t\n" +
            "where t.id IN (:ids)\n" +
            "order by t.name")
    /**
     * Room binds one parameter per id in the list. Ids with no track are skipped, and an empty
     * list yields no rows. Results are sorted by name, unlike the position-ordered catalog.
     */
    abstract fun getTracksExtObservable(ids: List<Long>): Observable<List<TrackExtInfo>>

    /**
     * Reads the whole table once, without the computed TrackExtInfo columns.
     */
    @Query("select * from TrackEntity")
    abstract fun getAllTracks(): List<TrackEntity>

    /**
     * Deletes track rows only; this statement does not touch rows in other tables that refer to
     * the tracks.
     */
    @Query("delete from TrackEntity")
    abstract fun deleteAllTracks()

    @Query("delete from TrackEntity where id = :id")
    abstract fun deleteTrack(id: Long)

    /**
     * A conflicting track row is deleted and this one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrack(trackEntity: TrackEntity)

    @Query("select c.trackId, c.dayNumber, c.createdAtDateTime, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = c.trackId and a.status = 'ready'), '') as readyAssets\n" +
        "from SevenDaysChallengeTrackEntities as c\n" +
        "left join TrackEntity on TrackEntity.id = c.trackId")
    /**
     * Each challenge day gets the readyAssets list of its track. The left join with TrackEntity
     * contributes no selected column, so a challenge whose track row is missing still appears.
     */
    abstract fun getAllChallengeTracksObservable(): Observable<List<ChallengeTrackExtraInfo>>
    val allChallengeTracksObservable @JvmName("allChallengeTracksObservable") get() = getAllChallengeTracksObservable()

    /**
     * Absent when no challenge entry exists for that day number.
     */
    @Query("select * from SevenDaysChallengeTrackEntities where dayNumber = :dayNumber")
    abstract fun getSevenDaysChallengeTrack(dayNumber: Int): Optional<SevenDaysChallengeTrackEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChallengeTrack(challengeTrack: SevenDaysChallengeTrackEntity)

    /**
     * Clears every challenge day; the tracks they point to are kept.
     */
    @Query("delete from SevenDaysChallengeTrackEntities")
    abstract fun deleteAllSevenDaysChallengeTracks()

    @Query("select * from SevenDaysChallengeTrackEntities")
    abstract fun getAllSevenDaysChallengeTracks(): List<SevenDaysChallengeTrackEntity>

    /**
     * Paid tracks that are neither unlocked nor bought.
     */
    @Query("select id from TrackEntity where pay = 1 and id not in (select id from unlocked_tracks) and id not in (select id from bought_tracks)")
    abstract fun getAllLockedPaidTracksObservable(): Observable<List<LockedTrackInfo>>
    val allLockedPaidTracksObservable @JvmName("allLockedPaidTracksObservable") get() = getAllLockedPaidTracksObservable()

    @Query("select * from unlocked_tracks")
    abstract fun getAllUnlockedTracks(): List<UnlockedTrackEntity>

    /**
     * Same rows as getAllLockedPaidTracksObservable, read once.
     */
    @Query("select id from TrackEntity where pay = 1 and id not in (select id from unlocked_tracks) and id not in (select id from bought_tracks)")
    abstract fun getAllLockedPaidTracks(): List<LockedTrackInfo>

    /**
     * Replacing insert, so marking an already unlocked track again does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUnlockedTrack(unlockedTrackEntity: UnlockedTrackEntity)

    @Query("delete from unlocked_tracks")
    abstract fun deleteAllUnlockedTracks()

    @Query("select * from bought_tracks")
    abstract fun getAllBoughtTracks(): List<BoughtTrackEntity>

    /**
     * Replacing insert into bought_tracks; a bought track drops out of both locked-track queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBoughtTrack(boughtTrack: BoughtTrackEntity)

    @Query("delete from bought_tracks")
    abstract fun deleteAllBoughtTracks()

    /**
     * Maps store skus back to track ids. Skus with no matching track are dropped, so the result
     * can be shorter than the input.
     */
    @Query("select id from TrackEntity where sku IN (:boughtSkus)")
    abstract fun getBoughtTrackIds(boughtSkus: List<String>): List<Long>

    // puts assets whose download failed back into the download queue
    @Query("update TrackDownloadableAssetEntity set status = 'queued' where status = 'failure'")
    abstract fun enqueueFailedTrackAssets()

    /**
     * Moves every update row from oldStatus to newStatus in one statement; rows in other statuses
     * are untouched.
     */
    @Query("update TrackUpdateEntity set status = :newStatus where status = :oldStatus")
    abstract fun updateTrackUpdatesStatus(oldStatus: String, newStatus: String)

    @Query("select * from TrackUpdateEntity")
    abstract fun getTrackUpdatesObservable(): Observable<List<TrackUpdateEntity>>

    /**
     * Absent when the track has no pending or finished update row.
     */
    @Query("select * from TrackUpdateEntity where trackId = :trackId")
    abstract fun getTrackUpdate(trackId: Long): Optional<TrackUpdateEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrackUpdate(trackUpdate: TrackUpdateEntity)

    /**
     * Removes the update row for one track; its assets are removed separately by
     * deleteTracksAssets.
     */
    @Query("delete from TrackUpdateEntity where trackId = :trackId")
    abstract fun deleteTrackUpdate(trackId: Long)

    /**
     * Deletes every asset of the track, of every type and status.
     */
    @Query("delete from TrackDownloadableAssetEntity where trackId = :trackId")
    abstract fun deleteTracksAssets(trackId: Long)

    /**
     * Any status other than 'ready' counts as pending here, including 'failure'. The asset queue
     * below treats failures differently.
     */
    @Query("select * from TrackUpdateEntity where status <> 'ready'")
    abstract fun getPendingTrackUpdatesObservable(): Observable<List<TrackUpdateEntity>>

    /**
     * Single read of the updates whose status is 'ready'.
     */
    @Query("select * from TrackUpdateEntity where status = 'ready'")
    abstract fun getReadyTrackUpdates(): List<TrackUpdateEntity>

    @Query("select * from TrackDownloadableAssetEntity where trackId = :trackId")
    abstract fun getTrackAssets(trackId: Long): List<TrackDownloadableAssetEntity>

    /**
     * Overwrites the status whatever its current value.
     */
    @Query("update TrackUpdateEntity set status = :status where trackId = :trackId")
    abstract fun updateTrackUpdateStatus(trackId: Long, status: String)

    @Update
    abstract fun updateTrackUpdate(asset: TrackUpdateEntity)

    /**
     * Stores the downloaded byte count and the expected total together, so readers see both from
     * the same write.
     */
    @Query("update TrackUpdateEntity set progressBytes = :progress, progressBytesMax = :progressMax where trackId = :trackId")
    abstract fun updateTrackUpdateProgress(trackId: Long, progress: Long, progressMax: Long)

    /**
     * Replacing insert; re-registering an asset resets its row to the values passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrackDownloadableAsset(asset: TrackDownloadableAssetEntity)

    @Update
    abstract fun updateTrackDownloadableAsset(asset: TrackDownloadableAssetEntity)

    /**
     * Excludes both 'ready' and 'failure', so a failed asset leaves this queue until
     * enqueueFailedTrackAssets sets it back to 'queued'. The lowest priority value comes first.
     */
    @Query("select * from TrackDownloadableAssetEntity\n" +
            "where TrackDownloadableAssetEntity.status <> 'ready'\n" +
            "and TrackDownloadableAssetEntity.status <> 'failure' order by priority ASC")
    abstract fun getPendingTrackDownloadableAssetsObservable(): Observable<List<TrackDownloadableAssetEntity>>

    /**
     * Matches on trackId and type, and passing null for failureType stores NULL, clearing an
     * earlier failure reason.
     */
    @Query("update TrackDownloadableAssetEntity set status = :status, failureType = :failureType where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetStatus(trackId: Long, type: String, status: String, failureType: String?)

    /**
     * Progress for one asset type of one track, stored as a byte count and its maximum.
     */
    @Query("update TrackDownloadableAssetEntity set progressBytes = :progress, progressBytesMax = :progressMax where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetProgress(trackId: Long, type: String, progress: Long, progressMax: Long)

    @Query("select t.id, t.position, t.name, t.genre, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
        "from bought_tracks Inner Join TrackEntity as t on t.id = bought_tracks.id order by t.position")
    /**
     * Only tracks with a bought_tracks row appear, in position order, so bought is 1 in every row.
     */
    abstract fun getPurchasedTracks(): Observable<List<TrackExtInfo>>

    /**
     * Sets the priority of every asset of the track, whatever its type.
     */
    @Query("update TrackDownloadableAssetEntity set priority = :priority where trackId = :trackId")
    abstract fun updateTrackDownloadableAssetPriority(trackId: Long, priority: Int)

    /**
     * Overload that limits the change to one asset type of the track.
     */
    @Query("update TrackDownloadableAssetEntity set priority = :priority where trackId = :trackId and type = :type")
    abstract fun updateTrackDownloadableAssetPriority(trackId: Long, type: String, priority: Int)

    /**
     * Sets this asset type on every other track to 1000 minus the argument; the named track is
     * left alone. For example, 10 gives the others 990. If the named track is also set to 10, it
     * sorts ahead of them in the ascending pending queue, which holds for any value below 500.
     */
    @Query("update TrackDownloadableAssetEntity set priority = 1000 - :priority where trackId <> :trackId and type = :type")
    abstract fun updateOtherTracksDownloadableAssetPriority(trackId: Long, type: String, priority: Int)

    @Query("select t.id, t.position, t.name, t.genre, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
        "from TrackEntity as t\n" +
        "where t.genre = :genreId\n" +
        "group by t.id\n" +
        "order by t.position\n" +
        "Limit 5")
    /**
     * At most five tracks of the genre, taken in position order. Grouping by t.id keeps one row
     * per track.
     */
    abstract fun getGenreTracks(genreId : Int): Observable<List<TrackExtInfo>>

    @Query("select TrackEntity.genre from unlocked_tracks\n" +
        "inner join TrackEntity on unlocked_tracks.id = TrackEntity.id\n" +
        "group by TrackEntity.genre \n" +
        "order by count(TrackEntity.genre) Desc Limit 2")
    /**
     * Counts unlocked tracks per genre and returns the two genres with the most. It returns fewer
     * when unlocks span fewer genres, and ties have no defined order. Tracks that are only bought
     * are not counted.
     */
    abstract fun getTop2Genres(): List<Int>

    @Query("select * from TrackDownloadableAssetEntity\n" +
        "where TrackDownloadableAssetEntity.type = 'soundpack' and TrackDownloadableAssetEntity.status <> 'queued' and TrackDownloadableAssetEntity.trackId IN (\n" +
        "select id from TrackEntity where genre = :genre)\n" +
        "order by TrackDownloadableAssetEntity.priority desc\n" +
        "LIMIT 3")
    /**
     * Soundpack assets of the genre's tracks whose status is anything but 'queued'. They are
     * sorted by priority descending, the reverse of the download queue, and at most three are
     * returned.
     */
    abstract fun getTop3TrackSoundpackAssetsForGenre(genre: Int): List<TrackDownloadableAssetEntity>

    @Query("select * from FullTrackScoreEntities")
    abstract fun getAllFullTrackScores(): List<FullTrackScoreEntity>

    /**
     * Absent when the track has no saved score.
     */
    @Query("select score from FullTrackScoreEntities where trackId = :trackId")
    abstract fun getFullTrackScore(trackId: Long): Optional<Int>

    /**
     * Replacing insert that runs only when the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setFullTrackScore(score: FullTrackScoreEntity): Completable

    @Query("delete from FullTrackScoreEntities")
    abstract fun deleteAllFullTrackScores()

    @Query("select id, name, id in (select id from bought_tracks) as bought\n" +
        "from TrackEntity where id = :id")
    /**
     * Absent for an unknown id. bought is computed the same way as in TrackExtInfo.
     */
    abstract fun getFreePlayTrackObservable(id: Long): Observable<Optional<FreePlayTrack>>

    @Query("select t.id, t.name, t.author, t.complexity, t.pay, t.sku, SkuDetailsEntity.originalJson as skuDetailsJson,\n" +
        "t.id in (select trackId from FavoriteTrackEntities) as favorite, t.id in (select id from unlocked_tracks) as unlocked,\n" +
        "t.id in (select id from bought_tracks) as bought,\n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples,\n" +
        "0 as subscriptionActive, null as subscription, 'ADJUSTED_BUTTONS' as trackPurchaseMode, 0 as trackPurchaseEnabled, 1 as buyTrackTooltipShown\n" +
        "from TrackEntity as t left join SkuDetailsEntity on t.sku = SkuDetailsEntity.sku\n" +
        "where t.id = :id limit 1")
    /**
     * The left join keeps the track when no sku details are cached, leaving skuDetailsJson NULL.
     * The SQL sets subscriptionActive, subscription, trackPurchaseMode, trackPurchaseEnabled and
     * buyTrackTooltipShown as constants, so each row carries the same values for them whatever is
     * stored.
     */
    abstract fun getTrackPreviewInfoObservable(id: Long): Observable<Optional<TrackPreviewInfo>>

    @Query("select t.id, t.position, t.name, t.complexity, t.pay, t.id in (select id from unlocked_tracks) as unlocked, t.id in (select id from bought_tracks) as bought, \n" +
        "exists (select 1 from LessonEntities l where l.trackId = t.id and l.youTubeVideoId is not null) as containsVideoExamples, \n" +
        "ifnull((select group_concat(a.type) from TrackDownloadableAssetEntity a where a.trackId = t.id and a.status = 'ready'), '') as readyAssets\n" +
        "from TrackEntity as t\n" +
        "inner join FavoriteTrackEntities on FavoriteTrackEntities.trackId = t.id\n" +
        "order by name")
    /**
     * The inner join limits rows to favorites, one output row per matching FavoriteTrackEntities
     * row, sorted by name. Unlike the TrackExtInfo queries, it does not select genre.
     */
    abstract fun getFavoriteTracks(): Observable<List<FavoriteTrack>>

    /**
     * Takes the current track id from the ConfigurationEntries row 'current_track_id' and casts
     * its value to integer. Emits absent when that entry is missing or names no track, and emits
     * again when either table changes.
     */
    @Query("select id, name from TrackEntity where id = (select cast(value as integer) from ConfigurationEntries where id = 'current_track_id')")
    abstract fun getCurrentTrack(): Observable<Optional<CurrentTrack>>
    val currentTrack @JvmName("currentTrack") get() = getCurrentTrack()

    /**
     * Emits absent until a soundpack asset row exists for the track.
     */
    @Query("select * from TrackDownloadableAssetEntity where trackId = :trackId and type = 'soundpack'")
    abstract fun getTrackSoundpackAssetObservable(trackId: Long): Observable<Optional<TrackDownloadableAssetEntity>>

    /**
     * Single read of the same row, returning null when it is missing.
     */
    @Query("select * from TrackDownloadableAssetEntity where trackId = :trackId and type = 'soundpack'")
    abstract fun getTrackSoundpackAsset(trackId: Long): TrackDownloadableAssetEntity?
}
