/*
 * Talks to a MIDI device over a paired input and output port using requests and replies carried in
 * SysEx messages. Each request is encoded by SysexCodec with a 16-bit sequence number and sent in
 * chunks. The SysExReceiver attached to the output port puts every complete incoming SysEx message
 * on the shared replies queue, where sendRequest waits for the decoded reply with the same
 * sequence number. The other operations build a request and call sendRequest; createDirectory,
 * deleteFile and writeSamples treat the byte at index 5 of the reply as a status, while
 * readIdentity and listDirectory parse text and entries out of the reply.
 */
package app.quaralor;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiOutputPort;

import actions.SelectorLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import app.ui.compose.TextComposables;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.text.Charsets;

public final class RytmDevice implements AutoCloseable {

    public static final RytmAudioHelper Companion = new RytmAudioHelper();

    public final MidiDevice midiDevice;
    public final MidiDeviceInfo deviceInfo;
    public final MidiInputPort inputPort;
    public final MidiOutputPort outputPort;
    public final Function1 logger;
    /**
     * Filled by SysExReceiver on the MIDI callback thread with each complete raw SysEx message and
     * drained by sendRequest; it is created without a capacity bound.
     */
    public final LinkedBlockingQueue replies;
    public final SysExReceiver receiver;
    /**
     * Only read and incremented inside the synchronized sendRequest; its low 16 bits become each
     * request's sequence number, so sequence numbers wrap to 0 after 65535.
     */
    public int requestSeq;
    /**
     * Read by SysExReceiver on another thread, hence volatile; while true, every received SysEx
     * message is logged.
     */
    public volatile boolean probing;
    /**
     * Both identity strings stay empty until readIdentity has run.
     */
    public String productName;
    public String firmwareVersion;

    public RytmDevice(final MidiDevice midiDevice, final MidiDeviceInfo deviceInfo, final MidiInputPort inputPort, final MidiOutputPort outputPort, final Function1 logger) {
        this.midiDevice = midiDevice;
        this.deviceInfo = deviceInfo;
        this.inputPort = inputPort;
        this.outputPort = outputPort;
        this.logger = logger;

        this.replies = new LinkedBlockingQueue();
        this.probing = true;

        this.productName = "";
        this.firmwareVersion = "";

        // The receiver is created and connected only after replies exists, because incoming
        // messages are put straight onto that queue.
        this.receiver = new SysExReceiver(this);

        outputPort.connect(receiver);
    }

    /**
     * Sends two requests in turn and stores text found in each reply. In the first reply, byte 6
     * is added to 7 to find where the name starts, and the name runs to the first zero byte or the
     * end; for example reply[6] = 3 puts the name at index 10. A fallback name is used when that
     * start is not inside the reply. The second reply's text starts at fixed index 10 and is empty
     * when the reply has no more than 10 bytes.
     */
    public static final void readIdentity(final RytmDevice device) throws InterruptedException {
        // ping
        var reply = device.sendRequest(SysexCodec.createBuffer(1, 0).toByteArray(), 3000L);
        var offset = 7 + (reply[6] & 255);
        var end = offset;

        while (end < reply.length) {
            if (reply[end] == 0) break;
            else ++end;
        }

        String name;
        if (offset < reply.length) {
            name = new String(reply, offset, end - offset, Charsets.UTF_8);
        } else {
            name = "Elektron";
        }

        device.productName = name;

        Thread.sleep(50L);

        // software version
        reply = device.sendRequest(SysexCodec.createBuffer(2, 0).toByteArray(), 5000L);
        int versionEnd = 10;

        while (versionEnd < reply.length) {
            if (reply[versionEnd] == 0) break;
            else ++versionEnd;
        }

        String version;
        if (reply.length > 10) {
            version = new String(reply, 10, versionEnd - 10, Charsets.UTF_8);
        } else {
            version = "";
        }

        device.firmwareVersion = version;
    }

