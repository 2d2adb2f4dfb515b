// Host stand-in (not the real device): Robolectric shadow of android.media.midi.MidiInputPort, the
// host -> device port of the USB MIDI device of ShadowRytmMidiManager; bytes sent go to the FakeRytm.
package host;

import android.media.midi.MidiInputPort;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MidiInputPort.class)
public class ShadowRytmMidiInputPort {
    ShadowRytmMidiDevice device;
    int portNumber;
    volatile boolean closed;

    @Implementation
    protected int getPortNumber() { return portNumber; }

    @Implementation
    protected void onSend(byte[] msg, int offset, int count, long timestamp) throws IOException {
        if (closed) throw new IOException("MidiInputPort is closed");
        device.fromHost(msg, offset, count);
    }

    @Implementation
    protected void onFlush() {}

    @Implementation
    protected void close() { closed = true; }

    @Implementation
    protected void finalize() {}
}
