/*
 * Recorder state saying a permission is needed, carrying why.
 */
package app.stems;

public record PermissionNeeded(PermissionState why) implements RecorderState {

    @Override
    public int hashCode() {
        return why.hashCode();
    }

    @Override
    public String toString() {
        return "NeedsPermission(why=" + why + ")";
    }
}
