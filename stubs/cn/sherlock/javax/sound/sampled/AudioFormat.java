// Stand-in for the sherlock port of javax.sound.sampled (not served): the description of a linear
// PCM format that AudioFloatConverter converts from and to.
package cn.sherlock.javax.sound.sampled;

/**
 * Keeps only these five values; the javax.sound.sampled class also derives encoding, frame size
 * and frame rate.
 */
public class AudioFormat {

    private final float sampleRate;
    private final int sampleSizeInBits;
    private final int channels;
    private final boolean signed;
    private final boolean bigEndian;

    public AudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed,
            boolean bigEndian) {
        this.sampleRate = sampleRate;
        this.sampleSizeInBits = sampleSizeInBits;
        this.channels = channels;
        this.signed = signed;
        this.bigEndian = bigEndian;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public int getSampleSizeInBits() {
        return sampleSizeInBits;
    }

    public int getChannels() {
        return channels;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isBigEndian() {
        return bigEndian;
    }
}
