/*
 * Bundles what one capture run needs: the input, the open AudioCapture, its mode, the session, the
 * level and peak meters, and the frame clock. thread is set after construction. running starts
 * true and is volatile, so a write to it from one thread is seen by the others.
 */
package app.stems;

public final class RecordingWorker {
    public Thread thread;
    public final AudioInputInfo input;
    public final AudioCapture settings;
    public final AudioInputMode source;
    public final RecordingSession sink;
    public final LevelMeter writer;
    public final PeakMeter meter;
    public final FrameClock router;
    public volatile boolean running;

    public RecordingWorker(AudioInputInfo audioInputInfo,
                           AudioCapture audioCapture, AudioInputMode source, RecordingSession recording,
                           LevelMeter levelMeter, PeakMeter peakMeter, FrameClock frameClock) {
        c4.i_2.e(audioInputInfo, "input");
        c4.i_2.e(source, "source");
        this.input = audioInputInfo;
        this.settings = audioCapture;
        this.source = source;
        this.sink = recording;
        this.writer = levelMeter;
        this.meter = peakMeter;
        this.router = frameClock;
        this.running = true;
    }
}
