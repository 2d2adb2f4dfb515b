/*
 * Holds one job's id, name, model, status, stem list and creation time as a value compared and
 * hashed on all six fields.
 */
package app.stems;

import java.util.List;

/** One job: id, name, model, status, stems and creation time. */
public final class JobInfo {
    public final String id;
    public final String name;
    public final String model;
    public final String status;
    /**
     * Typed as Object though the constructor takes a List<String>, so equality and hashing of
     * stems rely on the list's own equals and hashCode.
     */
    public final Object stems;
    public final long created;

    public JobInfo(String id, String name, String model, String status, List<String> stems, long created) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.status = status;
        this.stems = stems;
        this.created = created;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobInfo)) {
            return false;
        }
        JobInfo other = (JobInfo) o;
        // Calls equals on each reference field directly, so every reference field must be
        // non-null; created is compared as a plain long.
        return id.equals(other.id) && name.equals(other.name) && model.equals(other.model)
                && status.equals(other.status) && stems.equals(other.stems) && created == other.created;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + model.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + stems.hashCode();
        return result * 31 + Long.hashCode(created);
    }

    @Override
    public final String toString() {
        return "JobInfo(id=" + id + ", name=" + name + ", model=" + model + ", status=" + status + ", stems=" + stems
                + ", created=" + created + ")";
    }
}
