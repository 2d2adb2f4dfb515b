/*
 * Recorder state naming the input in use and its open spec; the getter, equality, hashing and text
 * form all rest on these two values.
 */
package app.stems;

import java.util.Objects;

public final class ArmedState implements RecorderState {
    public final AudioInput input;
    public final OpenSpec open;

    public ArmedState(AudioInput input, OpenSpec open) {
        this.input = input;
        this.open = open;
    }

    public final OpenSpec getOpen() {
        return open;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArmedState)) {
            return false;
        }
        ArmedState other = (ArmedState) o;
        // Both fields must match, and equals tolerates nulls in either.
        return Objects.equals(input, other.input) && Objects.equals(open, other.open);
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences both fields, so it needs input and open to be non-null.
        return input.hashCode() * 31 + open.hashCode();
    }

    @Override
    public final String toString() {
        return "Armed(input=" + input + ", open=" + open + ")";
    }
}
