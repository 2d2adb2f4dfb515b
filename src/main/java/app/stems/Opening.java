/*
 * Recorder state for an input being opened, compared, hashed and printed by that input alone.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

public final class Opening implements RecorderState {
    public final AudioInputInfo input;

    public Opening(AudioInputInfo input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Opening)) {
            return false;
        }
        Opening other = (Opening) o;
        // Equal when both inputs are equal under AudioInputInfo's own equals; hashCode needs a
        // non-null input.
        return Intrinsics.areEqual(input, other.input);
    }

    @Override
    public final int hashCode() {
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "Opening(input=" + input + ")";
    }
}
