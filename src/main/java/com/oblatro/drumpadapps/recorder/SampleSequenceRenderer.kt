/*
 * Mixes a timed sequence of drum-sample events into one 44.1 kHz mono 16-bit PCM stream.
 * loadSamples fills a shared id-to-PCM map in the background and flips samplesLoaded and the
 * observable flag once all 24 samples are in; reset clears both. The public renderInPlace copies
 * that map and renders the sequence twice through the private chunked mixer: the first pass only
 * measures the peak level, and the second scales by a gain derived from it and writes bytes to the
 * stream. A reset during rendering makes the mixer return early.
 */
package com.oblatro.drumpadapps.recorder

import android.util.Log
import cn.sherlock.com.sun.media.sound.AudioFloatConverter
import cn.sherlock.javax.sound.sampled.AudioFormat
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.OutputStream
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SampleSequenceRenderer @Inject constructor(
    private val sampleLoader: SampleLoader
) {

    /**
     * A span of output frames over which one sample plays; endFrame is inclusive, so startFrame
     * 100 with frameCount 50 ends at 149.
     */
    private data class SamplePlayingInterval(
        val startFrame: Int,
        val frameCount: Int
    ) {
        val endFrame = startFrame + frameCount - 1
    }

    companion object {
        private const val SAMPLE_PER_TRACK_COUNT = 24
        private const val SAMPLE_SIZE_IN_BYTES = 2
        private const val SAMPLE_RATE = 44100
    }

    private var loadSamplesDisposable: Disposable? = null

    /**
     * Volatile because renderInPlace reads it without taking the lock, including between chunks,
     * so a reset on another thread is seen there.
     */
    @Volatile
    private var samplesLoaded = false

    /**
     * Starts as false and replays the latest value to new subscribers; serialized because loader
     * callbacks and reset can emit from different threads.
     */
    private val samplesLoadedSubject: Subject<Boolean> = BehaviorSubject
        .createDefault(false).toSerialized()

    fun getSamplesLoaded(): Observable<Boolean> = samplesLoadedSubject

    private val samplePcmByIdMap = mutableMapOf<Long, SampleInfo>()

    @Synchronized
    fun loadSamples(trackId: Long) {
        // Loads sample ids 1 to 24 in parallel on the io scheduler, then merges them back to one
        // stream so the callback below sees them one at a time.
        loadSamplesDisposable = Flowable.fromIterable(1..SAMPLE_PER_TRACK_COUNT)
            .map(Int::toLong)
            .parallel()
            .runOn(Schedulers.io())
            .map { sampleId -> sampleId to SampleInfo(sampleLoader.load(trackId, sampleId)) }
            .sequential()
            .subscribe({
                synchronized(this) {
                    samplePcmByIdMap[it.first] = it.second

                    // Completion is counted by map size, so the flag turns true only after all 24
                    // distinct ids arrive; if any load fails the error handler only logs and the
                    // flag stays false.
                    if (samplePcmByIdMap.size == SAMPLE_PER_TRACK_COUNT) {
                        samplesLoadedSubject.onNext(true)
                        samplesLoaded = true
                    }
                }
            }, {
                Log.e("ida_rend", "Failed to load sample: ${it.message}", it)
            })
    }

    @Synchronized
    fun reset() {
        // Disposing first stops pending loads from refilling the map after it is cleared.
        loadSamplesDisposable?.dispose()
        samplePcmByIdMap.clear()
        samplesLoadedSubject.onNext(false)
        samplesLoaded = false
    }

    fun renderInPlace(
        sampleSequence: SampleSequence,
        outputStream: OutputStream
    ) {
        // A render requested before all samples are loaded produces no output at all.
        if (!samplesLoaded) return

        val localSamplePcmByIdMap: Map<Long, SampleInfo>
        synchronized(this) {
            // A snapshot, so a concurrent reset clearing the shared map cannot remove entries the
            // mixer looks up with a non-null assertion.
            localSamplePcmByIdMap = samplePcmByIdMap.toMap()
        }

        var maxFrame = 0F
        renderInPlace(sampleSequence, localSamplePcmByIdMap) { frameBuffer, frameCount ->
            for (i in 0 until frameCount) {
                maxFrame = max(
                    abs(frameBuffer[i]), maxFrame
                )
            }
        }

        // Normalizes only when the mix would clip: a peak of 2.5 gives a gain of 0.4, while a peak
        // of 0.8 keeps the gain at 1.
        val vol = if (maxFrame > 1F) 1F / maxFrame else 1F
        // A reset during the measuring pass ends the call here without writing anything.
        if (!samplesLoaded) return

        val sampleFormat = AudioFormat(
            SAMPLE_RATE.toFloat(), //sampleRate
            16, //sampleSizeInBits
            1, //channels
            true, //signed
            false //bigEndian
        )
        val floatArrayConverter = AudioFloatConverter.getConverter(sampleFormat)

        val frameBufferSize = 8092
        val pcmBufferSize = SAMPLE_SIZE_IN_BYTES * frameBufferSize
        val pcmBuffer = ByteArray(pcmBufferSize)

        renderInPlace(
            sampleSequence, localSamplePcmByIdMap, frameBufferSize, vol
        ) { frameBuffer, frameCount ->
            pcmBuffer.fill(0)

            // Only frameCount floats are converted, and only frameCount * 2 bytes are written, so
            // the shorter last chunk emits no stale tail.
            floatArrayConverter.toByteArray(frameBuffer, frameCount, pcmBuffer)
            outputStream.write(pcmBuffer, 0, frameCount * SAMPLE_SIZE_IN_BYTES)
            outputStream.flush()
        }
    }

    private fun renderInPlace(
        sampleSequence: SampleSequence,
        samplePcmByIdMap: Map<Long, SampleInfo>,
        frameBufferTargetSize: Int = 8092,
        vol: Float = 1F,
        onFrameBufferReady: (FloatArray, Int) -> Unit
    ) {
        // Truncating conversion, for example 2000 ms gives 88200 frames.
        val totalFrameCount = (sampleSequence.durationMs * SAMPLE_RATE / 1000).toInt()
        val samplePlayingIntervalsBySampleId =
            createSamplePlayingIntervalListBySampleIdMap(sampleSequence, samplePcmByIdMap)

        val frameBuffer = FloatArray(frameBufferTargetSize)
        var frameBufferFrameCount: Int
        var startFrame = 0
        while (startFrame < totalFrameCount) {
            if (!samplesLoaded) return

            frameBuffer.fill(0F)
            // Chunks are frameBufferTargetSize frames long except the last, which is clipped to
            // totalFrameCount.
            val endFrame = min(startFrame + frameBufferTargetSize - 1, totalFrameCount - 1)
            frameBufferFrameCount = endFrame - startFrame + 1

            for ((sampleId, sampleIntervals) in samplePlayingIntervalsBySampleId) {
                // Safe to assert because every key in the interval map was itself looked up in
                // this same map when the intervals were built.
                val sample = samplePcmByIdMap[sampleId]!!
                for (sampleInterval in sampleIntervals) {
                    // Intervals for a sample keep event-list order, so this stops at the first one
                    // starting after the chunk, assuming later ones start later too.
                    if (sampleInterval.startFrame > endFrame) {
                        break
                    }

                    when {
                        // Interval lies wholly inside the chunk: copy it from sample index 0 to
                        // its offset in the buffer.
                        startFrame <= sampleInterval.endFrame &&
                                sampleInterval.endFrame <= endFrame &&
                                startFrame <= sampleInterval.startFrame &&
                                sampleInterval.startFrame <= endFrame -> {

                            var intervalStartFrame = sampleInterval.startFrame
                            val intervalEndFrame = sampleInterval.endFrame
                            var sampleStartFrame = 0

                            var destIndex = intervalStartFrame - startFrame
                            val destEndIndex = destIndex + (intervalEndFrame - intervalStartFrame + 1)
                            while (destIndex < destEndIndex) {
                                frameBuffer[destIndex] +=
                                    sample.data[sampleStartFrame]

                                sampleStartFrame++
                                intervalStartFrame++
                                destIndex++
                            }
                        }
                        // Interval began in an earlier chunk and ends here; the sample index
                        // resumes at startFrame minus the interval start. With an interval from
                        // 8000 to 8199 and chunk size 8092, this chunk copies frames 8092 to 8199
                        // from sample index 92.
                        startFrame <= sampleInterval.endFrame && sampleInterval.endFrame <= endFrame -> {
                            val intervalEndFrame = sampleInterval.endFrame
                            var sampleStartFrame = startFrame - sampleInterval.startFrame

                            var intervalStartFrame = startFrame
                            var destIndex = intervalStartFrame - startFrame
                            val destEndIndex = destIndex + (intervalEndFrame - intervalStartFrame + 1)
                            while (destIndex < destEndIndex) {
                                frameBuffer[destIndex] +=
                                    sample.data[sampleStartFrame]

                                sampleStartFrame++
                                intervalStartFrame++
                                destIndex++
                            }
                        }
                        // Interval starts here and runs past the chunk; copy from sample index 0
                        // up to endFrame. In the example above, frames 8000 to 8091 (92 frames)
                        // are copied in the first chunk.
                        startFrame <= sampleInterval.startFrame && sampleInterval.startFrame <= endFrame -> {
                            var intervalStartFrame = sampleInterval.startFrame
                            val intervalEndFrame = endFrame
                            var sampleStartFrame = 0

                            var destIndex = intervalStartFrame - startFrame
                            val destEndIndex = destIndex + (intervalEndFrame - intervalStartFrame + 1)
                            while (destIndex < destEndIndex) {
                                frameBuffer[destIndex] +=
                                    sample.data[sampleStartFrame]

                                sampleStartFrame++
                                intervalStartFrame++
                                destIndex++
                            }
                        }
                        // Interval covers the whole chunk, so every buffer slot gets the matching
                        // sample frame; intervals ending before startFrame match no branch and are
                        // skipped.
                        startFrame >= sampleInterval.startFrame &&
                                endFrame <= sampleInterval.endFrame -> {
                            val intervalEndFrame = endFrame
                            var sampleStartFrame = startFrame - sampleInterval.startFrame

                            var intervalStartFrame = startFrame
                            var destIndex = intervalStartFrame - startFrame
                            val destEndIndex = destIndex + (intervalEndFrame - intervalStartFrame + 1)
                            while (destIndex < destEndIndex) {
                                frameBuffer[destIndex] +=
                                    sample.data[sampleStartFrame]

                                sampleStartFrame++
                                intervalStartFrame++
                                destIndex++
                            }
                        }
                    }
                }
            }

            // Skipped on the measuring pass, where the gain is 1, so the peak is taken from the
            // raw mix.
            if (vol != 1F) {
                for (i in 0 until frameBufferFrameCount) {
                    frameBuffer[i] *= vol
                }
            }

            onFrameBufferReady(frameBuffer, frameBufferFrameCount)
            startFrame += frameBufferFrameCount
        }
    }

    private fun createSamplePlayingIntervalListBySampleIdMap(
        sampleSequence: SampleSequence,
        samplePcmByIdMap: Map<Long, SampleInfo>
    ): Map<Long, List<SamplePlayingInterval>> {
        val resultMap = mutableMapOf<Long, MutableList<SamplePlayingInterval>>()
        for (i in 0 until sampleSequence.eventList.size) {
            val event = sampleSequence.eventList[i]
            // Stop events do not start a sample
            if (event.type == SampleSequence.Event.TYPE_STOP) continue

            // Every sample an event names must be loaded, or the non-null assertion throws.
            val sampleData = samplePcmByIdMap[event.sampleId]!!
            var startFrame = timeMsToFrameNumber(event.timestampMs)
            var frameCount = sampleData.data.size

            // The next event for the same sample, stop events included, cuts this playback short:
            // events at 1000 ms and 1500 ms allow 22050 frames, capped at the sample's length.
            val nextEvent = findNextEventForSample(sampleSequence, i + 1, event.sampleId)
            if (nextEvent != null) {
                val calculatedFrameCount = timeMsToFrameNumber(nextEvent.timestampMs - event.timestampMs)
                frameCount = min(calculatedFrameCount, sampleData.data.size)
            }

            resultMap.getOrPut(event.sampleId) { mutableListOf() }
                .add(SamplePlayingInterval(startFrame, frameCount))
        }

        return resultMap
    }

    /**
     * A linear scan forward from startIndex, so building all intervals is quadratic in the number
     * of events.
     */
    private fun findNextEventForSample(
        sampleSequence: SampleSequence,
        startIndex: Int,
        sampleId: Long
    ): SampleSequence.Event? {
        for (i in startIndex until sampleSequence.eventList.size) {
            val event = sampleSequence.eventList[i]
            if (event.sampleId == sampleId) {
                return event
            }
        }

        return null
    }

    private fun timeMsToFrameNumber(timeMs: Long): Int {
        // Multiplies before dividing so whole milliseconds convert without losing precision, for
        // example 1500 ms gives 66150 frames.
        return (timeMs * SAMPLE_RATE / 1000).toInt()
    }

    private class SampleInfo(val data: FloatArray)
}
