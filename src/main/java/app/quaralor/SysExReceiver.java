/*
 * Reassembles SysEx messages from the MIDI bytes delivered to onSend and hands each complete one
 * to the owning RytmDevice. A message can span several onSend calls, because sysExBuffer and
 * inSysEx keep their state between calls. Each finished message, from its 0xF0 start through its
 * 0xF7 end, is put on the device's replies queue, where sendRequest looks for its answer. While
 * the device's probing flag is set, each message is also logged with a short byte preview.
 */
package app.quaralor;

import android.media.midi.MidiReceiver;

import actions.SelectorLambdas;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.ui.compose.TextComposables;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class SysExReceiver extends MidiReceiver {

    public final RytmDevice device;
    /**
     * Holds the message being assembled; it is reset on every 0xF0, so a new start byte discards
     * any unfinished message.
     */
    public final ByteArrayOutputStream sysExBuffer = new ByteArrayOutputStream();
    public boolean inSysEx;

    public SysExReceiver(final RytmDevice device) {
        this.device = device;
    }

    @Override
    public final void onSend(final byte[] msg, final int offset, final int count, final long timestamp) {
        try {
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Only the count bytes from offset belong to this call; the rest of msg is ignored.
            final int end = offset + count;

            for (int index = offset; index < end; ++index) {
                final int data = msg[index] & 0xff;

                // 0xF0: start of SysEx
                if (data == 240) {
                    sysExBuffer.reset();
                    inSysEx = true;
                }
                // Real-time messages (0xF8 and above) may be interleaved and are skipped
                if (inSysEx && data < 248) {
                    sysExBuffer.write(data);
                    // 0xF7: end of SysEx
                    if (data == 247) {
                        final var reply = sysExBuffer.toByteArray();

                        // The queue has no capacity bound, so put does not wait here, and
                        // toByteArray gives a fresh array that later resets leave unchanged.
                        device.replies.put(reply);
                        inSysEx = false;

                        if (device.probing) {
                            // Log at most the first 24 bytes
                            Collection preview = CollectionsKt.emptyList();
                            // A 30-byte message previews its first 24 bytes and gets an ellipsis
                            // appended; a shorter one previews all its bytes, and a 1-byte one
                            // goes through TextComposables.listOf.
                            if (24 < reply.length) {
                                final ArrayList list = new ArrayList<>(24);
                                preview = list;
                                int taken = 0;
                                for (int i = 0; i < reply.length; i++) {
                                    list.add(Byte.valueOf(reply[i]));
                                    if (++taken == 24) {
                                        break;
                                    }
                                }
                            } else if (reply.length != 0) {
                                if (reply.length != 1) {
                                    final ArrayList list = new ArrayList<>(reply.length);
                                    preview = list;
                                    for (int i = 0; i < reply.length; i++) {
                                        list.add(Byte.valueOf(reply[i]));
                                    }
                                } else {
                                    preview = TextComposables.listOf(reply[0]);
                                }
                            }
                            // Preview bytes are joined with single spaces through the transform
                            // given by SelectorLambdas(3), with no limit on how many are shown.
                            device.logger.invoke("  \u2190 SysEx " + reply.length + " B: " + CollectionsKt.joinToString(preview, " ", "", "", -1, "...", new SelectorLambdas(3)) + (reply.length > 24 ? " \u2026" : ""));
                        }
                    }
                }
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
