// Host stand-in (not the real device): a drum machine on USB MIDI as the app sees it, answering the
// SysEx protocol of protocols.md §1 from an in-memory +Drive. It keeps what is written, lists it
// back and refuses what the protocol says to refuse. Wired to MidiManager by ShadowRytmMidiManager.
// Added request 0x20 (delete): path + NUL @5; status 1 when the file or empty folder was removed.
package host;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FakeRytm {
    static final byte[] HEADER = {(byte) 0xF0, 0x00, 0x20, 0x3C, 0x10, 0x00};
    static final Charset NAMES = Charset.forName("windows-1252");
    static final int MAX_FILE = 64 << 20;

    public final String name;
    public final String version;
    // path -> null for a folder, else the file's bytes
    private final TreeMap<String, byte[]> drive = new TreeMap<>();
    private final Map<Integer, Open> open = new HashMap<>();
    private final List<Integer> requests = new ArrayList<>();
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private boolean inSysEx, silent;
    private int refuse = 1, nextHandle = 1;

    private static final class Open {
        final String path;
        final byte[] data;
        Open(String path, int size) { this.path = path; this.data = new byte[size]; }
    }

    public FakeRytm() { this("Analog Rytm MKII", "1.70"); }

    public FakeRytm(String name, String version) {
        this.name = name;
        this.version = version;
        drive.put("/", null);
    }

    /** Host -> device bytes in pieces of any size; returns the whole messages to send back. */
    public synchronized byte[][] receive(byte[] bytes, int offset, int count) {
        List<byte[]> out = new ArrayList<>();
        for (int i = offset; i < offset + count; i++) {
            int b = bytes[i] & 0xff;
            if (b == 0xF0) { message.reset(); inSysEx = true; }
            if (!inSysEx || b >= 0xF8) continue;
            message.write(b);
            if (b == 0xF7) {
                inSysEx = false;
                byte[] reply = silent ? null : answer(message.toByteArray());
                if (reply != null) out.add(reply);
            }
        }
        return out.toArray(new byte[0][]);
    }

    // ---- test hooks ----

    /** While silent, requests are dropped unanswered (the host times out). */
    public synchronized void silent(boolean on) { silent = on; }

    /** Refuse every open-for-write with this status (1 = accept again). */
    public synchronized void refuseWrites(int status) { refuse = status; }

    /** Names in a folder, sorted; empty when it is not a folder. */
    public synchronized List<String> list(String folder) {
        List<String> names = new ArrayList<>();
        for (String p : children(norm(folder))) names.add(p.substring(p.lastIndexOf('/') + 1));
        return names;
    }

    /** The bytes of a file (64-byte header + big-endian PCM), or null. */
    public synchronized byte[] file(String path) {
        byte[] b = drive.get(norm(path));
        return b == null ? null : b.clone();
    }

    public synchronized boolean exists(String path) { return drive.containsKey(norm(path)); }

    /** Puts a file, making missing parent folders. */
    public synchronized void putFile(String path, byte[] content) {
        String p = norm(path);
        mkdirs(parent(p));
        drive.put(p, content.clone());
    }

    /** Makes a folder and any missing parents. */
    public synchronized void mkdir(String path) { mkdirs(norm(path)); }

    /** Request types received so far, oldest first. */
    public synchronized List<Integer> requestTypes() { return new ArrayList<>(requests); }

    // ---- protocol ----

    private byte[] answer(byte[] msg) {
        // Unlike a real device, whose identity reply carries its own firmware revision, this reply
        // is a fixed byte sequence; the name and version given to the constructor change only the
        // answers to requests 0x01 and 0x02.
        if (msg.length == 6 && msg[1] == 0x7E && msg[3] == 0x06 && msg[4] == 0x01) {
            // universal identity reply: manufacturer 00 20 3C, family, model, version 1.70
            return new byte[] {(byte) 0xF0, 0x7E, msg[2], 0x06, 0x02, 0x00, 0x20, 0x3C, 0x07, 0x00, 0x0E, 0x00, 0x01, 0x07, 0x00, 0x00, (byte) 0xF7};
        }
        if (msg.length < 12) return null;
        for (int i = 0; i < HEADER.length; i++) if (msg[i] != HEADER[i]) return null;
        byte[] req = unpack(msg, HEADER.length, msg.length - 1 - HEADER.length);
        if (req.length < 5) return null;
        int type = req[4] & 0xff;
        requests.add(type);
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(0); r.write(0); r.write(req[0]); r.write(req[1]); r.write(type | 0x80);
        switch (type) {
            case 0x01: r.write(1); r.write(0); writeString(r, name, StandardCharsets.UTF_8); break;
            case 0x02: r.writeBytes(new byte[] {1, 0, 0, 0, 0}); writeString(r, version, StandardCharsets.UTF_8); break;
            case 0x10: listing(r, norm(string(req, 5))); break;
            case 0x11: r.write(makeFolder(norm(string(req, 5)))); break;
            case 0x40: openFile(r, req); break;
            case 0x42: r.write(writeBlock(req)); break;
            case 0x41: r.write(closeFile(req)); break;
            case 0x20: r.write(delete(norm(string(req, 5)))); break;
            default: r.write(0);
        }
        return pack(r.toByteArray());
    }

    private void listing(ByteArrayOutputStream r, String folder) {
        if (!isFolder(folder)) return;
        for (String p : children(folder)) {
            byte[] content = drive.get(p);
            r.writeBytes(new byte[4]);
            r.writeBytes(ByteBuffer.allocate(4).putInt(content == null ? 0 : content.length).array());
            r.write(0);
            r.write(content == null ? 'D' : 'F');
            writeString(r, p.substring(p.lastIndexOf('/') + 1), NAMES);
        }
    }

    private int makeFolder(String path) {
        if (path.equals("/") || drive.containsKey(path) || !isFolder(parent(path))) return 0;
        drive.put(path, null);
        return 1;
    }

    private void openFile(ByteArrayOutputStream r, byte[] req) {
        if (req.length < 10) { r.write(0); return; }
        int size = ByteBuffer.wrap(req, 5, 4).getInt();
        String path = norm(string(req, 9));
        int status = refuse != 1 ? refuse : size < 0 || size > MAX_FILE || path.equals("/") || isFolder(path) || !isFolder(parent(path)) ? 0 : 1;
        r.write(status);
        int handle = status == 1 ? nextHandle++ : 0;
        if (status == 1) open.put(handle, new Open(path, size));
        r.writeBytes(ByteBuffer.allocate(4).putInt(handle).array());
    }

    private int writeBlock(byte[] req) {
        if (req.length < 17) return 0;
        ByteBuffer b = ByteBuffer.wrap(req);
        Open f = open.get(b.getInt(5));
        int count = b.getInt(9), at = b.getInt(13);
        if (f == null || count < 0 || at < 0 || count > req.length - 17 || at + count > f.data.length) return 0;
        System.arraycopy(req, 17, f.data, at, count);
        return 1;
    }

    private int closeFile(byte[] req) {
        if (req.length < 13) return 0;
        Open f = open.remove(ByteBuffer.wrap(req, 5, 4).getInt());
        if (f == null || !isFolder(parent(f.path))) return 0;
        drive.put(f.path, f.data);
        return 1;
    }

    private int delete(String path) {
        if (path.equals("/") || !drive.containsKey(path) || !children(path).isEmpty()) return 0;
        drive.remove(path);
        return 1;
    }

    // ---- +Drive paths ----

    private boolean isFolder(String path) { return drive.containsKey(path) && drive.get(path) == null; }

    private List<String> children(String folder) {
        List<String> out = new ArrayList<>();
        if (!isFolder(folder)) return out;
        String prefix = folder.equals("/") ? "/" : folder + "/";
        for (String p : drive.tailMap(prefix, false).keySet()) {
            if (!p.startsWith(prefix)) break;
            if (p.indexOf('/', prefix.length()) < 0) out.add(p);
        }
        return out;
    }

    private void mkdirs(String path) {
        if (drive.containsKey(path)) return;
        mkdirs(parent(path));
        drive.put(path, null);
    }

    static String norm(String path) {
        StringBuilder s = new StringBuilder();
        for (String part : path.split("/")) if (!part.isEmpty()) s.append('/').append(part);
        return s.length() == 0 ? "/" : s.toString();
    }

    static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i <= 0 ? "/" : path.substring(0, i);
    }

    private static String string(byte[] b, int from) {
        int end = from;
        while (end < b.length && b[end] != 0) end++;
        return from >= b.length ? "" : new String(b, from, end - from, NAMES);
    }

    private static void writeString(ByteArrayOutputStream r, String s, Charset cs) {
        r.writeBytes(s.getBytes(cs));
        r.write(0);
    }

    // ---- 7-bit packing (protocols.md §1.3) ----

    /** Frames a payload: header, 8-byte groups (head byte + 7 low-7-bit bytes), F7. */
    public static byte[] pack(byte[] payload) {
        ByteArrayOutputStream w = new ByteArrayOutputStream();
        w.writeBytes(HEADER);
        for (int at = 0; at < payload.length; at += 7) {
            int head = 0, n = Math.min(7, payload.length - at);
            for (int i = 0; i < 7; i++) head = head << 1 | (i < n && payload[at + i] < 0 ? 1 : 0);
            w.write(head);
            for (int i = 0; i < n; i++) w.write(payload[at + i] & 0x7f);
        }
        w.write(0xF7);
        return w.toByteArray();
    }

    /** Unpacks the packed bytes between a frame's header and its F7. */
    public static byte[] unpack(byte[] wire, int offset, int count) {
        byte[] out = new byte[count - (count + 7) / 8];
        for (int at = 0, next = 0; at < count; at += 8, next += 7) {
            int head = wire[offset + at];
            for (int i = 0; i < 7 && at + i + 1 < count; i++)
                out[next + i] = (byte) ((head << (i + 1) & 0x80) | wire[offset + at + i + 1] & 0x7f);
        }
        return out;
    }

    @Override
    public synchronized String toString() { return "FakeRytm" + Arrays.toString(drive.keySet().toArray()); }
}
