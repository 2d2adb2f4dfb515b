/*
 * Recorder state that holds the input, open format, take id and stop reason while a take is
 * finishing.
 */
package app.stems;

public record FinalizingState(AudioInputInfo input,
                              OpenFormat open,
                              String takeId,
                              StopReason reason) implements RecorderState {

    /**
     * Combines the four components with the factor 31. A null component throws here.
     */
    @Override
    public int hashCode() {
        int result = input.hashCode();
        result = result * 31 + open.hashCode();
        result = result * 31 + takeId.hashCode();
        return result * 31 + reason.hashCode();
    }

    @Override
    public String toString() {
        return "Finalizing(input=" + input + ", open=" + open + ", takeId=" + takeId + ", reason=" + reason + ")";
    }
}
