/*
 * RecordResult that tells the recorder screen what to show. It carries whether the permission is
 * granted, whether a rationale is needed, the available inputs and a saved key that may be null.
 * Equality compares all four fields, and a null key contributes 0 to the hash.
 */
package app.stems;

import java.util.List;

public final class Show implements RecordResult {
    public final boolean granted;
    public final boolean rationale;
    public final List<AudioInputInfo> inputs;
    /**
     * This may be null, which equals and hashCode both handle.
     */
    public final String savedKey;

    public Show(boolean z, boolean z2, List<AudioInputInfo> list, String str) {
        this.granted = z;
        this.rationale = z2;
        this.inputs = list;
        this.savedKey = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show)) {
            return false;
        }
        Show other = (Show) obj;
        if (this.granted != other.granted) {
            return false;
        }
        if (this.rationale != other.rationale) {
            return false;
        }
        // The inputs compare as lists, so the same devices in a different order are not equal.
        if (!c4.i_2.a(this.inputs, other.inputs)) {
            return false;
        }
        return c4.i_2.a(this.savedKey, other.savedKey);
    }

    public final int hashCode() {
        int c = b.b_2.c(Boolean.hashCode(this.granted) * 31, 31, this.rationale);
        int hashCode = this.inputs.hashCode();
        String str = this.savedKey;
        return ((hashCode + c) * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Show(granted=" + this.granted + ", rationale=" + this.rationale + ", inputs=" + this.inputs + ", savedKey=" + this.savedKey + ")";
    }
}
