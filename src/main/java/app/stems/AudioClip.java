package app.stems;

/**
 * Audio samples together with the rate they were sampled at.
 */
public final class AudioClip {
    public final float[] samples;
    public final int sampleRate;

    public AudioClip(float[] samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }

    /** Length in seconds. */
    public final double duration() {
        // Double division, so a zero sampleRate yields Infinity, or NaN for an empty clip, instead
        // of throwing.
        return (double) samples.length / sampleRate;
    }
}
