/*
 * Decides once whether the rate dialog should be offered. It zips the stored rated-in version, the
 * first subscription info and the first shown-time value into one Single. The result is true only
 * when no subscription is active, the stored version does not match and the dialog was not shown
 * earlier today or on a later day.
 */
package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class GetShowRateDialogRequiredInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getRateDialogShownDateTimeInteractor: GetRateDialogShownDateTimeInteractor,
) {

    fun get(): Single<Boolean> =
        Single.zip(
            getRatedInVersion(),
            getCurrentSubscriptionInfoInteractor.get().firstOrError(),
            getRateDialogShownDateTimeInteractor.get().firstOrError(),
            { ratedInVersion, currentSubscriptionInfo, rateDialogShownDateTimeOptional ->
                // Compared against the app's current version name
                val rated = ratedInVersion == "1.21.2"
                val shownDateTime = rateDialogShownDateTimeOptional.orNull()
                val shownDay = shownDateTime?.toLocalDate()
                // True when today is not after the shown day: shown today gives true, shown
                // yesterday gives false, and a shown day later than today also counts as already
                // shown.
                val alreadyShownToday = (shownDay != null) && !LocalDate.now().isAfter(shownDay)

                !currentSubscriptionInfo.isActive && !rated && !alreadyShownToday
            }
        )

    /**
     * first with an absent default yields a Single even if the stream completes empty; a missing
     * entry then maps to "", which never equals the version compared above.
     */
    private fun getRatedInVersion(): Single<String> =
        tracksDatabase
            .configurationDao()
            .getConfigurationEntryObservable("rated_in_version")
            .first(Optional.absent())
            .map { configurationEntryOptional ->
                configurationEntryOptional.orNull()?.value ?: ""
            }

}
