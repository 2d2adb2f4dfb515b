/*
 * Command to begin a take, carrying its identifier and a limit in seconds, with equality, hashing
 * and text form over both values.
 */
package app.stems;

import java.util.Objects;

public final class StartTake implements Command {
    public final String takeId;
    public final int maxSeconds;

    public StartTake(String takeId, int maxSeconds) {
        this.takeId = takeId;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartTake)) {
            return false;
        }
        StartTake other = (StartTake) o;
        // Both the identifier and the limit must match; identifiers compare null-tolerantly.
        return Objects.equals(takeId, other.takeId) && maxSeconds == other.maxSeconds;
    }

    @Override
    public final int hashCode() {
        // Hashing requires a non-null takeId, unlike equals; the limit is folded in with the
        // multiply-by-31 scheme.
        return takeId.hashCode() * 31 + Integer.hashCode(maxSeconds);
    }

    @Override
    public final String toString() {
        return "StartTake(takeId=" + takeId + ", maxSeconds=" + maxSeconds + ")";
    }
}
