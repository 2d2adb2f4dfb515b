/*
 * Holds an opened AudioRecord together with its sample rate, channel count and the device the
 * system routed it to. close tears it down in a fixed order: first the cleanup task, then stop,
 * then release.
 */
package app.stems;

import android.media.AudioRecord;

public final class AudioCapture implements AutoCloseable {
    public final AudioRecord record;
    public final int sampleRate;
    public final int channels;
    /**
     * This is null when no routed device id is known.
     */
    public final Integer routedId;
    public final String routedName;
    public final CleanupTask cleanup;

    public AudioCapture(AudioRecord record, int rate, int channels, Integer routedId, String routedName,
                        CleanupTask cleanup) {
        this.record = record;
        this.sampleRate = rate;
        this.channels = channels;
        this.routedId = routedId;
        this.routedName = routedName;
        this.cleanup = cleanup;
    }

    public final int getChannels() { return this.channels; }

    public final int getSampleRate() { return this.sampleRate; }

    @Override
    public final void close() {
        AudioRecord record = this.record;
        // Each step has its own try, so a throw in one step is passed to a.a_2.E and the later
        // steps still run.
        try {
            this.cleanup.a();
        } catch (Throwable t) {
            a.a_2.E(t);
        }
        try {
            record.stop();
        } catch (Throwable t) {
            a.a_2.E(t);
        }
        try {
            record.release();
        } catch (Throwable t) {
            a.a_2.E(t);
        }
    }
}
