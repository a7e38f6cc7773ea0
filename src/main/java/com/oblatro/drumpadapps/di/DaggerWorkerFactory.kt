/*
 * Creates WorkManager workers whose constructors need app dependencies, which WorkManager's
 * default reflection-based creation cannot supply. createWorker matches the requested class name.
 * For UpdateChallengeNotificationWorker, it fetches the database and three challenge interactors
 * from providers and passes them along with the context and parameters. The factory takes effect
 * only once it is registered in WorkManager's configuration.
 */
package com.oblatro.drumpadapps.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.oblatro.drumpadapps.challenge.UpdateChallengeNotificationWorker
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Providers defer building each dependency until a worker is actually requested, so nothing is
 * built when the factory itself is created.
 */
class DaggerWorkerFactory @Inject constructor(
    private val tracksDatabaseProvider: Provider<TracksDatabase>,
    private val getSevenDaysChallengeStartTimeInteractorProvider: Provider<GetSevenDaysChallengeStartTimeInteractor>,
    private val getSevenDaysChallengeNotificationShownTimeInteractorProvider: Provider<GetSevenDaysChallengeNotificationShownTimeInteractor>,
    private val setSevenDaysChallengeNotificationShownTimeInteractorProvider: Provider<SetSevenDaysChallengeNotificationShownTimeInteractor>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Any other class name yields null, which lets WorkManager fall back to its default
        // creation. The match uses the fully qualified name, so moving or renaming the worker
        // class changes the string compared here.
        return when (workerClassName) {
            UpdateChallengeNotificationWorker::class.java.name -> {
                // TracksDatabase is bound as @Singleton in DatabaseModule, so every worker gets
                // the same database instance.
                val database = tracksDatabaseProvider.get()
                val getSevenDaysChallengeStartTimeInteractor =
                    getSevenDaysChallengeStartTimeInteractorProvider.get()
                val getSevenDaysChallengeNotificationShownTimeInteractor =
                    getSevenDaysChallengeNotificationShownTimeInteractorProvider.get()
                val setSevenDaysChallengeNotificationShownTimeInteractor =
                    setSevenDaysChallengeNotificationShownTimeInteractorProvider.get()
                UpdateChallengeNotificationWorker(
                    appContext,
                    workerParameters,
                    database,
                    getSevenDaysChallengeStartTimeInteractor,
                    getSevenDaysChallengeNotificationShownTimeInteractor,
                    setSevenDaysChallengeNotificationShownTimeInteractor
                )
            }

            else -> null
        }
    }

}
