/*
 * Keeps one SoundPool plus two-way maps between pad numbers and sound ids, and every method
 * touching them, the load callback included, holds the instance lock. Call open() first and
 * close() last. Without a pool, play() and stop() do nothing, and a pad plays only after its own
 * load has succeeded.
 */
package com.oblatro.drumpadapps.drumpad

import android.app.Application
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import com.oblatro.drumpadapps.track.TrackUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.IOException

/**
 * Plays the pad samples of one track through a SoundPool. open() blocks while it hands every
 * sample file to the pool; the pool decodes them in the background and getLoadedPadNumberSet()
 * replays the set of pads loaded so far, growing as each sample finishes loading.
 */
class TrackSamplesPlayer(
    private val application: Application,
    private val trackSamples: TrackSamples
) {

    private var soundPool: SoundPool? = null
    /**
     * load() returns a sound id per pad, while the load callback receives only the sound id, hence
     * the reverse map below.
     */
    private val soundIdByPadNumberMap = mutableMapOf<Long, Int>()
    private val padNumberBySoundIdMap = mutableMapOf<Int, Long>()
    /**
     * Holds only the newest stream per pad, because play() overwrites it, so stop() reaches just
     * that one.
     */
    private val streamIdByPadNumberMap = mutableMapOf<Long, Int>()
    private val loadedPadNumberSet = mutableSetOf<Long>()
    /**
     * Starts with an empty set and replays the newest set to each new subscriber; toSerialized
     * orders emissions coming from the callback and from close().
     */
    private val loadedPadNumberSetSubject: Subject<Set<Long>> =
        BehaviorSubject.createDefault(emptySet<Long>()).toSerialized()

    fun getLoadedPadNumberSet(): Observable<Set<Long>> = loadedPadNumberSetSubject

    fun open() {
        val soundPool = SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()
        soundPool.setOnLoadCompleteListener { _, soundId, status -> onLoadComplete(soundId, status) }
        synchronized(this) { this.soundPool = soundPool }

        // The lock is taken per sample rather than around the whole loop, so play() and
        // onLoadComplete can run between loads.
        for ((padNumber, file) in sampleFileByPadNumber()) {
            if (!file.exists()) {
                Log.w(TAG, "sample file missing: $file")
                continue
            }
            synchronized(this) {
                // close() may run while opening; a closed pool loads nothing more.
                if (this.soundPool !== soundPool) return
                // Returns at once with a sound id. Decoding ends later in onLoadComplete, which
                // waits on this lock until both maps hold the id.
                val soundId = soundPool.load(file.absolutePath, 1)
                soundIdByPadNumberMap[padNumber] = soundId
                padNumberBySoundIdMap[soundId] = padNumber
            }
        }
    }

    @Synchronized
    fun close() {
        soundPool?.release()
        soundPool = null
        soundIdByPadNumberMap.clear()
        padNumberBySoundIdMap.clear()
        streamIdByPadNumberMap.clear()
        loadedPadNumberSet.clear()
        // A completed subject ignores later onNext calls, so reopening this instance no longer
        // updates subscribers.
        loadedPadNumberSetSubject.onComplete()
    }

    @Synchronized
    fun play(padNumber: Long) {
        val soundPool = soundPool ?: return
        if (!loadedPadNumberSet.contains(padNumber)) return
        val soundId = soundIdByPadNumberMap[padNumber] ?: return
        val streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        // Zero means no stream started, so nothing is recorded for stop().
        if (streamId != 0) {
            streamIdByPadNumberMap[padNumber] = streamId
        }
    }

    @Synchronized
    fun stop(padNumber: Long) {
        val streamId = streamIdByPadNumberMap.remove(padNumber) ?: return
        soundPool?.stop(streamId)
    }

    @Synchronized
    fun stopAll() {
        streamIdByPadNumberMap.values.forEach { streamId -> soundPool?.stop(streamId) }
        streamIdByPadNumberMap.clear()
    }

    @Synchronized
    private fun onLoadComplete(soundId: Int, status: Int) {
        val padNumber = padNumberBySoundIdMap[soundId] ?: return
        // A nonzero status keeps the pad out of the loaded set, so play() keeps ignoring it.
        if (status != 0) {
            Log.w(TAG, "sample of pad $padNumber failed to load: status=$status")
            return
        }
        loadedPadNumberSet.add(padNumber)
        loadedPadNumberSetSubject.onNext(loadedPadNumberSet.toSet())
    }

    private fun sampleFileByPadNumber(): List<Pair<Long, File>> {
        return when (trackSamples.type) {
            TrackSamples.Type.TYPE_REGULAR -> (1L..PAD_COUNT).map { padNumber ->
                padNumber to TrackUtils.getDownloadedTrackSampleFile(application, trackSamples.trackId, padNumber)
            }
            // Tutorial pads take their sample id as pad number, and samples whose asset cannot be
            // copied are dropped: sampleIdList [3, 7] gives pads 3 and 7.
            TrackSamples.Type.TYPE_ONBOARDING_TUTORIAL -> trackSamples.sampleIdList.orEmpty().mapNotNull { sampleId ->
                copyTutorialSample(sampleId)?.let { file -> sampleId to file }
            }
        }
    }

    /**
     * SoundPool loads from a path, so a bundled tutorial sample is copied once out of the assets
     * into the cache.
     */
    private fun copyTutorialSample(sampleId: Long): File? {
        // For trackId 5 and sampleId 3 this is tracks_tutorial/5/3.mp3, the same relative path in
        // the assets and under cacheDir.
        val assetPath = "tracks_tutorial/${trackSamples.trackId}/$sampleId.mp3"
        val file = File(application.cacheDir, assetPath)
        if (file.exists()) {
            return file
        }
        return try {
            file.parentFile?.mkdirs()
            // Copying to a .tmp name and renaming afterwards keeps a copy that fails partway from
            // appearing under the final name that the exists() check reuses.
            val tmpFile = File(file.parentFile, "${file.name}.tmp")
            application.assets.open(assetPath).use { input ->
                tmpFile.outputStream().use { output -> input.copyTo(output) }
            }
            tmpFile.renameTo(file)
            file
        } catch (e: IOException) {
            Log.w(TAG, "tutorial sample missing: $assetPath", e)
            null
        }
    }

    companion object {
        private const val TAG = "TrackSamplesPlayer"
        private const val PAD_COUNT = 24L
        private const val MAX_STREAMS = 24
    }
}
