/*
 * Decides whether the seven-day challenge can be offered by combining three live sources: the
 * current subscription info, the stored challenge tracks and the count of locked paid tracks. The
 * result is a Boolean stream that re-evaluates whenever any of the sources changes.
 */
package com.oblatro.drumpadapps.challenge

import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class IsSevenDaysChallengeAvailableInteractor @Inject constructor(
    private val tracksDatabase: TracksDatabase,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor
) {
    fun get(): Observable<Boolean> {
        // combineLatest emits only once all three sources have emitted, then again on every
        // change. With no active subscription and 3 challenge tracks, the result is true only if
        // at least 4 locked paid tracks exist (7 - 3). With 7 or more challenge tracks it is
        // always false.
        return Observable.combineLatest(
            getCurrentSubscriptionInfoInteractor.get(),
            tracksDatabase.trackDao().getAllChallengeTracksObservable(),
            tracksDatabase.trackDao().getAllLockedPaidTracksObservable().map { obj: List<*> -> obj.size },
            (Function3<CurrentSubscriptionInfo, List<*>, Int, Boolean> { currentSubscriptionInfo: CurrentSubscriptionInfo, challengeTrackList: List<*>, lockedPaidTrackNumber: Int -> !currentSubscriptionInfo.isActive && challengeTrackList.size < 7 && lockedPaidTrackNumber >= 7 - challengeTrackList.size })
        )
    }
}
