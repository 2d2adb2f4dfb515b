/*
 * Checks SysexCodec on fixed bytes. encode wraps a payload in a six-byte header and 0xF7, and
 * packs it in runs of up to seven bytes, each led by a byte of their high bits. decode undoes that
 * or gives null.
 */
package app.quaralor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SysexCodecTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void encodeFramesAndPacksWithTheSequenceNumber() {
        byte[] ping = SysexCodec.createBuffer(1, 0).toByteArray();
        assertArrayEquals(bytes(0xF0, 0, 0x20, 0x3C, 0x10, 0, 0, 0x01, 0x2C, 0, 0, 0x01, 0xF7), SysexCodec.encode(ping, 300));
        // A short last group keeps its head bits aligned from bit 6.
        java.io.ByteArrayOutputStream list = SysexCodec.createBuffer(16, 0);
        SysexCodec.writeString(list, "/");
        assertArrayEquals(bytes(0xF0, 0, 0x20, 0x3C, 0x10, 0, 0, 0, 5, 0, 0, 0x10, 0x2F, 0, 0xF7),
                SysexCodec.encode(list.toByteArray(), 5));
    }

    @Test
    public void decodeRestoresHighBitsAndRejectsForeignMessages() {
        byte[] wire = bytes(0xF0, 0, 0x20, 0x3C, 0x10, 0, 0x04, 0, 0, 0x01, 0x2C, 0x01, 0x01, 0, 0, 0x54, 0x45, 0x53, 0x54, 0, 0xF7);
        // Head 0x04 has bit 2 set. Bit 6 stands for a run's first byte, so bit 2 is the fifth, and
        // its 0x01 comes back as 0x81.
        assertArrayEquals(bytes(0, 0, 0x01, 0x2C, 0x81, 0x01, 0, 0x54, 0x45, 0x53, 0x54, 0), SysexCodec.decode(wire));
        byte[] payload = new byte[20];
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (i * 37 + 128);
        byte[] copy = payload.clone();
        byte[] back = SysexCodec.decode(SysexCodec.encode(payload, 0x1234));
        // encode wrote 0x1234 big-endian over the first two bytes, just as 300 became 0x01 0x2C in
        // the encode test.
        copy[0] = 0x12;
        copy[1] = 0x34;
        assertArrayEquals(copy, back);
        assertNull(SysexCodec.decode(bytes(0xF0, 0x7E, 0x7F, 0x06, 0x02, 0, 0, 0, 0, 0, 0, 0xF7)));
        assertNull(SysexCodec.decode(bytes(0xF0, 0, 0x20, 0x3C, 0x10, 0, 0, 0, 0xF7)));
    }
}
