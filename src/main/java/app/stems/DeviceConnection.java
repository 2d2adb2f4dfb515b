package app.stems;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiOutputPort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.lambdas.SortKeySelector;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * One open MIDI SysEx session with the Rytm: send a request packet and wait for the
 * device's reply with the matching sequence number.
 */
public final class DeviceConnection implements AutoCloseable {

    public static final DeviceConnectionCompanion Companion = new DeviceConnectionCompanion();

    public final MidiDevice midiDevice;
    public final MidiDeviceInfo deviceInfo;
    /** Port we send TO the device on. */
    public final MidiInputPort inputPort;
    /** Port we receive FROM the device on. */
    public final MidiOutputPort outputPort;
    public final Function1 logger;

    public final LinkedBlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
    public volatile boolean open = true;
    public int seqNo = 0;

    /** Filled in by {@link #readIdentity}. */
    public String deviceName = "";
    public String firmwareVersion = "";

    public final SysExReceiver receiver;

    public DeviceConnection(MidiDevice midiDevice, MidiDeviceInfo deviceInfo,
                            MidiInputPort inputPort, MidiOutputPort outputPort,
                            Function1 logger) {
        this.midiDevice = midiDevice;
        this.deviceInfo = deviceInfo;
        this.inputPort = inputPort;
        this.outputPort = outputPort;
        this.logger = logger;
        this.receiver = new SysExReceiver(this);
        outputPort.connect(receiver);
    }

    /**
     * Sends two requests in turn, a ping for the device name and then one for the software
     * version, and stores both results on the connection.
     */
    public static void readIdentity(DeviceConnection connection) throws InterruptedException {
        // ping
        byte[] r = connection.sendAndAwait(SysexCodec.newPacket(1, 0).toByteArray(), 3000);
        // Index 6 holds a length; the name starts that many bytes past index 7. For example, a
        // value of 3 puts the name at index 10. If that index lies past the reply, the fixed
        // fallback name is used.
        int i = (r[6] & 0xFF) + 7;  // the name follows a block whose length is stored at index 6
        // The name ends at the first zero byte, or at the end of the reply if there is none.
        int j = i; while (j < r.length && r[j] != 0) j++;
        connection.deviceName = i < r.length
                ? new String(r, i, j - i, Charsets.UTF_8) : "Elektron";
        Thread.sleep(50);
        // software version
        byte[] fw = connection.sendAndAwait(SysexCodec.newPacket(2, 0).toByteArray(), 5000);
        // The version text starts at the fixed index 10 and runs to the first zero byte. A reply
        // of 10 bytes or fewer gives an empty version.
        j = 10; while (j < fw.length && fw[j] != 0) j++;
        connection.firmwareVersion = fw.length > 10
                ? new String(fw, 10, j - 10, Charsets.UTF_8) : "";
    }

