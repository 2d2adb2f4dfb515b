package app.quaralor;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/** MIDI SysEx framing and 7-bit packing. */
public final class SysexCodec {

    /** Prefix every SysEx packet starts with (0xF0 start byte, then fixed bytes). */
    public static final byte[] header = {
            (byte) 0xF0, 0x00, 0x20, 0x3C, 0x10, 0x00,
    };

    /** Charset of path and file names. */
    public static final Charset charset = Charset.forName("windows-1252");

    /** [0x00][0x00][0x00][0x00][reqType], then {@code length} zero bytes. */
    public static ByteArrayOutputStream createBuffer(int reqType, int length) {
        try {
            ByteArrayOutputStream pkt = new ByteArrayOutputStream();
            // Bytes 0–1 are later overwritten by encode with the sequence number, and byte 4 is
            // the request type read back as message[4].
            pkt.write(new byte[] {0, 0, 0, 0, (byte) reqType});
            pkt.write(new byte[length]);
            return pkt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void writeString(ByteArrayOutputStream pkt, String s) {
        byte[] b = s.getBytes(charset);
        pkt.write(b, 0, b.length);
        // Zero terminator after the name.
        pkt.write(0);
    }

    public static void putInt(byte[] b, int at, int value) {
        // Writes 4 bytes big-endian, so at needs 4 bytes of room.
        ByteBuffer.wrap(b, at, 4).putInt(value);
    }

    /**
     * @return the unpacked payload, or null if the message is too short or lacks the header.
     */
    public static byte[] decode(byte[] message) {
        // The message must hold at least the header plus 6 bytes.
        if (message.length < header.length + 6) return null;
        for (int i = 0; i < header.length; i++) {
            if (message[i] != header[i]) return null;
        }
        // strip the header and a trailing 0xF7
        byte[] dataWire = Arrays.copyOfRange(message, header.length,
                (message[message.length - 1] == (byte) 0xF7) ? message.length - 1 : message.length);

        return decodeRange(dataWire);
    }

    private static byte[] decodeRange(byte[] data) {
        // Every 8 wire bytes carry 7 data bytes. For example, 16 wire bytes give 14, and 10 give
        // 10 - 2 = 8.
        byte[] out = new byte[data.length - (data.length + 7) / 8];
        int at = 0, next = 0;
        while (at < data.length) {
            int mask = 0x40;
            for (int i = 0; i < 7; i++) {
                if (at + i + 1 >= data.length) break;
                // The group's first byte holds the high bits: 0x40 for the first data byte down to
                // 0x01 for the seventh.
                int high = (data[at] & mask) != 0 ? 0x80 : 0;
                out[next + i] = (byte) (high | (data[at + i + 1] & 0x7f));
                mask >>= 1;
            }
            at += 8;
            next += 7;
        }
        return out;
    }

    /** Assemble: fill in the sequence no., high-bit encode, wrap with header + delim. */
    public static byte[] encode(byte[] message, int sequenceNo) {
        // Writes the sequence number into the caller's array itself.
        message[0] = (byte) (sequenceNo >> 8);
        message[1] = (byte) sequenceNo;
        // One head byte per 7 data bytes, rounded up. For example, 9 bytes become 9 + 2 = 11.
        byte[] out = new byte[message.length + (message.length + 6) / 7];
        int at = 0, next = 0;
        while (at < message.length) {
            int headbyte = 0;
            for (int i = 0; i < 7; i++) {
                // The shift runs seven times even past the end, so a short last group keeps the
                // bit order decode expects.
                headbyte <<= 1;
                if (at + i < message.length) {
                    byte b = message[at + i];
                    if ((b & 0x80) != 0) headbyte |= 1;
                    out[next + i + 1] = (byte) (b & 0x7f);
                }
            }
            out[next] = (byte) headbyte;
            at += 7;
            next += 8;
        }
        byte[] wire = Arrays.copyOf(header, header.length + out.length);
        System.arraycopy(out, 0, wire, header.length, out.length);
        wire = Arrays.copyOf(wire, wire.length + 1);
        wire[wire.length - 1] = (byte) 0xF7;
        return wire;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
