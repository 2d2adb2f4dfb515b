/*
 * Carries the message of a failed finalize step as a RecordResult value compared by that message
 * alone.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

/** Finalizing a take failed; carries the message. */
public final class FinalizeFailed implements RecordResult {
    public final String message;

    public FinalizeFailed(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinalizeFailed)) {
            return false;
        }
        FinalizeFailed other = (FinalizeFailed) o;
        return Intrinsics.areEqual(message, other.message);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the message directly, so the message must be non-null here; equals
        // compares through areEqual and works either way.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "FinalizeFailed(message=" + message + ")";
    }
}
