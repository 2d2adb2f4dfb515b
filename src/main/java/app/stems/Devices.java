/*
 * Wraps the list of available audio inputs as a RecordResult whose equality, hash and text form
 * depend only on that list.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Result listing the available audio inputs. */
public final class Devices implements RecordResult {
    public final List<AudioInputInfo> inputs;

    public Devices(List<AudioInputInfo> inputs) {
        this.inputs = inputs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Devices)) {
            return false;
        }
        Devices other = (Devices) o;
        // Lists are compared by content, so two results holding equal inputs in the same order are
        // equal.
        return Intrinsics.areEqual(inputs, other.inputs);
    }

    @Override
    public final int hashCode() {
        return inputs.hashCode();
    }

    @Override
    public final String toString() {
        return "Devices(inputs=" + inputs + ")";
    }
}
