/*
 * Decides, once per run, whether to post the daily seven days challenge reminder. doWork reads the
 * challenge start time, the unlocked challenge tracks and the last shown time, each by blocking on
 * the first value of its stream, and every return reports success. The shown time written after
 * posting is what keeps a second run on the same day from posting again. showNotification only
 * creates the channel, builds the notification and posts it.
 */
package com.oblatro.drumpadapps.challenge

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeNotificationShownTimeInteractor
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeStartTimeInteractor
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeNotificationShownTimeInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Runs periodically once the seven days challenge is accepted. When the next day's track is ready
 * to unlock (the last unlocked day lies before today) and no notification was shown today, it
 * posts one and records the time shown. When all seven days are unlocked it cancels itself.
 */
class UpdateChallengeNotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val database: TracksDatabase,
    private val getSevenDaysChallengeStartTimeInteractor: GetSevenDaysChallengeStartTimeInteractor,
    private val getSevenDaysChallengeNotificationShownTimeInteractor: GetSevenDaysChallengeNotificationShownTimeInteractor,
    private val setSevenDaysChallengeNotificationShownTimeInteractor: SetSevenDaysChallengeNotificationShownTimeInteractor
) : Worker(context, params) {
    companion object {
        /**
         * The channel is created under this id before each post, and the notification names the
         * same id.
         */
        private const val CHANNEL_ID = "seven_days_challenge"
        /**
         * A fixed id, so a new reminder replaces one still on screen instead of stacking.
         */
        private const val NOTIFICATION_ID = 7
        /**
         * Day numbers count from 1, so reaching 7 means every day is unlocked.
         */
        private const val LAST_DAY_NUMBER = 7
    }

    override fun doWork(): Result {
        // Not accepted yet: nothing to remind of.
        val startDateTime = getSevenDaysChallengeStartTimeInteractor.get().blockingFirst().orNull()
            ?: return Result.success()

        // Progress is the highest dayNumber among the unlocked challenge tracks; with none
        // unlocked yet the run ends without posting.
        val lastUnlockedDay = database.trackDao()
            .getAllChallengeTracksObservable()
            .blockingFirst()
            .maxByOrNull { it.dayNumber }
            ?: return Result.success()

        if (lastUnlockedDay.dayNumber >= LAST_DAY_NUMBER) {
            // The challenge is over, so the periodic work stops.
            WorkManager.getInstance(applicationContext).cancelWorkById(id)
            return Result.success()
        }

        // Same rule as the challenge screen: the next day is ready once the last unlocked day's
        // date has passed.
        val today = LocalDate()
        // Falls back to the start date when the track has no creation time: with day 2 of a
        // challenge started on the 10th, the unlock date is the 11th (start plus 1 day), so the
        // day 3 reminder can go out from the 12th.
        val lastUnlockDate = (lastUnlockedDay.createdAtDateTime
            ?: startDateTime.plusDays(lastUnlockedDay.dayNumber - 1)).toLocalDate()
        if (!lastUnlockDate.isBefore(today)) {
            return Result.success()
        }

        val shownDateTime = getSevenDaysChallengeNotificationShownTimeInteractor.get().blockingFirst().orNull()
        // Compared by calendar date, so at most one reminder a day however often the work runs.
        if (shownDateTime != null && shownDateTime.toLocalDate().isEqual(today)) {
            return Result.success()
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (!notificationManager.areNotificationsEnabled()) {
            // Not recorded as shown, so a later run tries again once notifications are allowed.
            return Result.success()
        }
        // Announces the day after the last unlocked one, for example day 3 after day 2.
        showNotification(notificationManager, lastUnlockedDay.dayNumber + 1)
        // Blocks until the time is stored, so the next run's shown-today check already sees it.
        setSevenDaysChallengeNotificationShownTimeInteractor.set(DateTime.now()).blockingAwait()
        return Result.success()
    }

    private fun showNotification(notificationManager: NotificationManagerCompat, dayNumber: Int) {
        // The channel must exist before notify on Android 8 and later; creating it again when it
        // exists changes nothing.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("7 days challenge")
                .build()
        )

        // With no launch intent the notification is posted without a tap action.
        val launchIntent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        val contentIntent = launchIntent?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT means every post reuses the same pending
            // intent.
            PendingIntent.getActivity(applicationContext, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.img_banner_seven_days_challenge)
            .setContentTitle("7 days challenge")
            .setContentText("Day $dayNumber: your new track is ready to unlock")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
