/*
 * Three states of the audio permission flow: asking, showing a rationale, or blocked.
 */
package app.stems;

public enum PermissionState {
    ASKING,
    RATIONALE,
    BLOCKED,
}
