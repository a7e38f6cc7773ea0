/*
 * Builds the app's single Room TracksDatabase, applying step-by-step schema migrations and
 * recreating the database whenever no migration path exists.
 */
package com.oblatro.drumpadapps.di

import android.app.Application
import androidx.room.Room
import com.oblatro.drumpadapps.database.TracksDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideTrackDatabase(application: Application): TracksDatabase {
        // The chain skips 3 to 4, so a device on version 3 or earlier has no complete path and
        // fallbackToDestructiveMigration drops and recreates all tables. A new schema version
        // needs its migration added here to avoid the same loss.
        return Room.databaseBuilder(
            application,
            TracksDatabase::class.java,
            TracksDatabase.NAME
        )
            .addMigrations(
                TracksDatabase.MIGRATION_1_2,
                TracksDatabase.MIGRATION_2_3,
                // 3 to 4 is destructive migration
                TracksDatabase.MIGRATION_4_5,
                TracksDatabase.MIGRATION_5_6,
                TracksDatabase.MIGRATION_6_7,
                TracksDatabase.MIGRATION_7_8,
                TracksDatabase.MIGRATION_8_9,
                TracksDatabase.MIGRATION_9_10,
                TracksDatabase.MIGRATION_10_11,
                TracksDatabase.MIGRATION_11_12,
                TracksDatabase.MIGRATION_12_13,
                TracksDatabase.MIGRATION_13_14,
                TracksDatabase.MIGRATION_14_15,
                TracksDatabase.MIGRATION_15_16,
                TracksDatabase.MIGRATION_16_17,
                TracksDatabase.MIGRATION_17_18,
            )
            .fallbackToDestructiveMigration()
            .build()
    }
}
