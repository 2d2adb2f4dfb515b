/*
 * Take event carrying the changed Take. Equality uses c4.Intrinsics.a on the takes and the hash
 * comes from Take.hashCode, so Take's own equality decides whether two events match.
 */
package app.stems;

public final class TakeUpdated implements TakeEvent {
    public final Take take;

    public TakeUpdated(Take take) {
        this.take = take;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TakeUpdated)) {
            return false;
        }
        TakeUpdated updated = (TakeUpdated) object;
        if (!c4.Intrinsics.a(this.take, updated.take)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.take.hashCode();
    }

    @Override
    public final String toString() {
        return "TakeUpdated(take=" + this.take + ")";
    }
}
