/*
 * Recorder state pairing the input that failed, which may be null, with the failure message,
 * compared and printed by both values.
 */
package app.stems;

import java.util.Objects;

public final class FailedState implements RecorderState {
    public final AudioInput input;
    public final String message;

    public FailedState(AudioInput input, String message) {
        this.input = input;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedState)) {
            return false;
        }
        FailedState other = (FailedState) o;
        return Objects.equals(input, other.input) && Objects.equals(message, other.message);
    }

    @Override
    public final int hashCode() {
        // A null input contributes 0, but message must be non-null here, although equals accepts a
        // null message.
        return (input == null ? 0 : input.hashCode()) * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(input=" + input + ", message=" + message + ")";
    }
}
