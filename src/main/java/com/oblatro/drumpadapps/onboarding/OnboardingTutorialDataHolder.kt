/*
 * Loads the tutorial track descriptions from bundled assets on an IO thread and publishes the list
 * through a subject that replays its latest value. Callers look up one track by id and receive an
 * Optional, which is absent until loading has delivered a matching entry. load() must be called
 * for any track to appear, and its guard lets it read assets only once per instance.
 */
package com.oblatro.drumpadapps.onboarding

import android.app.Application
import com.google.common.base.Optional
import com.google.gson.Gson
import com.oblatro.drumpadapps.track.importer.TrackAsset
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingTutorialDataHolder @Inject constructor(private val application: Application,
                                                       private val gson: Gson) {
    /**
     * Starts with an empty list, so a new subscriber gets an absent Optional right away instead of
     * waiting. The serialized wrapper lets onNext come from the IO thread.
     */
    private val trackListSubject: Subject<List<TrackAsset>> = BehaviorSubject
            .createDefault(emptyList<TrackAsset>())
            .toSerialized()

    private var loadDisposable: Disposable? = null

    private var loadCalled = AtomicBoolean(false)

    fun getTrackObservable(trackId: Long): Observable<Optional<TrackAsset>> {
        // Re-runs the lookup on every list emission, so an observer first sees absent and then the
        // track once loading finishes.
        return trackListSubject.map { trackList ->
            val track = trackList.find { it.id == trackId }
            Optional.fromNullable(track)
        }
    }

    @Synchronized
    fun load() {

        // compareAndSet succeeds only for the first caller, so later calls return without starting
        // another load.
        val isAlreadyCalled = !loadCalled.compareAndSet(false, true)
        if (isAlreadyCalled) return

        loadDisposable = Completable.fromRunnable {
            val trackList = loadTrackList()
            trackListSubject.onNext(trackList)
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    @Synchronized
    fun reset() {
        loadDisposable?.dispose()
    }

    private fun loadTrackList() : List<TrackAsset> {
        // Each entry under tracks_tutorial is treated as a numeric id; a non-numeric name makes
        // toLong throw, and the completable then ends in error.
        val trackDirectories = application.assets.list("tracks_tutorial")!!
        return trackDirectories.map { it.toLong() }.map { loadTrack(it) }
    }

    private fun loadTrack(id: Long) : TrackAsset {
        // For example, id 3 resolves to "tracks_tutorial/3/track.json".
        val filename = "tracks_tutorial/${id}/track.json"

        var inputStream: InputStream? = null
        try {
            inputStream = application.assets.open(filename)
            val reader = InputStreamReader(inputStream)
            return gson.fromJson(reader, TrackAsset::class.java)
        } finally {
            // Runs in finally, so the stream is also closed when parsing throws.
            inputStream?.close()
        }
    }
}
