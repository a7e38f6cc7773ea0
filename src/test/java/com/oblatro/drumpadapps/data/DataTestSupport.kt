/*
 * Builds the app's data objects directly from its module factories instead of through the Dagger
 * component. Fields are set up in declaration order, so the server's URL is in place before
 * Retrofit is built. A test calls importTracks first and then passes that importer to
 * newSoundpacksDownloader. io runs DAO calls on one shared background thread. waitUntil idles the
 * main looper between checks, so callbacks posted there run while a test waits.
 */
package com.oblatro.drumpadapps.data

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.oblatro.drumpadapps.configuration.LocalConfig
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.di.ApplicationModule
import com.oblatro.drumpadapps.di.DatabaseModule
import com.oblatro.drumpadapps.di.DatabaseModule_ProvideTrackDatabaseFactory
import com.oblatro.drumpadapps.di.RetrofitModule
import com.oblatro.drumpadapps.di.RetrofitModule_ProvideRetrofitFactory
import com.oblatro.drumpadapps.di.RetrofitModule_ProvideWebApiServiceFactory
import com.oblatro.drumpadapps.stubs.ContentServer
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import com.oblatro.drumpadapps.track.importer.ImportTrackDtoInteractor
import com.oblatro.drumpadapps.track.importer.TrackUpdateInstaller
import com.oblatro.drumpadapps.track.importer.TracksImporter
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The data layer as the app's Dagger component builds it (same modules, factories and
 * constructors), pointed at a content server stand-in started on a free loopback port.
 */
class DataLayer(val server: ContentServer) {
    val application: Application = RuntimeEnvironment.getApplication()
    val gson = ApplicationModule(application).provideGson()
    val database: TracksDatabase = DatabaseModule_ProvideTrackDatabaseFactory.provideTrackDatabase(DatabaseModule(), application)
    val webApiService = run {
        // The server's URL goes in under RetrofitModule.BASE_URL_PROPERTY before the module and
        // Retrofit are built.
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, server.baseUrl)
        val module = RetrofitModule()
        RetrofitModule_ProvideWebApiServiceFactory.provideWebApiService(module,
            RetrofitModule_ProvideRetrofitFactory.provideRetrofit(module, gson))
    }
    val localConfig = LocalConfig(database)
    val importTrackDtoInteractor = ImportTrackDtoInteractor(application, database)

    fun newTracksImporter() = TracksImporter(application, database, webApiService, importTrackDtoInteractor, localConfig, gson,
        TrackUpdateInstaller(application, database, gson, importTrackDtoInteractor))

    fun newSoundpacksDownloader(tracksImporter: TracksImporter) =
        SoundpacksDownloader(application, database, webApiService, tracksImporter)

    /** Starts an import and waits until it completes, as the splash screen does. */
    fun importTracks(): TracksImporter = newTracksImporter().also { importer ->
        importer.start()
        // blockingFirst waits for the importer's first completion value; a false result makes
        // waitUntil idle the looper and ask again.
        waitUntil("import complete") { importer.importCompleteObservable.blockingFirst() }
    }

    /** Runs a synchronous DAO call off the main thread, as the app does. */
    fun <T> io(block: TracksDatabase.() -> T): T = ioExecutor.submit<T> { database.block() }.get(10, TimeUnit.SECONDS)

    fun trackDir(trackId: Long) = File(application.filesDir, "downloaded_tracks/$trackId")

    companion object {
        // One thread shared by every DataLayer, so DAO calls from all tests run one at a time.
        private val ioExecutor = Executors.newSingleThreadExecutor()

        /** A copy of the shipped server data folder, so a test may change it. */
        fun serverDataCopy(): File {
            // The temporary file is deleted at once, leaving a unique unused path that
            // copyRecursively creates as a folder.
            val copy = File.createTempFile("content-server", "").apply { delete() }
            File(ContentServer.DEFAULT_DATA_DIR).copyRecursively(copy)
            return copy
        }

        // Polls every 20 ms, idling the main looper before each check, and fails the test once
        // timeoutMs (20 s by default) has passed.
        fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(20)
            }
            fail("Timed out waiting for $what")
        }
    }
}
