/*
 * Builds the saved-track list shown by the fragment and controls playback of one record at a time.
 * The list merges four streams: saved records, the player's progress, the weekly subscription
 * store item, and the current subscription state. Any new value from one of them rebuilds the
 * whole list. Play and stop share one SerialDisposable, so a new lookup or a stop cancels any
 * pending one. Option taps are logged and re-emitted as record ids for the fragment to open.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.app.Application
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.purchase.SubscriptionCoordinator
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

class SavedTracksFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val analytics: Analytics,
    private val mediaPlayerAdapter: MediaPlayerAdapter,
    private val subscriptionCoordinator: SubscriptionCoordinator,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor
) : ViewModel() {

    private val recordOptionsEmitter = RxEventEmitter<Long>()
    /**
     * Holds at most one pending record lookup; setting a new value disposes the previous one.
     */
    private val playDisposable = SerialDisposable()

    override fun onCleared() {
        super.onCleared()
        playDisposable.dispose()
    }

    fun getOnOpenRecordOptionsEmitter(): Observable<Long> = recordOptionsEmitter.observe()

    fun getRecordInfoList(): Observable<List<RecordInfoWrapper>> {
        // combineLatest emits nothing until each of the four sources has emitted at least once.
        return Observable.combineLatest(
            tracksDatabase.recordDao().getAllSavedRecords(),
            mediaPlayerAdapter.getAudioProgressInfo(),
            subscriptionCoordinator.weeklySubscriptionStoreItem,
            getCurrentSubscriptionInfoInteractor.get(),
            {recordInfoList, audioProgressInfoOptional, subscriptionOptional, currentSubscriptionInfo ->
                val recordInfoResultList = mutableListOf<RecordInfoWrapper>()
                // Free users with three or more saved tracks get a purchase item at the top
                if (!currentSubscriptionInfo.isActive && recordInfoList.size >= 3) {
                    // Example: an inactive subscription with 3 records yields 4 items, with the
                    // purchase item first; with 2 records it yields 2 items.
                    recordInfoResultList.add(
                        RecordInfoWrapper(
                            type =  RecordInfoWrapper.Type.PURCHASE_SUBSCRIPTION_ITEM,
                            subscription = subscriptionOptional.orNull()
                        )
                    )
                }
                val audioProgressInfo = audioProgressInfoOptional.orNull() as RecordAudioProgressInfo?
                recordInfoList.forEach {
                    // Only the record whose id matches the progress info gets playing state and
                    // position; all other records pass through unchanged.
                    val recordInfo = if (audioProgressInfo != null && it.id == audioProgressInfo.recordId) {
                        it.copy(
                            playing = true,
                            currentPositionMs = audioProgressInfo.currentPosition,
                            durationMs = audioProgressInfo.duration,
                            progressInfoTimestamp = audioProgressInfo.timestamp
                        )
                    } else {
                        it
                    }
                    recordInfoResultList.add(
                        RecordInfoWrapper(
                            type = RecordInfoWrapper.Type.RECORD_INFO_ITEM,
                            recordInfo = recordInfo
                        )
                    )
                }
                recordInfoResultList
            }
        )
    }

    fun openRecordOptions(recordInfo: RecordInfo) {
        analytics.log("tap_my_music_track_options",
            "name" to recordInfo.name
        )
        // The fragment only receives this id while it is resumed.
        recordOptionsEmitter.onNext(recordInfo.id)
        // Stops playback when the options dialog is opened.
        stop()
    }

    fun play(recordId: Long) {
        // take(1) reads the record once, so later database changes do not restart playback; if the
        // record is missing, nothing plays.
        playDisposable.set(
            tracksDatabase.recordDao()
                .getRecordInfo(recordId)
                .take(1)
                .filter { it.isPresent }
                .map { it.get() }
                .subscribe {
                    mediaPlayerAdapter.start(RecordAudioDataSource(application, it))
                }
        )
    }

    fun stop() {
        // Cancels a lookup still in flight before stopping the player, so a pending play cannot
        // start after stop.
        playDisposable.set(null)
        mediaPlayerAdapter.stop()
    }
}
