/*
 * Tracks per-channel levels of interleaved 16-bit audio: pushSamples records each chunk's peaks,
 * hold levels, clip and silence counters, and snapshot reads them, both under one lock. Chunk
 * peaks are kept with frame marks in a rolling history of about 1.5 s, and a reset requested
 * through resetPending takes effect at the next push.
 */
package app.stems;

import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Thread-safe peak/clip tracker for interleaved 16-bit audio. Produces dBFS
 * peaks over roughly the last 1.5 s, a held level that falls by 24 dB/s, and a
 * latching clip flag.
 */
public final class LevelMeter {

    public final int channels;
    public final int sampleRate;

    public final float[] holdDb;
    public final ArrayDeque<Long> frameMarks = new ArrayDeque<>();
    public final ArrayDeque<float[]> peakHistory = new ArrayDeque<>();

    /**
     * Clears clipped and clipCount at the next push, never totalClips.
     */
    public volatile boolean resetPending;
    public boolean clipped;
    public int clipCount;
    public long silentMs;
    public long frameCount;
    public int totalClips;

    public final Object lock = new Object();

    public LevelMeter(int channels, int sampleRate) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.holdDb = new float[channels];
        for (int i = 0; i < channels; i++) this.holdDb[i] = -90f;
    }

    public final void pushSamples(short[] inter, int frames) {
        synchronized (lock) {
            if (resetPending) {
                resetPending = false;
                clipped = false;
                clipCount = 0;
            }
            if (frames <= 0) return;
            float dtSec = (float) frames / sampleRate;
            boolean nonSilent = false;
            // Per-chunk peaks for the rolling window.
            float[] chunkDb = new float[channels];
            boolean clipThisFrame = false;
            for (int ch = 0; ch < channels; ch++) {
                int peak16 = 0;
                // Channel ch reads indices ch, ch+channels, and so on; with 2 channels, channel 1
                // reads 1, 3, 5.
                for (int i = ch; i < frames * channels; i += channels) {
                    int s = inter[i];
                    if (s != 0) nonSilent = true;
                    int a = s >= 0 ? s : -s;
                    if (a > peak16) peak16 = a;
                }
                float peak = peak16 / 32768f;
                // A magnitude of 32736 or more (0.999 of 32768 is 32735.2) flags the whole chunk
                // as clipped.
                if (peak >= 0.999f) clipThisFrame = true;
                // A peak of 16384 gives 0.5, about -6.02 dB; zero is floored at -90.
                float db = peak <= 0f ? -90f : Math.max(-90f, (float) (20.0 * Math.log10(peak)));
                chunkDb[ch] = db;
                // Hold falls 24 dB per second of audio: 480 frames at 48000 Hz is 0.01 s, so it
                // drops 0.24 dB unless the new peak is higher.
                holdDb[ch] = Math.max(db, holdDb[ch] - 24f * dtSec);
            }
            if (clipThisFrame) {
                clipped = true;
                clipCount++;
                totalClips++;
            }
            // Any nonzero sample resets silence to 0; 480 silent frames at 48000 Hz add 10 ms.
            silentMs = nonSilent ? 0 : silentMs + (frames * 1000L) / sampleRate;

            frameCount += frames;
            frameMarks.addLast(frameCount);
            peakHistory.addLast(chunkDb);
            // Keep about 1.5 s of chunk peaks; drop older ones.
            while (!frameMarks.isEmpty() && (frameCount - frameMarks.first()) * 1000L >= (long) 1500 * sampleRate) {
                // At 48000 Hz an entry goes once the total is 72000 frames past it; frameMarks and
                // peakHistory are removed in pairs so they stay aligned.
                frameMarks.removeFirst();
                peakHistory.removeFirst();
            }
        }
    }

    public final MeterReading snapshot(long takeFrameCount) {
        synchronized (lock) {
            List<Float> peaks = new ArrayList<>(channels);
            for (int ch = 0; ch < channels; ch++) {
                Float max = null;
                for (float[] row : peakHistory) {
                    float v = row[ch];
                    max = (max == null) ? v : Math.max(max, v);
                }
                // With no history yet, each channel reports -90 dB.
                peaks.add(max == null ? -90f : max);
            }
            List holdCopy;
            // The hold values are copied, so later pushes do not change the returned reading.
            if (holdDb.length == 0) {
                holdCopy = EmptyList.INSTANCE;
            } else if (holdDb.length == 1) {
                holdCopy = Collections.singletonList(holdDb[0]);
            } else {
                List<Float> values = new ArrayList<>(holdDb.length);
                for (float v : holdDb) values.add(v);
                holdCopy = values;
            }
            return new MeterReading(
                    peaks,
                    holdCopy,
                    clipped,
                    clipCount,
                    silentMs,
                    frameCount,
                    takeFrameCount,
                    sampleRate,
                    totalClips);
        }
    }
}
