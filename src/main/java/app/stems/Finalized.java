/*
 * Wraps a finished take as a RecordResult whose equality, hash and text form all come from the
 * take.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

/** A finished take. */
public final class Finalized implements RecordResult {
    public final Take take;

    public Finalized(Take take) {
        this.take = take;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Finalized)) {
            return false;
        }
        Finalized other = (Finalized) o;
        // Two results are equal when their takes are equal under Take's own equals.
        return Intrinsics.areEqual(take, other.take);
    }

    @Override
    public final int hashCode() {
        return take.hashCode();
    }

    @Override
    public final String toString() {
        return "Finalized(take=" + take + ")";
    }
}
