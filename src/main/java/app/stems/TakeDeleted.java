/*
 * Take event that names a deleted take by id. Equality uses c4.Intrinsics.a on the ids and the
 * hash is the id's hashCode, so two events for the same id are equal.
 */
package app.stems;

public final class TakeDeleted implements TakeEvent {
    public final String id;

    public TakeDeleted(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TakeDeleted)) {
            return false;
        }
        TakeDeleted deleted = (TakeDeleted) object;
        if (!c4.Intrinsics.a(this.id, deleted.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "TakeDeleted(id=" + this.id + ")";
    }
}
