/*
 * Holds a named queue of sample buffers and the WavWriter they are meant for. It also keeps head
 * and tail indices, a buffer that starts empty, and a volatile TakeMeta that other threads can
 * read.
 */
package app.stems;

import java.util.concurrent.ArrayBlockingQueue;

public final class RecordingQueue {
    public final String name;
    public final ArrayBlockingQueue<short[]> queue;
    public final WavWriter writer;
    public int head;
    public int tail;
    public final short[] buffer;
    public volatile TakeMeta state;

    public RecordingQueue(String str, ArrayBlockingQueue capacity, WavWriter wavWriter) {
        this.name = str;
        this.queue = capacity;
        this.writer = wavWriter;
        // The buffer starts with length zero.
        this.buffer = new short[0];
    }
}
