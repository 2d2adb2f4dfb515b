/*
 * Recorder state during a take, holding the input, its open format, the take id and the length
 * limit, and compared on all four.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

/** Recording state: input, open format, take id and length limit in seconds. */
public final class Recording implements RecorderState {
    public final AudioInputInfo input;
    public final OpenFormat open;
    public final String takeId;
    /**
     * Limit in seconds as given by the caller; nothing here checks or enforces it.
     */
    public final int maxSeconds;

    public Recording(AudioInputInfo input, OpenFormat open, String takeId, int maxSeconds) {
        this.input = input;
        this.open = open;
        this.takeId = takeId;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recording)) {
            return false;
        }
        Recording other = (Recording) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        if (!Intrinsics.areEqual(open, other.open)) {
            return false;
        }
        if (!Intrinsics.areEqual(takeId, other.takeId)) {
            return false;
        }
        return maxSeconds == other.maxSeconds;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on input, open and takeId directly, so all three must be non-null for
        // hashing.
        int result = input.hashCode();
        result = result * 31 + open.hashCode();
        result = result * 31 + takeId.hashCode();
        return result * 31 + Integer.hashCode(maxSeconds);
    }

    @Override
    public final String toString() {
        return "Recording(input=" + input + ", open=" + open + ", takeId=" + takeId + ", maxSeconds=" + maxSeconds + ")";
    }
}