    /**
     * Synchronized, so only one request is in flight at a time and requestSeq and the replies
     * queue serve one caller. The expected reply type is the request type at index 4 with bit 0x80
     * set, e.g. 0x10 expects 0x90. The timeout counts from after the last chunk is sent. Checked
     * exceptions such as IOException and InterruptedException leave unchanged through rethrow.
     */
    public final synchronized byte[] sendRequest(byte[] message, long timeout) {
        try {
            int seq = 0xffff & this.requestSeq;

            ++this.requestSeq;

            int repType = message[4] & 255 | 128;

            // Clearing before sending drops replies left over from earlier requests, so they
            // cannot be taken for the answer to this one.
            this.replies.clear();

            long startTime = System.currentTimeMillis();

            byte reqType = message[4];
            int reqLen = message.length;

            this.logger.invoke(String.format("\u2192 0x%02x seq %d (%d B)", reqType, seq, reqLen));

            byte[] encoded = SysexCodec.encode(message, seq);

            int chunkSize;
            // Sends the encoded message in slices of at most 512 bytes; 1300 bytes go out as 512,
            // 512 and 276.
            for (int position = 0; position < encoded.length; position += chunkSize) {
                chunkSize = Math.min(512, encoded.length - position);
                this.inputPort.send(encoded, position, chunkSize);
            }

            long deadline = System.currentTimeMillis() + timeout;

            while (true) {
                long remaining = deadline - System.currentTimeMillis();

                // Each poll waits at least 1 ms. The loop ends when a poll returns nothing or the
                // deadline has passed, so a steady stream of unrelated replies cannot keep it waiting.
                byte[] raw = (byte[]) this.replies.poll(Math.max(1L, remaining), TimeUnit.MILLISECONDS);

                // A message taken from the queue after the deadline is discarded without being
                // checked.
                if (raw == null || remaining <= 0) {
                    break;
                }

                // decode may return null; the sequence number is read from bytes 2 and 3 of the
                // decoded reply, high byte first.
                byte[] reply = SysexCodec.decode(raw);

                // Skip anything that is not the answer to this request
                if (reply == null || reply.length < 5 || ((reply[2] & 255) << 8 | reply[3] & 255) != seq) {
                    continue;
                }

                // A reply that carries this request's sequence number but the wrong type fails the
                // request instead of being skipped.
                byte replyType = reply[4];
                if ((replyType & 255) != repType) {
                    throw new IOException("unexpected reply type");
                }

                // The logged status is byte 5, or -1 when the reply is only five bytes long.
                this.logger.invoke(String.format("  \u2190 0x%02x status %d in %d ms", replyType, reply.length > 5 ? (int) reply[5] : -1, System.currentTimeMillis() - startTime));

                return reply;
            }

            // Reached when the deadline passes or a poll times out before a matching reply
            // arrives.
            this.logger.invoke(String.format("  \u2717 no answer to 0x%02x after %d ms", message[4], timeout));

            throw new IOException(String.format("Rytm did not answer (type 0x%02x)", message[4]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parses a packed listing starting at index 5: each entry holds a 4-byte big-endian size at
     * entry offset + 4, a flag at + 9 where 'D' marks a directory, and a zero-terminated name from
     * + 10. For a first entry named "kick", the name spans 15 to 18, its terminator is at 19 and
     * the next entry starts at 20. Parsing stops once a name start would lie past the reply's end.
     */
    public final List listDirectory(String dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");

        ByteArrayOutputStream request = SysexCodec.createBuffer(16, 0);
        SysexCodec.writeString(request, dir);
        byte[] reply = this.sendRequest(request.toByteArray(), 5000L);
        var entries = new ArrayList();

        int offset = 5;

        while (true) {
            int nameStart = offset + 10;
            if (nameStart > reply.length) {
                break;
            }

            int size = ByteBuffer.wrap(reply, offset + 4, Integer.BYTES).getInt();
            boolean isDir = (char) reply[offset + 9] == 'D';

            int nameEnd = nameStart;
            while (nameEnd < reply.length) {
                if (reply[nameEnd] == 0) {
                    break;
                }
                ++nameEnd;
            }

            String name = new String(reply, nameStart, nameEnd - nameStart, SysexCodec.charset);
            entries.add(new ArchiveEntry(name, size, isDir));
            offset = nameEnd + 1;
        }

        // compareBy orders by the first selector and uses the second only to break ties;
        // sortedWith returns a new list.
        Function1[] selectors = {new SelectorLambdas(1), new SelectorLambdas(2)};
        return CollectionsKt.sortedWith(entries, ComparisonsKt.compareBy(selectors));
    }

    /**
     * Disconnects the receiver first so no further replies are queued, then closes the input port,
     * the output port and the device. Each step has its own try, so one failure does not stop the
     * later steps, and failures are passed to TextComposables.failure instead of propagating.
     */
    @Override
    public final void close() {
        MidiOutputPort outputPort = this.outputPort;
        try {
            outputPort.disconnect(this.receiver);
        } catch (Throwable t) {
            TextComposables.failure(t);
        }
        try {
            this.inputPort.close();
        } catch (Throwable t) {
            TextComposables.failure(t);
        }
        try {
            outputPort.close();
        } catch (Throwable t) {
            TextComposables.failure(t);
        }
        try {
            this.midiDevice.close();
        } catch (Throwable t) {
            TextComposables.failure(t);
        }
    }

    /**
     * A status byte of 0 at index 5 counts as failure; any other value counts as success.
     */
    public final void createDirectory(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");

            ByteArrayOutputStream request = SysexCodec.createBuffer(17, 0);
            SysexCodec.writeString(request, path);
            byte[] reply = this.sendRequest(request.toByteArray(), 5000L);

            if (reply[5] == 0) {
                throw new IOException("create dir failed");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void deleteFile(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");

            ByteArrayOutputStream request = SysexCodec.createBuffer(32, 0);
            SysexCodec.writeString(request, path);
            // Status 0 means the file was not removed.
            if (this.sendRequest(request.toByteArray(), 5000L)[5] == 0) {
                throw new IOException("delete failed");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uploads 16-bit samples as a file in three phases: an open request with the path and total
     * file size, which must return status 1 and a 4-byte handle at index 6; one or more block
     * writes addressed by that handle; and a close request with the handle and size. progress
     * receives the fraction of samples sent after each block.
     */
    public final void writeSamples(final String path, final short[] samples, final Function1 progress) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");

            final int totalBytes = samples.length * 2;

            final ByteArrayOutputStream openBuffer = SysexCodec.createBuffer(64, 4);
            SysexCodec.writeString(openBuffer, path);
            final byte[] openRequest = openBuffer.toByteArray();

            // File size including the 64-byte header
            final int fileSize = totalBytes + 64;
            // The file size is written at index 5 of the already built open request.
            SysexCodec.putInt(openRequest, 5, fileSize);

            final byte[] openReply = sendRequest(openRequest, 20_000L);

            if (openReply[5] != 1) {
                throw new IOException("Rytm refused the file (status " + (int) openReply[5] + ")");
            }

            final int fileHandle = ByteBuffer.wrap(openReply, 6, 4).getInt();

            int offset = 0;
            int blockIndex = 0;

            // The blockIndex == 0 condition makes even an empty sample array send one block, so
            // the header is always written; lastSampleIndex is then 0.
            while (offset < samples.length || blockIndex == 0) {
                final int lastSampleIndex = Math.max(0, samples.length - 1);
                final ByteArrayOutputStream blockBuffer = SysexCodec.createBuffer(66, 12);

                int capacity;
                int headerSize;

                if (blockIndex == 0) {
                    // The first block carries the sample header
                    final ByteBuffer headerBuffer = ByteBuffer.allocate(64);
                    headerBuffer.put((byte) 0);
                    final byte zero = (byte) 0;
                    headerBuffer.put(zero);
                    headerBuffer.put((byte) 0);
                    headerBuffer.put((byte) 0);
                    headerBuffer.putInt(totalBytes);
                    headerBuffer.putInt(48000);
                    headerBuffer.putInt(lastSampleIndex);
                    headerBuffer.putInt(lastSampleIndex);
                    headerBuffer.put(zero);

                    blockBuffer.write(headerBuffer.array());

                    // 8128 bytes of audio plus the 64-byte header make the first block 8192 bytes,
                    // the same as each full later block, so a block's file offset is blockIndex *
                    // 8192. For 10000 samples the blocks carry 4064, 4096 and 1840 samples at
                    // offsets 0, 8192 and 16384, ending at byte 20064, which is the file size.
                    capacity = 8128;
                    headerSize = 64;
                } else {
                    capacity = 8192;
                    headerSize = 0;
                }

                final int samplesToSend = Math.min(capacity / 2, samples.length - offset);
                final int audioBytes = samplesToSend * 2;
                final ByteBuffer audioBuffer = ByteBuffer.allocate(audioBytes);

                for (int i = 0; i < samplesToSend; i++) {
                    audioBuffer.putShort(samples[offset + i]);
                }

                blockBuffer.write(audioBuffer.array());

                final byte[] blockData = blockBuffer.toByteArray();

                // Handle, payload length and file offset are written into indices 5, 9 and 13 of
                // the block request.
                SysexCodec.putInt(blockData, 5, fileHandle);
                SysexCodec.putInt(blockData, 9, headerSize + audioBytes);
                SysexCodec.putInt(blockData, 13, blockIndex * 8192);

                final byte[] writeReply = sendRequest(blockData, 5_000L);
                final byte writeStatus = writeReply[5];

                if (writeStatus == 0) {
                    throw new IOException("write block " + blockIndex + " failed");
                }

                offset += samplesToSend;
                blockIndex++;

                // With an empty array the single header block reports progress 1.
                progress.invoke(samples.length == 0 ? 1f : (float) offset / samples.length);

                Thread.sleep(50L);
            }

            final byte[] closeBuffer = SysexCodec.createBuffer(65, 8).toByteArray();

            SysexCodec.putInt(closeBuffer, 5, fileHandle);
            SysexCodec.putInt(closeBuffer, 9, fileSize);

            final byte[] closeReply = sendRequest(closeBuffer, 5_000L);
            final byte closeStatus = closeReply[5];

            if (closeStatus == 0) {
                throw new IOException("close failed");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
