package app.quaralor;

/**
 * Audio samples together with the rate they were sampled at.
 */
public final class AudioData {
    public final float[] samples;
    public final int sampleRate;

    public AudioData(float[] samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }

    /** Length in seconds. */
    public final double durationSeconds() {
        // Double division, so a zero sampleRate yields Infinity, or NaN for an empty clip, instead
        // of throwing.
        return (double) samples.length / sampleRate;
    }
}
