/*
 * Decodes a downloaded sample file for a given track and sample into float PCM values. load opens
 * the file with MediaExtractor and finds a decoder for its first track through the shared
 * MediaCodecList. One loop then alternately feeds compressed samples to MediaCodec and drains
 * decoded 16-bit PCM into a growing byte array. Once the decoder signals end of stream, the codec
 * and extractor are released and the bytes are turned into floats by the sherlock
 * AudioFloatConverter. Two-channel results are folded into one channel by stereoToMono.
 */
package com.oblatro.drumpadapps.recorder

import android.app.Application
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import cn.sherlock.com.sun.media.sound.AudioFloatConverter
import cn.sherlock.javax.sound.sampled.AudioFormat
import com.oblatro.drumpadapps.track.TrackUtils
import java.io.IOException
import java.util.Arrays
import javax.inject.Inject

class SampleLoader @Inject constructor(private val context: Application) {

    /**
     * Built once per loader and reused by every load call to pick a decoder name for the file's
     * format.
     */
    private val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)

    companion object {
        // Wait limit for dequeuing codec buffers, in microseconds, so each dequeue blocks at most
        // 10 ms before the loop moves on.
        const val TIMEOUT_USEC = 10000L
    }

    @Throws(IOException::class)
    fun load(trackId: Long, sampleId: Long): FloatArray {
        val file = TrackUtils.getDownloadedTrackSampleFile(context, trackId, sampleId)

        val extractor = MediaExtractor()
        extractor.setDataSource(file.absolutePath)
        // Only the file's first track is decoded, and its format drives the decoder choice,
        // duration and channel count below.
        extractor.selectTrack(0)
        val inputFormat = extractor.getTrackFormat(0)
        val codecName = mediaCodecList.findDecoderForFormat(inputFormat)
                ?: throw IllegalStateException("Not found decoder for format: $inputFormat")

        val codec = MediaCodec.createByCodecName(codecName)

        codec.configure(inputFormat, null, null, 0)
        codec.start()

        val codecInputBuffers = codec.inputBuffers // Note: Array of buffers
        var codecOutputBuffers = codec.outputBuffers

        val bufferInfo = MediaCodec.BufferInfo()

        var isExtractorEOS = false
        var isDecoderEOS = false

        val durationUs = inputFormat.getLong(MediaFormat.KEY_DURATION)
        val sampleRate = 44100
        // Multiplying before dividing keeps precision in the Long. For a 1 s file: 1,000,000 ×
        // 44100 × 2 × 2 / 1,000,000 = 176,400 bytes.
        var bytesExpected = durationUs * sampleRate

        bytesExpected *= 2 // since 16-bit == 2 bytes
        bytesExpected *= 2 // room for two channels
        bytesExpected /= 1000000

        // Зачем вот эта магия?
        // Чтобы не потерять данные!
        var bytesRaw = ByteArray((bytesExpected + 1000).toInt())

        var bytesLoaded = 0

        // Feeding and draining share one loop, so input and output progress together, and the loop
        // ends only when an output buffer carries the end-of-stream flag.
        while (!isDecoderEOS) {

            // Extracting Loop
            if (!isExtractorEOS) {
                val inputIndex = codec.dequeueInputBuffer(TIMEOUT_USEC)
                if (inputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    val dstBuf = codecInputBuffers[inputIndex]
                    val sampleSize = extractor.readSampleData(dstBuf, 0)
                    val presentationTimeUs = extractor.sampleTime
                    // An empty read marks the end of the extractor's data, and it is passed to the
                    // codec as an empty end-of-stream buffer.
                    if (sampleSize == -1) {
                        codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        isExtractorEOS = true
                    } else if (sampleSize >= 0) {
                        codec.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, extractor.sampleFlags)
                        extractor.advance()
                    }
                }
            }

            // Our task. Decoding loop.
            if (!isDecoderEOS) {
                val outputIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC)
                if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    when (outputIndex) {
                        MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                            codecOutputBuffers = codec.outputBuffers
                        }
                        MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                            codec.outputFormat
                        }
                        else -> {
                            val flags = bufferInfo.flags

                            // Codec-config buffers carry setup data, not audio, so they are
                            // returned without copying.
                            if ((flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                codec.releaseOutputBuffer(outputIndex, false)
                            } else {
                                val sizeRaw = bufferInfo.size
                                if (sizeRaw >= 0) {
                                    val outBuffer = codecOutputBuffers[outputIndex]

                                    // Restricting position and limit to offset..offset+size makes
                                    // the get below copy only the valid decoded bytes.
                                    outBuffer.position(bufferInfo.offset)
                                    outBuffer.limit(bufferInfo.offset + sizeRaw)

                                    // The write position is taken before bytesLoaded advances, so
                                    // each chunk lands right after the previous one.
                                    val writeOffset = bytesLoaded
                                    bytesLoaded += sizeRaw

                                    // Grow the PCM buffer if the decoded data does not fit.
                                    if (bytesLoaded > bytesRaw.size) {
                                        // The buffer at least doubles. For example, 177,400 bytes
                                        // with bytesLoaded reaching 180,000 becomes max(180,000,
                                        // 354,800) = 354,800.
                                        bytesRaw = Arrays.copyOf(bytesRaw, Math.max(bytesLoaded, bytesRaw.size * 2))
                                    }

                                    outBuffer.get(bytesRaw, writeOffset, sizeRaw)
                                }

                                codec.releaseOutputBuffer(outputIndex, false)

                                // An output buffer has come through, is it the end of stream though?
                                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    isDecoderEOS = true
                                }
                            }
                        }
                    }
                }
            }
        }

        codec.stop()
        codec.release()
        extractor.release()

        // Counts 16-bit values across all interleaved channels, so a stereo file yields two values
        // per frame.
        val sampleCount = bytesLoaded / 2 // 16-bit for decoder, 32-bit for dsp (sherlock)

        val floatArray = FloatArray(sampleCount)

        // Using sherlock audio format for converting of pcm to float array
        val format = AudioFormat(
                /*sampleRate = */ sampleRate.toFloat(),
                /*sampleSizeInBits = */ 16,
                /*channels = */ inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                /*signed = */ true,
                /*bigEndian = */ false
        )
        val converter = AudioFloatConverter.getConverter(format)

        // Reads only the first sampleCount little-endian signed 16-bit values, so spare bytes at
        // the end of bytesRaw are ignored.
        converter.toFloatArray(bytesRaw, floatArray, sampleCount)

        return if (inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 2) {
            stereoToMono(floatArray, sampleCount)
        } else {
            floatArray
        }
    }

    /**
     * Sums each left/right pair. If any sum exceeds 1 in magnitude, all values are scaled so the
     * peak becomes exactly 1. For example, 0.6 + 0.7 = 1.3 gives ratio ≈ 0.769. With an odd
     * srcSize, the last value is dropped.
     */
    private fun stereoToMono(sourceFloatArray: FloatArray, srcSize : Int): FloatArray {
        val monoSourceFloatArray = FloatArray(srcSize / 2)
        var newLength = 0

        // convert stereo to mono
        var max = 0f
        for (i in 0 until srcSize - 1 step 2) {
            monoSourceFloatArray[newLength] = sourceFloatArray[i] + sourceFloatArray[i + 1]
            max = Math.max(Math.abs(monoSourceFloatArray[newLength]), max)
            ++newLength
        }

        // Quieter results keep their raw sums and are not normalized.
        if (max > 1f) {
            val ratio = if (max == 0f) 0f else 1 / max
            for (i in 0 until newLength) {
                monoSourceFloatArray[i] *= ratio
            }
        }
        return monoSourceFloatArray
    }
}
