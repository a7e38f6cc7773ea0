/*
 * Keeps one app-wide drum pad player that loads a single track's samples at a time and plays pads
 * by number. Loading a regular or tutorial track first resets the previous one, opens a
 * TrackSamplesPlayer on the io scheduler, then publishes it through a BehaviorSubject so the
 * loaded-pad stream switches to it. Pads are grouped by type so that playing one pad stops the
 * others of its type and announces each one stopped. The mutating methods and the background
 * callbacks lock the instance, which guards the player reference and the type map.
 */
package com.oblatro.drumpadapps.drumpad

import android.app.Application
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.SampleEntity
import com.oblatro.drumpadapps.track.importer.SampleAsset
import com.oblatro.drumpadapps.track.importer.TrackAsset
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrumPadPlayer @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase
) {

    private var trackSamplesPlayer: TrackSamplesPlayer? = null
    /**
     * Starts at false and replays the latest load state to new subscribers; toSerialized lets
     * onNext come from both the io thread and reset's caller.
     */
    private val trackSamplesPlayerLoadedSubject: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()
    private var trackIdInfo: TrackIdInfo? = null
    private var tutorialTrackId: Long? = null

    private var loadDisposable: Disposable? = null
    /**
     * Maps a sample type to its pad numbers; for a regular track it stays empty until the database
     * query succeeds, so playSample stops no other pads before then.
     */
    private var padNumberListByTypeMap = mapOf<Int, List<Long>>()

    /**
     * The data class lets loadRegularTrack compare ids by value, with null meaning no regular
     * track is loaded.
     */
    private data class TrackIdInfo(val trackId: Long)

    private val onSamplePadNumberStoppedEmitter = RxEventEmitter<Long>()

    /**
     * switchMap drops the previous player's stream on each state change, so after reset
     * subscribers see nothing until a new player is published.
     */
    fun getLoadedPadNumberSet(): Observable<Set<Long>> {
        return trackSamplesPlayerLoadedSubject
            .switchMap { isTrackSamplesPlayerLoaded ->
                synchronized(lock = this) {
                    if (isTrackSamplesPlayerLoaded == true) {
                        // Reached only after onNext(true), which follows assigning the player
                        // under this lock; if reset cleared it meanwhile, nothing is emitted.
                        return@switchMap trackSamplesPlayer?.getLoadedPadNumberSet()
                            ?: Observable.empty<Set<Long>>()
                    } else {
                        return@switchMap Observable.empty<Set<Long>>()
                    }
                }
            }
    }

    fun getOnSamplePadNumberStopped(): Observable<Long> {
        return onSamplePadNumberStoppedEmitter.observe()
    }

    @Synchronized
    fun loadRegularTrack(trackId: Long) {
        val newTrackIdInfo = TrackIdInfo(trackId)
        // Loading id 5 twice keeps the first player, but reset clears both ids, so loading id 5
        // after a tutorial track opens it again.
        if (this.trackIdInfo == newTrackIdInfo) {
            return
        }

        reset()
        this.trackIdInfo = newTrackIdInfo

        val trackSamples = TrackSamples(
            TrackSamples.Type.TYPE_REGULAR,
            trackId
        )

        loadDisposable = Completable.create { emitter ->
            val trackSamplesPlayer = TrackSamplesPlayer(application, trackSamples)
            trackSamplesPlayer.open()
            synchronized(lock = this) {
                // open runs outside the lock; if reset disposed this load meanwhile, the new
                // player is closed rather than replacing the current one.
                if (emitter.isDisposed) {
                    trackSamplesPlayer.close()
                    return@create
                }
                this.trackSamplesPlayer = trackSamplesPlayer
                trackSamplesPlayerLoadedSubject.onNext(true)
            }
            emitter.onComplete()
        }.andThen(tracksDatabase.sampleDao().getAllTrackSamples(trackId).firstOrError())
            .doOnSuccess { sampleEntityList ->
                val newPadNumberListByTypeMap = sampleEntityList.groupBy(
                    keySelector = SampleEntity::type,
                    valueTransform = SampleEntity::padNumber
                )
                // playSample reads this map on the caller's thread, so the swap happens under the
                // same lock.
                synchronized(lock = this) {
                    padNumberListByTypeMap = newPadNumberListByTypeMap
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    @Synchronized
    fun loadOnboardingTutorialTrack(tutorialTrackId: Long, trackAsset: TrackAsset) {
        if (this.tutorialTrackId == tutorialTrackId) {
            return
        }

        reset()
        this.tutorialTrackId = tutorialTrackId

        val trackSamples = TrackSamples(
            TrackSamples.Type.TYPE_ONBOARDING_TUTORIAL,
            tutorialTrackId,
            trackAsset.sampleList.map { sampleAsset -> sampleAsset.id }
        )

        // The tutorial map is built from the assets synchronously, so it is ready before the
        // player opens, keyed by sample asset id.
        padNumberListByTypeMap = trackAsset.sampleList.groupBy(
            keySelector = SampleAsset::type,
            valueTransform = SampleAsset::id
        )

        loadDisposable = Completable.create { emitter ->
            val trackSamplesPlayer = TrackSamplesPlayer(application, trackSamples)
            trackSamplesPlayer.open()
            synchronized(lock = this) {
                if (emitter.isDisposed) {
                    trackSamplesPlayer.close()
                    return@create
                }
                this.trackSamplesPlayer = trackSamplesPlayer
                trackSamplesPlayerLoadedSubject.onNext(true)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    @Synchronized
    fun reset() {
        trackIdInfo = null
        tutorialTrackId = null

        // Disposing first makes an in-flight load hit its isDisposed check and close its own
        // player instead of publishing it.
        loadDisposable?.dispose()
        trackSamplesPlayer?.close()
        trackSamplesPlayer = null
        // false makes getLoadedPadNumberSet subscribers switch to an empty stream.
        trackSamplesPlayerLoadedSubject.onNext(false)
    }

    @Synchronized
    fun playSample(padNumber: Long, type: Int) {
        // Both calls do nothing while no player is published, for example before the background
        // load finishes.
        trackSamplesPlayer?.stop(padNumber)
        trackSamplesPlayer?.play(padNumber)
        // Pads of type 3 skip the exclusive stop below, so they can sound alongside others of
        // their type.
        if (type == 3) {
            return
        }
        // Stop every other pad of the same type
        padNumberListByTypeMap[type]?.forEach { otherPadNumber ->
            if (otherPadNumber != padNumber) {
                trackSamplesPlayer?.stop(otherPadNumber)
                // Subscribers of getOnSamplePadNumberStopped get each pad cut off here; the pad
                // just played is never emitted.
                onSamplePadNumberStoppedEmitter.onNext(otherPadNumber)
            }
        }
    }

    @Synchronized
    fun stop() {
        // Silences all pads without unloading; the player, load state and type map stay as they
        // are.
        trackSamplesPlayer?.stopAll()
    }

}
