/*
 * Defines the Room database that holds tracks, their samples and lessons, lesson progress,
 * favorites, user records, cached SKU details, purchase and unlock flags, challenge days, download
 * state and track updates, declared at schema version 18. The abstract DAO accessors are
 * implemented by Room's generated subclass, and callers reach every table through them. The
 * companion object holds the database file name and the hand-written Migration objects, each
 * moving the schema up one version with raw SQL. When these are registered with the builder, Room
 * runs them in sequence on an older file and then checks the result against the entity classes,
 * failing on any mismatch. Several steps rebuild a table (create copy, copy rows, drop, rename),
 * because SQLite's ALTER TABLE cannot drop a column or add a NOT NULL column without a default.
 */
package com.oblatro.drumpadapps.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.oblatro.drumpadapps.database.entities.*

@Database(
    entities = [TrackEntity::class, SampleEntity::class, LessonEntity::class, LessonEnabledSampleEntity::class,
        LessonProgressEntity::class, ConfigurationEntryEntity::class, FavoriteTrackEntity::class, RecordEntity::class,
        SkuDetailsEntity::class, FullTrackScoreEntity::class, BoughtTrackEntity::class, UnlockedTrackEntity::class,
        SevenDaysChallengeTrackEntity::class, TrackDownloadableAssetEntity::class, TrackUpdateEntity::class],
    version = 18,
    exportSchema = false
)
/**
 * Converters are applied to entity fields and DAO parameters whose types SQLite cannot store
 * directly, turning them into storable column values and back.
 */
@TypeConverters(Converters::class, SubscriptionStoreItemConverter::class)
abstract class TracksDatabase : RoomDatabase() {
    // Room generates each DAO implementation, and the generated database returns it from these
    // accessors.
    abstract fun trackDao(): TrackDao

    abstract fun sampleDao(): SampleDao

    abstract fun lessonDao(): LessonDao

    abstract fun configurationDao(): ConfigurationDao

    abstract fun favoriteTrackDao(): FavoriteTrackDao

    abstract fun recordDao(): RecordDao

    abstract fun skuDetailsDao(): SkuDetailsDao

