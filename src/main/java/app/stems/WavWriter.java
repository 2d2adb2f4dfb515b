/*
 * Streams 16-bit PCM to a WAV file. The constructor opens the file and writes the header from
 * RecordingUtils.wavHeader. writeSamples turns interleaved shorts into little-endian bytes through
 * a reused array and counts frames. close flushes, syncs and closes the stream, then reopens the
 * file to write the RIFF and data sizes at offsets 4 and 40. The size fields are correct only
 * after close has finished.
 */
package app.stems;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavWriter implements Closeable {
    public final File file;
    public final int channels;
    public final FileOutputStream stream;
    public final BufferedOutputStream output;
    /**
     * This grows on demand and never shrinks, so it is reused across writes.
     */
    public byte[] buffer;
    /**
     * This counts frames, not samples or bytes, and it drives the sizes written by close.
     */
    public long frameCount;
    /**
     * This is set before flushing, so a close that throws is not retried by a second call.
     */
    public boolean closed;

    public WavWriter(File file, int rate, int channels) throws IOException {
        this.file = file;
        this.channels = channels;
        this.stream = new FileOutputStream(file);
        // The 262144-byte (256 KiB) buffer cuts down on small writes to the file.
        this.output = new BufferedOutputStream(this.stream, 262144);
        this.buffer = new byte[0];
        // If the header write fails, the stream is closed and the error rethrown, so a failed
        // constructor does not leave the file open.
        try {
            this.output.write(RecordingUtils.wavHeader(rate, channels));
        } catch (Throwable th) {
            try {
                this.stream.close();
            } catch (Throwable th2) {
                a.a_2.E(th2);
            }
            throw th;
        }
    }

    public final void writeSamples(short[] input, int frames) throws IOException {
        int sampleCount = frames * this.channels;
        // For example, 256 stereo frames make 512 samples and need 1024 bytes.
        if (this.buffer.length < sampleCount * 2) {
            this.buffer = new byte[sampleCount * 2];
        }
        byte[] output = this.buffer;
        c4.i_2.e(output, "dst");
        int pos = 0;
        for (int i = 0; i < sampleCount; i++) {
            int j = pos + 1;
            // The low byte is written before the high byte, which is the little-endian order WAV
            // expects.
            output[pos] = (byte) input[i];
            pos = j + 1;
            output[j] = (byte) (input[i] >> 8);
        }
        this.output.write(this.buffer, 0, sampleCount * 2);
        this.frameCount += frames;
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.stream;
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.output.flush();
            // sync pushes the data to storage before the stream closes and the header is patched.
            fileOutputStream.getFD().sync();
        } finally {
            fileOutputStream.close();
        }
        // Patch the RIFF and data chunk sizes in the header now that the length is known
        RandomAccessFile randomAccessFile = new RandomAccessFile(this.file, "rw");
        try {
            // For example, 48000 stereo frames give 192000 data bytes, so the RIFF size at offset
            // 4 is 192036 and the data size at offset 40 is 192000.
            long dataBytes = this.frameCount * this.channels * 2L;
            ByteBuffer order = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.seek(4L);
            randomAccessFile.write(order.putInt(0, (int) (dataBytes + 36)).array());
            randomAccessFile.seek(40L);
            randomAccessFile.write(order.putInt(0, (int) dataBytes).array());
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                s2.g_2.g(randomAccessFile, th);
            }
        }
        randomAccessFile.close();
    }
}
