// Host stand-in (not the real device): Robolectric shadow of android.media.midi.MidiOutputPort, the
// device -> host port of the USB MIDI device of ShadowRytmMidiManager; hands the FakeRytm's replies
// to the connected receivers, in pieces as a USB MIDI link does.
package host;

import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MidiOutputPort.class)
public class ShadowRytmMidiOutputPort {
    static final int PIECE = 48;
    final List<MidiReceiver> receivers = new CopyOnWriteArrayList<>();
    int portNumber;
    volatile boolean closed;

    @Implementation
    protected int getPortNumber() { return portNumber; }

    @Implementation
    protected void onConnect(MidiReceiver receiver) { receivers.add(receiver); }

    @Implementation
    protected void onDisconnect(MidiReceiver receiver) { receivers.remove(receiver); }

    @Implementation
    protected void close() { closed = true; receivers.clear(); }

    @Implementation
    protected void finalize() {}

    void deliver(byte[] message) {
        for (int at = 0; at < message.length; at += PIECE) {
            int n = Math.min(PIECE, message.length - at);
            for (MidiReceiver r : receivers) {
                try {
                    r.send(message, at, n, System.nanoTime());
                } catch (Exception e) {
                    e.printStackTrace(); // as the platform's port thread, log and go on
                }
            }
        }
    }
}