    /** Send the request and return the reply whose sequence no. matches. */
    public synchronized byte[] sendAndAwait(byte[] message, long timeoutMs) {
        // The method is synchronized so only one request is in flight at a time. Clearing the
        // queue and matching by sequence number rely on that.
        try {
            // Sequence numbers wrap at 16 bits because encode stores only two bytes of them.
            int seq = (seqNo++) & 0xFFFF;
            // A reply's type is the request type with the top bit set. For example, request 0x10
            // expects reply 0x90.
            int wantReply = 0x80 | (message[4] & 0xFF);
            // Drops replies left over from earlier requests, such as one that timed out, before
            // the new request goes out.
            replies.clear();
            long t0 = System.currentTimeMillis();
            logger.invoke(String.format("→ 0x%02x seq %d (%d B)", message[4], seq, message.length));
            byte[] wire = SysexCodec.encode(message, seq);
            final int MTU = 512;
            // The wire goes out in chunks of at most 512 bytes. For example, 1300 bytes are sent
            // as 512, 512 and 276.
            for (int off = 0; off < wire.length; off += MTU) {
                int len = Math.min(MTU, wire.length - off);
                inputPort.send(wire, off, len);
            }
            long deadline = System.currentTimeMillis() + timeoutMs;
            byte[] raw;
            // Each poll waits only for the time left until the deadline, and at least 1 ms. The
            // total wait therefore stays near timeoutMs however many unrelated replies arrive. A
            // null from poll or a passed deadline ends the loop as a timeout.
            while (System.currentTimeMillis() < deadline && (raw = (byte[]) replies.poll(
                    Math.max(1, deadline - System.currentTimeMillis()),
                    TimeUnit.MILLISECONDS)) != null) {
                byte[] d = SysexCodec.decode(raw);
                // Replies that fail to decode or are shorter than five bytes are skipped rather
                // than failing the request.
                if (d == null || d.length < 5) continue;
                int replySeq = ((d[2] & 0xFF) << 8) | (d[3] & 0xFF);
                if (replySeq != seq) continue; // another packet's reply — keep waiting
                // A matching sequence number with the wrong type is an error, not a reason to keep
                // waiting.
                if ((d[4] & 0xFF) != wantReply) throw new IOException("unexpected reply type");
                logger.invoke(String.format("  ← 0x%02x status %d in %d ms", d[4],
                        d.length > 5 ? d[5] : -1,
                        System.currentTimeMillis() - t0));
                return d;
            }
            logger.invoke(String.format("  ✗ no answer to 0x%02x after %d ms",
                    message[4], timeoutMs));
            throw new IOException(String.format(
                    "Rytm did not answer (type 0x%02x)", message[4]));
        } catch (Throwable thrown) {
            // Lets IOException and InterruptedException leave the method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /** List a remote directory, sorted. */
    public List<FileEntry> listDir(String dir) {
        ByteArrayOutputStream request = SysexCodec.newPacket(16, 0);
        SysexCodec.writeString(request, dir);
        byte[] r = sendAndAwait(request.toByteArray(), 5000);
        List<FileEntry> out = new ArrayList<>();
        // Each entry has 4 bytes not read here, a 4-byte big-endian size, one byte not read, a
        // type character at offset 9 ('D' marks a directory) and a zero-terminated name. The loop
        // needs at least those 10 fixed bytes.
        int i = 5; // first entry starts at index 5
        while (i + 10 <= r.length) {
            int size = ByteBuffer.wrap(r, i + 4, 4).getInt();
            char nodeType = (char) (r[i + 9] & 0xFF);
            int j = i + 10;
            while (j < r.length && r[j] != 0) j++;
            String name = new String(r, i + 10, j - (i + 10), SysexCodec.CHARSET);
            out.add(new FileEntry(name, size, nodeType == 'D'));
            i = j + 1;
        }
        return CollectionsKt.sortedWith(out,
                ComparisonsKt.compareBy(new SortKeySelector(6), new SortKeySelector(7)));
    }

    /**
     * Upload 16-bit PCM samples to a file on the device in blocks of 8192 bytes,
     * reporting the uploaded fraction to {@code progress}.
     */
    public void writeFile(String path, short[] samples, Function1 progress) {
        try {
            // Two bytes per 16-bit sample. Both the open and the close announce this plus the
            // 64-byte header.
            int sizeBytes = samples.length * 2;
            int headerSize = 64;

            // 1. open
            ByteArrayOutputStream openRequest = SysexCodec.newPacket(64, 4);
            SysexCodec.writeString(openRequest, path);
            byte[] open = openRequest.toByteArray();
            // Patches the total length, big-endian, into the 4 zero bytes reserved at index 5 by
            // newPacket(64, 4).
            SysexCodec.putIntAt(open, 5, sizeBytes + headerSize);
            byte[] reply = sendAndAwait(open, 20000);
            // Status 1 means accepted. Anything else aborts before any block is sent.
            if (reply[5] != 1) throw new IOException("Rytm refused the file (status " + reply[5] + ")");
            int fileno = ByteBuffer.wrap(reply, 6, 4).getInt();

            // 2. write blocks
            final int maxBlockBytes = 8192;
            // The blockOffset == 0 condition makes an empty sample array still send one block
            // carrying just the header. The offset advances 8192 bytes per block.
            for (int i = 0, blockOffset = 0;
                 i < samples.length || blockOffset == 0;
                 blockOffset += maxBlockBytes) {
                // This is 0 for both an empty array and a single sample.
                int slots = Math.max(0, samples.length - 1); // index of the last sample
                // The 12 reserved bytes at index 5 hold the file number, the byte count and the
                // offset, which are patched below.
                java.io.ByteArrayOutputStream pkt = SysexCodec.newPacket(66, 12);
                // only the first block carries the 64-byte file header
                int headerBytesThisBlock = (blockOffset == 0) ? 64 : 0;
                if (blockOffset == 0) {
                    ByteBuffer hdr = ByteBuffer.allocate(64);
                    hdr.put((byte) 0x00); hdr.put((byte) 0x00);
                    hdr.put((byte) 0x00); hdr.put((byte) 0x00);
                    hdr.putInt(samples.length * 2);               // Data size
                    hdr.putInt(48000);                            // Sample rate
                    hdr.putInt(slots);
                    hdr.putInt(slots);
                    hdr.put((byte) 0x00);
                    pkt.write(hdr.array());
                }
                int maxPayloadBytes = maxBlockBytes - headerBytesThisBlock;
                // The first block takes (8192 - 64) / 2 = 4064 samples, and later blocks take
                // 4096. For example, 10000 samples go out as 4064, 4096 and 1840 at offsets 0,
                // 8192 and 16384.
                int sampleCount = Math.min(maxPayloadBytes / 2, samples.length - i);
                // ByteBuffer writes big-endian by default.
                ByteBuffer pcm = ByteBuffer.allocate(sampleCount * 2); // big-endian
                for (int k = 0; k < sampleCount; k++) pcm.putShort(samples[i + k]);
                pkt.write(pcm.array());
                // patch file number, data size and data offset (big-endian)
                byte[] routing = pkt.toByteArray();
                SysexCodec.putIntAt(routing, 5, fileno);
                SysexCodec.putIntAt(routing, 9, headerBytesThisBlock + pcm.capacity());
                SysexCodec.putIntAt(routing, 13, blockOffset);
                i += sampleCount;
                // Only status 0 counts as failure.
                if (sendAndAwait(routing, 5000)[5] == 0) {
                    throw new IOException("write block " + (blockOffset / 8192) + " failed");
                }
                progress.invoke(samples.length == 0 ? 1f : (float) i / samples.length);
                Thread.sleep(50);
            }

            // 3. close
            byte[] close = SysexCodec.newPacket(65, 8).toByteArray();
            SysexCodec.putIntAt(close, 5, fileno);
            // The close repeats the full length announced at open.
            SysexCodec.putIntAt(close, 9, sizeBytes + headerSize);
            if (sendAndAwait(close, 5000)[5] == 0) throw new IOException("close failed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Create a remote folder. */
    public void createDir(String path) {
        try {
            ByteArrayOutputStream request = SysexCodec.newPacket(17, 0);
            SysexCodec.writeString(request, path);
            if (sendAndAwait(request.toByteArray(), 5000)[5] == 0)
                throw new IOException("create dir failed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each step has its own try, so one failure does not skip the rest. The receiver is detached
     * before the ports close.
     */
    @Override public void close() {
        try { outputPort.disconnect(receiver); } catch (Throwable ignored) {}
        try { inputPort.close(); } catch (Throwable ignored) {}
        try { outputPort.close(); } catch (Throwable ignored) {}
        try { midiDevice.close(); } catch (Throwable ignored) {}
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
