/*
 * Builds the list shown on a track's lesson screen. Once loadTrack supplies an id,
 * trackLessonListInfo recombines the track row, per-lesson progress, subscription state and an
 * ad-refresh signal into one list of wrappers: an optional full-track entry read from the
 * downloaded MIDI file, then each lesson, then an ad slot after every third lesson for users
 * without an active subscription. Native ads are kept in a list that the ad-loaded signal tops up.
 * The track name from each rebuild feeds analytics calls that wait for it, and play and close taps
 * are forwarded as events.
 */
package com.oblatro.drumpadapps.tutorial

import android.app.Application
import androidx.lifecycle.ViewModel
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.google.common.base.Optional
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.NativeAdsProvider
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.TrackEntity
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.track.LessonUtils
import com.oblatro.drumpadapps.track.TrackUtils
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.NoteOn
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class TrackLessonListFragmentViewModel @Inject constructor(
        private val application: Application,
        private val tracksDatabase: TracksDatabase,
        private val analytics: Analytics,
        private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
        private val nativeAdsProvider: NativeAdsProvider
) : ViewModel() {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * Makes only the first loadTrack call take effect, so a later call with another id is ignored.
     */
    private val loadTrackCalled = AtomicBoolean(false)

    /**
     * The behavior subject replays the latest id to each new subscriber of trackLessonListInfo,
     * and toSerialized allows onNext from any thread.
     */
    private val trackIdSubject = BehaviorSubject.create<Long>().toSerialized()
    /**
     * Filled only while the list is built, so runOnTrackNameReady waits until trackLessonListInfo
     * has emitted at least once.
     */
    private val trackNameSubject = BehaviorSubject.create<String>().toSerialized()

    private val onPlayLessonEmitter = RxEventEmitter<TrackLessonRegular>()

    private val onPlayFullTrackEmitter = RxEventEmitter<TrackLessonFull>()

    private val getTrackNameCompositeDisposable = CompositeDisposable()

    private val nativeAdsProviderCompositeDisposable = CompositeDisposable()

    /**
     * Ads owned by this view model and destroyed in onCleared; list building reads them in order
     * by slot position.
     */
    private val nativeAdList = mutableListOf<NativeAd>()

    /**
     * Starts with a value so combineLatest can emit before any ad arrives; each later Unit forces
     * the list to be rebuilt.
     */
    private val nativeAdListUpdatedSubject = BehaviorSubject.createDefault(Unit).toSerialized()

    /**
     * Set during list building to the lesson count divided by three, for example 10 lessons give
     * 3.
     */
    private var requiredNativeAdCount = 0

    override fun onCleared() {
        super.onCleared()

        // Disposing first stops the ad-loaded subscription from adding ads while the list is being
        // destroyed.
        getTrackNameCompositeDisposable.dispose()
        nativeAdsProviderCompositeDisposable.dispose()

        nativeAdList.forEach { it.destroy() }
        nativeAdList.clear()
    }

    fun logScreenOpen() {
        runOnTrackNameReady { trackName ->
            analytics.log("screen_tutorial_open", "name" to trackName)
        }
    }

    val onPlayLesson: Observable<TrackLessonRegular> get() = onPlayLessonEmitter.observe()

    val onPlayFullTrack: Observable<TrackLessonFull> get() = onPlayFullTrackEmitter.observe()

    fun loadTrack(trackId: Long) {
        // compareAndSet lets exactly one caller pass, even with concurrent calls.
        if (!loadTrackCalled.compareAndSet(false, true)) return

        trackIdSubject.onNext(trackId)

        // Each loaded ad triggers a non-silent fetch, so new ads rebuild the list.
        nativeAdsProviderCompositeDisposable.addAll(
                nativeAdsProvider.getOnNativeAdLoadedObservable().subscribe { fetchRequiredAds() }
        )
    }

    /**
     * Fetches only the shortfall; for example, with 3 required and 1 held it asks for 2, and if 1
     * comes back it holds 2 and requests 1 more from the provider. The silent mode is used inside
     * the combine function, where emitting on the refresh subject would start yet another rebuild.
     */
    private fun fetchRequiredAds(silent: Boolean = false) {
        val neededAdCount = requiredNativeAdCount - nativeAdList.size

        if (neededAdCount > 0) {
            val fetchedNativeAdList = Appodeal.getNativeAds(neededAdCount)
            nativeAdList.addAll(fetchedNativeAdList)

            if (fetchedNativeAdList.size > 0 && !silent) {
                nativeAdListUpdatedSubject.onNext(Unit)
            }

            val remainingAdCount = requiredNativeAdCount - nativeAdList.size

            // Runs whenever a shortfall existed, even when the fetch covered it and the remaining
            // count is 0.
            nativeAdsProvider.requestMoreAds(remainingAdCount)
        }
    }

    /**
     * Each access of this getter builds a new chain; switchMap drops the previous combination when
     * a new id arrives.
     */
    val trackLessonListInfo: Observable<TrackLessonListInfo>
        get() = trackIdSubject
            .switchMap { trackId ->
                Observable.combineLatest(
                        tracksDatabase.trackDao().getTrackObservable(trackId),
                        tracksDatabase.lessonDao().getLessonSampleProgressInfo(trackId),
                        getCurrentSubscriptionInfoInteractor.get(),
                        nativeAdListUpdatedSubject,
                        { trackOptional: Optional<TrackEntity>,
                          sampleProgressInfoList: List<LessonSampleProgressInfo>,
                          currentSubscriptionInfo: CurrentSubscriptionInfo,
                          _: Unit ->
                            val lessonList = mutableListOf<TrackLessonWrapper>()

                            // Only the exact string "true" enables the full-track entry.
                            val fullTrackEnabled = remoteConfig.getString("full_track_enabled") == "true"

                            val fullTrackMidiFile = if (fullTrackEnabled)
                                // A missing or unreadable file yields null, and the full-track
                                // entry is then left out.
                                try {
                                    MidiFile(TrackUtils.getDownloadedTrackFullTrackFile(application, trackId))
                                } catch (e: IOException) {
                                    null
                                }
                            else null

                            if (fullTrackMidiFile != null) {
                                val sampleList = mutableListOf<Long>()
                                // Collects the pad number of every NoteOn across all MIDI tracks,
                                // keeping duplicates, then sorts them ascending.
                                fullTrackMidiFile.tracks.forEach {
                                    it.events.forEach {
                                        if (it is NoteOn) {
                                            val padNumber = LessonUtils.noteToPadNumber(it.noteValue)
                                            sampleList.add(padNumber)
                                        }
                                    }
                                }
                                sampleList.sort()

                                // Read directly inside the combine function, on whichever thread
                                // emitted; null when no score is stored.
                                val fullTrackScore = tracksDatabase.trackDao().getFullTrackScore(trackId)
                                        .orNull()

                                lessonList.add(TrackLessonWrapper(
                                        trackLessonFull = TrackLessonFull(
                                                trackId = trackId,
                                                sampleIdList = sampleList,
                                                bestScore = fullTrackScore
                                        )
                                ))
                            }

                            val shouldShowNativeAd = !currentSubscriptionInfo.isActive
                            var nextNativeAdPosition = 0

                            if (shouldShowNativeAd) {
                                // Integer division matches the slot rule below: 7 lessons give 2,
                                // for slots after lessons 3 and 6.
                                requiredNativeAdCount = sampleProgressInfoList.size / 3

                                fetchRequiredAds(silent = true)
                            }

                            // The first lesson is always unlocked; each later one is locked unless
                            // the previous one is completed. With A completed and B not, A and B
                            // are unlocked and C is locked.
                            var prevLessonPassed = true
                            sampleProgressInfoList.forEachIndexed { i, sampleProgressInfo ->
                                val trackSampleIdList = mutableListOf<Long>()
                                // padNumbers is a comma-separated list; any piece that is not a
                                // number makes toLong throw and errors the stream.
                                sampleProgressInfo.padNumbers.split(",").onEach {
                                    trackSampleIdList.add(it.toLong())
                                }

                                val trackLesson = TrackLessonRegular(
                                        trackId = sampleProgressInfo.trackId,
                                        lessonId = sampleProgressInfo.lessonId,
                                        name = sampleProgressInfo.lessonName,
                                        padNumberList = trackSampleIdList,
                                        completionPercent = sampleProgressInfo.completionPercent,
                                        locked = !prevLessonPassed
                                )
                                lessonList.add(TrackLessonWrapper(
                                        trackLessonRegular = trackLesson
                                ))

                                prevLessonPassed = trackLesson.completed

                                // An ad slot follows every third lesson
                                if (shouldShowNativeAd && (i + 1) % 3 == 0) {
                                    // When fewer ads were fetched than slots, the slot is still
                                    // added, holding a null ad.
                                    val nativeAd = nativeAdList.getOrNull(nextNativeAdPosition)
                                    lessonList.add(TrackLessonWrapper(
                                            trackLessonNativeAd = TrackLessonNativeAd(nativeAd)
                                    ))
                                    nextNativeAdPosition++
                                }
                            }

                            // A missing track row gives an empty name rather than failing the
                            // emission.
                            val trackName = trackOptional.orNull()?.name ?: ""
                            // Publishes the name for analytics calls waiting in
                            // runOnTrackNameReady.
                            trackNameSubject.onNext(trackName)

                            TrackLessonListInfo(
                                    trackId = trackId,
                                    trackName = trackName,
                                    lessonList = lessonList
                            )
                        }
                )
            }

    fun playLesson(trackLesson: TrackLessonRegular) {
        // A null completionPercent marks a lesson never played, logging a play rather than a
        // replay.
        analytics.log(
                if (trackLesson.completionPercent == null) "tap_tutorial_play" else "tap_tutorial_replay",
                "lesson_id" to trackLesson.lessonId
        )

        onPlayLessonEmitter.onNext(trackLesson)
    }

    fun playFullTrack(trackLessonFull: TrackLessonFull) {
        // Only the analytics log waits for the name; the play event below is emitted at once.
        runOnTrackNameReady { trackName ->
            analytics.log("tap_playtutor_full_track", "name" to trackName)
        }

        onPlayFullTrackEmitter.onNext(trackLessonFull)
    }

    /**
     * take(1) on the behavior subject delivers the latest name at once, or waits for the first
     * list build. Keeping the subscription in the composite lets onCleared cancel waits still
     * pending.
     */
    private fun runOnTrackNameReady(block: (trackName: String) -> Unit) {
        getTrackNameCompositeDisposable.add(
                trackNameSubject.take(1).subscribeOn(Schedulers.io())
                        .subscribe { trackName ->
                            block(trackName)
                        }
        )
    }

    private val onCloseEmitter = RxEventEmitter<Unit>()

    val onCloseObservable: Observable<Unit> get() = onCloseEmitter.observe()

    /**
     * Emits a one-off event that subscribers of onCloseObservable act on.
     */
    fun close() {
        onCloseEmitter.onNext(Unit)
    }
}
