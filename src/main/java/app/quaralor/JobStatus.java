/*
 * Holds one job's reported state in four public final fields: a status string, a list of stem
 * strings, an error string that may be null, and a queue number. equals, hashCode and toString all
 * use the same four fields, so two instances with equal field values compare equal, hash alike and
 * print alike.
 */
package app.quaralor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class JobStatus {
    public final String status;
    public final List<String> stems;
    public final String error;
    public final int queue;

    public JobStatus(final String status, final List<String> stems, final String error, final int queue) {
        this.status = status;
        this.stems = stems;
        this.error = error;
        this.queue = queue;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JobStatus)) {
            return false;
        } else {
            final JobStatus job = (JobStatus) other;
            // Intrinsics.areEqual treats two nulls as equal, so status, stems and error are
            // compared null-safely; queue is compared last as a plain int.
            if (!Intrinsics.areEqual(this.status, job.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stems, job.stems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, job.error)) {
                return false;
            } else {
                return this.queue == job.queue;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.status.hashCode();
        result = result * 31 + this.stems.hashCode();
        final String error = this.error;
        // A null error contributes 0, and the running value is multiplied by 31 once more before
        // queue is added, giving ((h(status)*31 + h(stems))*31 + h(error))*31 + queue.
        result = (result * 31 + (error == null ? 0 : error.hashCode())) * 31;
        return result + Integer.hashCode(this.queue);
    }

    @Override
    public final String toString() {
        return "Job(status=" + this.status + ", stems=" + this.stems + ", error=" + this.error + ", queue=" + this.queue + ")";
    }
}
