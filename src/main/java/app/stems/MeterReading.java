/*
 * Immutable snapshot of meter state built by LevelMeter.snapshot: per-channel peak and hold levels
 * in dB, clip flag and counts, silence time, frame totals and sample rate, compared and hashed on
 * all nine fields.
 */
package app.stems;

import kotlin.collections.EmptyList;

import java.util.List;

public final class MeterReading {
    public final List<Float> peakDb;
    /**
     * Stored as Object although the constructor takes a list, so equals and hashCode use whatever
     * the supplied list implements.
     */
    public final Object holdDb;
    public final boolean clipped;
    public final int clipCount;
    public final long silentMs;
    public final long frames;
    /**
     * Passed in by the caller of snapshot, while frames is the meter's own running total.
     */
    public final long takeFrames;
    public final int rate;
    public final int totalClips;

    public MeterReading(List<Float> peakDb, List<Float> holdDb, boolean clipped,
                        int clipCount, long silentMs, long frames, long takeFrames,
                        int rate, int totalClips) {
        this.peakDb = peakDb;
        this.holdDb = holdDb;
        this.clipped = clipped;
        this.clipCount = clipCount;
        this.silentMs = silentMs;
        this.frames = frames;
        this.takeFrames = takeFrames;
        this.rate = rate;
        this.totalClips = totalClips;
    }

    /**
     * Shared value with empty level lists, no clip, and every counter and the rate at zero.
     */
    public static final MeterReading EMPTY;

    static {
        List empty = EmptyList.INSTANCE;
        EMPTY = new MeterReading(empty, empty, false, 0, 0L, 0L, 0L, 0, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeterReading)) {
            return false;
        }
        MeterReading other = (MeterReading) o;
        // Calls equals on both lists directly, so peakDb and holdDb must be non-null; the rest are
        // primitive comparisons.
        return peakDb.equals(other.peakDb) && holdDb.equals(other.holdDb) && clipped == other.clipped
                && clipCount == other.clipCount && silentMs == other.silentMs && frames == other.frames
                && takeFrames == other.takeFrames && rate == other.rate && totalClips == other.totalClips;
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields in declaration order with multiplier 31, the same set that equals
        // compares.
        int result = peakDb.hashCode();
        result = result * 31 + holdDb.hashCode();
        result = result * 31 + Boolean.hashCode(clipped);
        result = result * 31 + Integer.hashCode(clipCount);
        result = result * 31 + Long.hashCode(silentMs);
        result = result * 31 + Long.hashCode(frames);
        result = result * 31 + Long.hashCode(takeFrames);
        result = result * 31 + Integer.hashCode(rate);
        return result * 31 + Integer.hashCode(totalClips);
    }

    @Override
    public final String toString() {
        return "MeterReading(peakDb=" + peakDb + ", holdDb=" + holdDb + ", clipped=" + clipped + ", clipCount="
                + clipCount + ", silentMs=" + silentMs + ", frames=" + frames + ", takeFrames=" + takeFrames
                + ", rate=" + rate + ", totalClips=" + totalClips + ")";
    }
}