    companion object {
        /**
         * Used as the on-disk file name; a different value would open a different, empty file and
         * leave existing data behind.
         */
        const val NAME = "tracks.db"

        /**
         * Adds a key-value table keyed by a text id, so each configuration key holds a single
         * value.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "configuration_entries" +
                        " (id TEXT NOT NULL PRIMARY KEY," +
                        "value TEXT NOT NULL)")
            }
        }

        /**
         * Moves the favorite flag out of the tracks table into its own table, then rebuilds tracks
         * without that column.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The deferred cascade foreign key removes a favorite row when its track is
                // deleted, and the check runs at commit rather than per statement.
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`favorite_tracks`" +
                        " (`track_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`track_id`), FOREIGN KEY(`track_id`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // Must run before the rebuild below drops the favorite column; each favorited
                // track gets timestamp 0 because the old boolean column carries no time.
                database.execSQL("INSERT INTO `favorite_tracks` (`track_id`, `timestamp`) SELECT `id`, 0 FROM `tracks` WHERE `favorite` = 1")

                // Rebuild the tracks table without the favorite column
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`tracks_copy`" +
                        " (`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`author` TEXT NOT NULL, " +
                        "`genre` INTEGER NOT NULL, " +
                        "`complexity` INTEGER NOT NULL, " +
                        "`pay` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")
                // Only the listed columns are copied, which is how favorite disappears from the
                // rebuilt table.
                database.execSQL("INSERT INTO " +
                        "`tracks_copy`" +
                        " (`id`, " +
                        "`name`, " +
                        "`author`, " +
                        "`genre`, " +
                        "`complexity`, " +
                        "`pay`) " +
                        "SELECT `id`, " +
                        "`name`," +
                        " `author`, " +
                        "`genre`, " +
                        "`complexity`," +
                        " `pay` FROM " +
                        "`tracks`")
                // The drop has to come before the rename, since tracks_copy cannot take the name
                // tracks while that table still exists.
                database.execSQL("DROP TABLE `tracks`")
                database.execSQL("ALTER TABLE `tracks_copy` " +
                        "RENAME TO `tracks`")
            }
        }

        /**
         * AUTOINCREMENT keeps SQLite from reusing the id of a deleted record for a new one.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `records` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`created_at` TEXT NOT NULL, " +
                        "`status` INTEGER NOT NULL)")
            }
        }

        /**
         * Caches each product's raw JSON keyed by its sku, so a repeated sku replaces data rather
         * than adding a row.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `sku_details` " +
                        "(`sku` TEXT NOT NULL, " +
                        "`original_json` TEXT NOT NULL, " +
                        "PRIMARY KEY(`sku`))")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only allows adding a NOT NULL column with a default, so existing rows
                // first get an empty string.
                database.execSQL("ALTER TABLE records ADD `source_track_name` TEXT NOT NULL DEFAULT ''")
                // Backfills the new column from the record's own name; a record named "Beat 1"
                // ends up with source_track_name "Beat 1".
                database.execSQL("UPDATE records SET `source_track_name` = `name`")
            }
        }

        /**
         * The composite key allows one progress row per lesson of a track, with completion stored
         * as an integer percent.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS" +
                        " `lesson_progresses` (" +
                        "`track_id` INTEGER NOT NULL, " +
                        "`lesson_id` INTEGER NOT NULL, " +
                        "`completion_percent` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`track_id`, `lesson_id`))"
                )
            }
        }

        /**
         * Adds a NOT NULL position column by rebuilding, because ALTER TABLE could not add it
         * without a default.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuild the tracks table with a position column initialised from the id
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`tracks_copy`" +
                        " (`id` INTEGER NOT NULL, " +
                        "`position` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`author` TEXT NOT NULL, " +
                        "`genre` INTEGER NOT NULL, " +
                        "`complexity` INTEGER NOT NULL, " +
                        "`pay` INTEGER NOT NULL, " +
                        "`updated_at` TEXT NOT NULL," +
                        " PRIMARY KEY(`id`))")
                // Position is seeded from id, so track 7 gets position 7 and the existing id order
                // is kept; the SELECT reads updated_at, so the version 8 table must already have
                // that column.
                database.execSQL("INSERT INTO " +
                        "`tracks_copy`" +
                        " (`id`, " +
                        "`position`, " +
                        "`name`, " +
                        "`author`, " +
                        "`genre`, " +
                        "`complexity`, " +
                        "`pay`, " +
                        "`updated_at`) " +
                        "SELECT `id`, " +
                        "`id`, " +
                        "`name`, " +
                        "`author`, " +
                        "`genre`, " +
                        "`complexity`," +
                        " `pay`, " +
                        "`updated_at`" +
                        " FROM " +
                        "`tracks`")
                // Same drop-then-rename order as the earlier rebuild.
                database.execSQL("DROP TABLE `tracks`")
                database.execSQL("ALTER TABLE `tracks_copy` " +
                        "RENAME TO `tracks`")
            }
        }

        /**
         * Stores only track ids; the primary key keeps any id from being listed twice.
         */
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS" +
                        " `unlocked_tracks` (`id` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable with no default, so every existing lesson reads NULL for the video id.
                database.execSQL("ALTER TABLE `lessons` ADD `you_tube_video_id` TEXT")
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // One score per track, keyed by track_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS" +
                        " `full_track_scores` (`track_id` INTEGER NOT NULL," +
                        " `score` INTEGER NOT NULL," +
                        " PRIMARY KEY(`track_id`))")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing tracks get a NULL sku; bought_tracks stores only ids, with the primary
                // key preventing duplicates.
                database.execSQL("ALTER TABLE `tracks` ADD `sku` TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS" +
                        " `bought_tracks` (`id` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each track appears at most once in the challenge, with the day it belongs to.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `seven_days_challenge_tracks` (" +
                            "`track_id` INTEGER NOT NULL, " +
                            "`day_number` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`track_id`))"
                )
                // The unique index allows only one track per day number, so inserting a second
                // track for day 3 fails with a constraint error. Room expects this index name to
                // match the one it derives for the entity, or its post-migration check fails.
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_seven_days_challenge_tracks_day_number`" +
                            " ON `seven_days_challenge_tracks` (`day_number`)"
                )
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable, so existing challenge rows read NULL for unlocked_at.
                database.execSQL("ALTER TABLE `seven_days_challenge_tracks`" +
                        " ADD `unlocked_at` TEXT")
            }
        }

        /**
         * Adds the two URL columns as nullable, then rebuilds samples and lessons and creates the
         * asset download table.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both URL columns start as NULL for existing tracks.
                database.execSQL("ALTER TABLE `tracks` ADD `cover_url` TEXT")
                database.execSQL("ALTER TABLE `tracks` ADD `preview_url` TEXT")
                // Rebuild samples with a pad_number column initialised from the id
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`samples_copy`" +
                        " (`track_id` INTEGER NOT NULL, " +
                        "`id` INTEGER NOT NULL, " +
                        "`pad_number` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`duration` REAL NOT NULL, " +
                        "`finger` TEXT NOT NULL, " +
                        "PRIMARY KEY(`track_id`, `id`)," +
                        " FOREIGN KEY(`track_id`) REFERENCES "+
                        "`tracks`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // pad_number is copied from id, so sample 4 of a track is placed on pad 4 after
                // migration.
                database.execSQL("INSERT INTO " +
                        "`samples_copy`" +
                        " (`track_id`, " +
                        "`id`, " +
                        "`pad_number`, " +
                        "`type`, " +
                        "`duration`, " +
                        "`finger`) " +
                        "SELECT `track_id`, " +
                        "`id`, " +
                        "`id`, " +
                        "`type`, " +
                        "`duration`, " +
                        "`finger`" +
                        " FROM " +
                        "`samples`")
                // Drop then rename, matching the tracks rebuilds above.
                database.execSQL("DROP TABLE `samples`")
                database.execSQL("ALTER TABLE `samples_copy` " +
                        "RENAME TO `samples`")

                // Rebuild lessons with an order column initialised from the id
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`lessons_copy`" +
                        " (`track_id` INTEGER NOT NULL, " +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`average_users_percent` INTEGER NOT NULL, " +
                        "`you_tube_video_id` TEXT, " +
                        "`order` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`track_id`, `id`)," +
                        " FOREIGN KEY(`track_id`) REFERENCES "+
                        "`tracks`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // `order` is quoted throughout because ORDER is an SQL keyword; it is seeded from
                // the lesson id, so lessons keep their id order.
                database.execSQL("INSERT INTO " +
                        "`lessons_copy`" +
                        " (`track_id`, " +
                        "`id`, " +
                        "`name`, " +
                        "`average_users_percent`, " +
                        "`you_tube_video_id`, " +
                        "`order`) " +
                        "SELECT `track_id`, " +
                        "`id`, " +
                        "`name`, " +
                        "`average_users_percent`, " +
                        "`you_tube_video_id`, " +
                        "`id`" +
                        " FROM " +
                        "`lessons`")
                // Removes the old lessons table before the copy takes its name.
                database.execSQL("DROP TABLE `lessons`")
                database.execSQL("ALTER TABLE `lessons_copy` " +
                        "RENAME TO `lessons`")

                // Tracks download progress per asset type of a track through the composite key;
                // unlike samples and lessons, it has no foreign key, so deleting a track does not
                // cascade to these rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `track_downloadable_assets`" +
                        " (`track_id` INTEGER NOT NULL, `type` TEXT NOT NULL," +
                        " `download_url` TEXT, `progress_bytes` INTEGER NOT NULL," +
                        " `progress_bytes_max` INTEGER NOT NULL, `status` TEXT NOT NULL," +
                        " `priority` INTEGER NOT NULL, PRIMARY KEY(`track_id`, `type`))")
            }
        }

        /**
         * Holds at most one pending update per track, with its own byte progress, status and
         * priority.
         */
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create track_updates table
                database.execSQL("CREATE TABLE IF NOT EXISTS `track_updates`" +
                        " (`track_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL," +
                        " `progress_bytes` INTEGER NOT NULL," +
                        " `progress_bytes_max` INTEGER NOT NULL," +
                        " `status` TEXT NOT NULL," +
                        " `priority` INTEGER NOT NULL," +
                        " PRIMARY KEY(`track_id`))")
            }
        }

        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable, so existing asset rows read NULL for failure_type.
                database.execSQL("ALTER TABLE `track_downloadable_assets`" +
                        " ADD `failure_type` TEXT")
            }
        }
    }
}
