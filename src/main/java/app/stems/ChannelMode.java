/*
 * Channel choice for a sample: mix, left or right; UiCallback stores it in pendingUpload.
 */
package app.stems;

public enum ChannelMode {
    MIX,
    LEFT,
    RIGHT;

    public static final SampleCodec Companion = new SampleCodec();

    private ChannelMode() {
    }
}
