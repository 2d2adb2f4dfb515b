/*
 * Shared state of one recording: the capture config, meters, clock and silence gate it was built
 * with, a reusable chunk buffer, a lock object, and counters. framesRecorded, lastChunk,
 * droppedChunks, stopped and state are volatile, so a write on one thread is seen by readers on
 * others. SampleWriter updates the first three.
 */
package app.stems;

public final class RecordingSession {
    public final AudioCapture config;
    public final d2.j_2 timer;
    public final LevelMeter pipeline;
    public final PeakMeter encoder;
    public final FrameClock listener;
    public final Dispatcher silenceGate;
    public final int chunkFrames;
    public final int channelCount;
    public final short[] buffer;
    public final Object lock;
    public volatile int state;
    public int fillCount;
    public volatile long framesRecorded;
    public volatile int lastChunk;
    public volatile boolean stopped;
    public volatile int droppedChunks;
    public long position;
    public int readIndex;

    public RecordingSession(AudioCapture config, d2.j_2 timer, LevelMeter pipeline, PeakMeter encoder, FrameClock listener, Dispatcher silenceGate) {
        this.config = config;
        this.timer = timer;
        this.pipeline = pipeline;
        this.encoder = encoder;
        this.listener = listener;
        this.silenceGate = silenceGate;
        // 20 ms worth of frames per chunk
        this.chunkFrames = config.sampleRate * 20 / 1000;
        this.channelCount = config.channels;
        // At 48000 Hz stereo this gives 960 frames and 1920 shorts; at 44100 Hz, integer division
        // gives 882 frames.
        this.buffer = new short[this.chunkFrames * this.channelCount];
        this.lock = new Object();
    }
}
