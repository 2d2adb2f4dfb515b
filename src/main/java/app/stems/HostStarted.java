/*
 * Records the outcome of starting the recording host as a RecordResult value: the permission flag,
 * the rationale flag and the list of inputs, compared field by field.
 */
package app.stems;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Host start result: whether permission was granted, whether to show a rationale, and the inputs. */
public final class HostStarted implements RecordResult {
    public final boolean granted;
    public final boolean rationale;
    public final List<AudioInputInfo> inputs;

    public HostStarted(boolean granted, boolean rationale, List<AudioInputInfo> inputs) {
        this.granted = granted;
        this.rationale = rationale;
        this.inputs = inputs;
    }

    public final boolean getRationale() {
        return rationale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostStarted)) {
            return false;
        }
        HostStarted other = (HostStarted) o;
        // The two flags are checked before the list, so a flag mismatch returns false without
        // comparing inputs.
        if (granted != other.granted) {
            return false;
        }
        if (rationale != other.rationale) {
            return false;
        }
        return Intrinsics.areEqual(inputs, other.inputs);
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in declaration order with multiplier 31, the same fields
        // that equals compares.
        int result = Boolean.hashCode(granted);
        result = result * 31 + Boolean.hashCode(rationale);
        return result * 31 + inputs.hashCode();
    }

    @Override
    public final String toString() {
        return "HostStarted(granted=" + granted + ", rationale=" + rationale + ", inputs=" + inputs + ")";
    }
}
