/*
 * Command value carrying the StopReason that ends a take. Equality compares the reasons with ==
 * and the hash is the reason's own, so two EndTakes with the same reason are equal.
 */
package app.stems;

public final class EndTake implements Command {
    public final StopReason reason;

    public EndTake(StopReason finishReason) {
        reason = finishReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { }
        else if (obj instanceof EndTake) {
            return this.reason == ((EndTake) obj).reason;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "EndTake(reason=" + this.reason + ")";
    }
}
