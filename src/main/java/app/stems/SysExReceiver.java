/*
 * Bytes are scanned one at a time: 0xF0 starts collecting into the buffer, bytes outside a message
 * are dropped, and 0xF7 closes the message, which is copied into owner.replies. The flag and
 * buffer persist between onSend calls, so a message split over several sends is joined. When the
 * owner is open, each finished message is also logged with a preview of its bytes.
 */
package app.stems;

import android.media.midi.MidiReceiver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;

/** Reassembles raw MIDI bytes into complete SysEx messages and queues them on the owning device. */
public final class SysExReceiver extends MidiReceiver {
    /**
     * True between a 0xF0 and the next 0xF7; it carries over from one onSend call to the next.
     */
    public boolean inSysEx;
    public final RytmDevice owner;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public SysExReceiver(RytmDevice owner) {
        this.owner = owner;
    }

    @Override
    public final void onSend(byte[] msg, int offset, int count, long timestamp) {
        try {
            int end = offset + count;
            for (int index = offset; index < end; index++) {
                int b = msg[index] & 0xFF;
                // A new 0xF0 discards any unfinished message; e.g. F0 01 F0 02 F7 delivers only F0
                // 02 F7.
                if (b == 0xF0) {
                    buffer.reset();
                    inSysEx = true;
                }
                if (!inSysEx) continue;
                // Real-time bytes may appear inside a SysEx message and are skipped.
                if (b >= 0xF8) continue;
                buffer.write(b);
                if (b == 0xF7) {
                    byte[] data = buffer.toByteArray();
                    // The queued array contains the framing bytes F0 and F7 and is queued before
                    // the flag resets and before logging.
                    owner.replies.put(data);
                    inSysEx = false;
                    if (owner.open) {
                        b4.c_2 logger = owner.logger;
                        int length = data.length;
                        // Only the first 24 bytes are logged.
                        Collection preview = q3.s_2.d;
                        // Example: a 30-byte message logs its length as 30, lists its first 24
                        // bytes, and gets the ellipsis suffix below; messages of 24 bytes or fewer
                        // are listed whole.
                        if (data.length > 24) {
                            ArrayList<Byte> first = new ArrayList<>(24);
                            preview = first;
                            for (int i = 0; i < 24; i++) {
                                first.add(data[i]);
                            }
                        } else if (data.length == 1) {
                            preview = e4.a_2.S(data[0]);
                        } else if (data.length != 0) {
                            ArrayList<Byte> all = new ArrayList<>(data.length);
                            preview = all;
                            for (byte value : data) {
                                all.add(value);
                            }
                        }
                        // The ellipsis appears exactly when the preview was cut to 24 bytes.
                        String suffix = data.length > 24 ? " \u2026" : "";
                        logger.f("  \u2190 SysEx " + length + " B: "
                                + q3.k_2.v0(preview, " ", null, null, new l4.q_2(8), 30) + suffix);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, reaches the caller of onSend as the same
            // exception.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any exception unchanged, checked ones included. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
