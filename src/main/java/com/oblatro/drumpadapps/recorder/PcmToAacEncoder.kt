/*
 * Encodes raw PCM from a stream into ADTS-framed AAC with a MediaCodec encoder set to AAC LC,
 * 44100 Hz, mono, 128000 bit/s. The loop feeds free input buffers from the stream until it ends,
 * and each pass drains one output buffer, prefixes a seven-byte header and writes it. It stops at
 * an output buffer flagged end of stream, then releases the codec; encode closes neither stream.
 */
package com.oblatro.drumpadapps.recorder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class PcmToAacEncoder @Inject constructor() {

    @Suppress("DEPRECATION")
    @Throws(IOException::class)
    fun encode(sourceInputStream: InputStream, targetOutputStream: OutputStream) {
        val mediaFormat = MediaFormat().apply {
            setString(MediaFormat.KEY_MIME, "audio/mp4a-latm")
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_SAMPLE_RATE, 44_100)
            setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
            setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
        }

        val rawCodecs = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        // If no encoder matches with LC set, the lookup is retried with the profile key set to
        // null, and LC is restored before configure.
        var codecName: String? = rawCodecs.findEncoderForFormat(mediaFormat)
        if (codecName == null) {
            mediaFormat.setString(MediaFormat.KEY_AAC_PROFILE, null)
            codecName = rawCodecs.findEncoderForFormat(mediaFormat)
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        }
        val codec = MediaCodec.createByCodecName(codecName)

        codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()

        val inputSize = 8 * 1024/* arbitrary value */
        val inputBuf = ByteArray(inputSize)

        var inBuffers = codec.inputBuffers
        var outBuffers = codec.outputBuffers
        var sawEOS = false
        var sawInputEOS = false

        while (!sawEOS) {
            if (!sawInputEOS) {
                val inBufIndex: Int = codec.dequeueInputBuffer(TIMEOUT_US)
                if (inBufIndex != -1) {
                    val dstBuf = inBuffers[inBufIndex]
                    dstBuf.clear()
                    // clear() sets the limit to the capacity, so capping the read at it keeps put
                    // from overflowing the codec buffer.
                    val bytesRead: Int = sourceInputStream.read(
                        inputBuf,
                        0,
                        inputSize.coerceAtMost(dstBuf.limit())
                    )
                    if (bytesRead == -1) {
                        // End of input is an empty buffer carrying the EOS flag; after it only
                        // output is drained.
                        codec.queueInputBuffer(inBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        sawInputEOS = true
                    } else {
                        dstBuf.put(inputBuf, 0, bytesRead)
                        codec.queueInputBuffer(inBufIndex, 0, bytesRead, 0, 0)
                    }
                }
            }
            if (!sawEOS) {
                val bufferInfo = MediaCodec.BufferInfo()
                // The timeout bounds each wait, so the loop alternates between feeding and
                // draining instead of blocking on one side.
                val res =  codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
                when {
                    res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                        outBuffers = codec.outputBuffers
                    }
                    res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        // Subsequent data will conform to new format.
                        // Can ignore if using getOutputFormat(outputBufIndex)
                    }
                    res != MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        val outBufIndex = res
                        val data = outBuffers[outBufIndex]
                        data.position(bufferInfo.offset)
                        data.limit(bufferInfo.size)

                        // packet.size counts header and payload, the frame length the header
                        // records; e.g. a 364-byte payload gives 371.
                        val packet = ByteArray(bufferInfo.size + 7)
                        setAdtsHeader(packet, packet.size)
                        data.get(packet, 7, bufferInfo.size)

                        codec.releaseOutputBuffer(outBufIndex, false)
                        // Codec-config buffers are not written, as ADTS headers carry the stream
                        // settings in every frame.
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                            targetOutputStream.write(packet, 0, packet.size)
                        }
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            sawEOS = true
                        }
                    }
                }
            }
        }
        codec.release()
    }

    /**
     * Add ADTS header at the beginning of each and every AAC packet.
     * This is needed as MediaCodec encoder generates a packet of raw
     * AAC data.
     *
     * Note the packetSize must count in the ADTS header itself.
     */
    private fun setAdtsHeader(packetByteArray: ByteArray, packetSize: Int) {
        // fill in ADTS data
        packetByteArray[0] = 0xFF.toByte()
        packetByteArray[1] = 0xF9.toByte()
        packetByteArray[2] = 0x50.toByte()
        // Only bytes 3 to 5 depend on packetSize: bits 11 and up go into byte 3, bits 3 to 10 into
        // byte 4, the low three bits into the top of byte 5; e.g. 371 gives 0x40, 0x2E and 0x7F.
        packetByteArray[3] = (0x40 + (packetSize shr 11)).toByte()
        packetByteArray[4] = ((packetSize and 0x7FF) shr 3).toByte()
        packetByteArray[5] = (((packetSize and 7) shl 5) + 0x1F).toByte()
        packetByteArray[6] = 0xFC.toByte()
    }

    companion object {
        private const val TAG = "pcm_to_aac"
        /**
         * Microseconds per dequeue wait, 10 ms.
         */
        private const val TIMEOUT_US = 10000L
    }
}
