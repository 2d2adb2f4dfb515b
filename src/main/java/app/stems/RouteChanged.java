/*
 * RecordResult reporting that capture moved to another device, given as an id and a display name.
 * The id is null when no device is known. Two results are equal only when both fields match.
 */
package app.stems;

public final class RouteChanged implements RecordResult {
    public final Integer routedId;
    public final String routedName;

    /**
     * A null name is not accepted, but a null id is.
     */
    public RouteChanged(Integer num, String str) {
        c4.i_2.e(str, "routedName");
        this.routedId = num;
        this.routedName = str;
    }

    public final Integer getRoutedId() {
        return this.routedId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteChanged)) {
            return false;
        }
        RouteChanged other = (RouteChanged) obj;
        if (!c4.i_2.a(this.routedId, other.routedId)) {
            return false;
        }
        return c4.i_2.a(this.routedName, other.routedName);
    }

    public final int hashCode() {
        Integer num = this.routedId;
        // A null id contributes 0 to the hash.
        return this.routedName.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return "RouteChanged(routedId=" + this.routedId + ", routedName=" + this.routedName + ")";
    }
}
