// Stand-in for the sherlock port of com.sun.media.sound.AudioFloatConverter (not served): converts
// 16-bit signed PCM samples to floats in [-1, 1] and back.
package cn.sherlock.com.sun.media.sound;

import cn.sherlock.javax.sound.sampled.AudioFormat;

public abstract class AudioFloatConverter {

    /** A converter for 16-bit signed PCM in either byte order; null for any other format. */
    public static AudioFloatConverter getConverter(AudioFormat format) {
        // Only 16-bit signed PCM gets a converter; the JDK class also converts 8-, 24- and 32-bit,
        // unsigned and float PCM.
        if (format.getSampleSizeInBits() != 16 || !format.isSigned()) {
            return null;
        }
        return new Signed16(format.isBigEndian());
    }

    /** Converts {@code outLength} samples from the start of {@code in}. */
    public abstract void toFloatArray(byte[] in, float[] out, int outLength);

    /** Converts {@code inLength} samples to the start of {@code out}, clipping at [-1, 1]. */
    public abstract void toByteArray(float[] in, int inLength, byte[] out);

    private static final class Signed16 extends AudioFloatConverter {

        private final boolean bigEndian;

        Signed16(boolean bigEndian) {
            this.bigEndian = bigEndian;
        }

        @Override
        public void toFloatArray(byte[] in, float[] out, int outLength) {
            for (int i = 0; i < outLength; i++) {
                int hi = bigEndian ? in[2 * i] : in[2 * i + 1];
                int lo = (bigEndian ? in[2 * i + 1] : in[2 * i]) & 0xFF;
                out[i] = (short) ((hi << 8) | lo) / 32767f;
            }
        }

        @Override
        public void toByteArray(float[] in, int inLength, byte[] out) {
            for (int i = 0; i < inLength; i++) {
                float sample = Math.max(-1f, Math.min(1f, in[i]));
                int value = Math.round(sample * 32767f);
                byte hi = (byte) (value >> 8);
                byte lo = (byte) value;
                out[2 * i] = bigEndian ? hi : lo;
                out[2 * i + 1] = bigEndian ? lo : hi;
            }
        }
    }
}
