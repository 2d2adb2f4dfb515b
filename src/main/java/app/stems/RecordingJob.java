/*
 * A job's status, stems, optional error and queue number.
 */
package app.stems;

import java.util.List;

public record RecordingJob(String status, List stems, String error, int queue) {

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = result * 31 + stems.hashCode();
        // error is the one component hashed as 0 when null.
        result = result * 31 + (error == null ? 0 : error.hashCode());
        return result * 31 + Integer.hashCode(queue);
    }

    @Override
    public String toString() {
        return "Job(status=" + status + ", stems=" + stems + ", error=" + error + ", queue=" + queue + ")";
    }
}
