package app.stems;

/**
 * Compares wall time against the number of frames tracked so far. When real time runs
 * more than 150 ms ahead of the tracked frames, the stall is counted and the clock
 * restarts from the current burst.
 */
public final class FrameClock {
    public final int sampleRate;
    public boolean started;
    public long startNanos;
    public long framesSoFar;
    /** Number of detected stalls. */
    public volatile int overruns;

    public FrameClock(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** {@code nowNanos} is the current time in nanoseconds, {@code frames} the size of the burst. */
    public final void trackFrames(long nowNanos, int frames) {
        if (!started) {
            started = true;
            // Backdating the start by the first burst's duration keeps that burst from counting as
            // lag. For example, 480 frames at 48000 Hz gives 10,000,000 ns.
            startNanos = nowNanos - (frames * 1_000_000_000L / sampleRate);
            framesSoFar = 0L;
        }
        framesSoFar += frames;
        long elapsedFrames = (nowNanos - startNanos) * sampleRate / 1_000_000_000L;
        // At 48000 Hz this is 7200 frames.
        long maxTailFrames = 150L * sampleRate / 1_000L;
        // Only real time running ahead is counted. Tracked frames that run ahead of the clock
        // never register as a stall.
        if (elapsedFrames - framesSoFar > maxTailFrames) {
            overruns++;
            startNanos = nowNanos - (frames * 1_000_000_000L / sampleRate);
            framesSoFar = frames;
        }
    }
}
