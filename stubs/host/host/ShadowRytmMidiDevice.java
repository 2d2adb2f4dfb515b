// Host stand-in (not the real device): Robolectric shadow of android.media.midi.MidiDevice for the
// USB MIDI device offered by ShadowRytmMidiManager. Its ports are wired to the FakeRytm.
package host;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(MidiDevice.class)
public class ShadowRytmMidiDevice {
    MidiDeviceInfo info;
    volatile boolean closed;
    final List<MidiOutputPort> outputs = new CopyOnWriteArrayList<>();

    @Implementation
    protected MidiDeviceInfo getInfo() { return info; }

    @Implementation
    protected MidiInputPort openInputPort(int portNumber) {
        if (closed || portNumber < 0 || portNumber >= info.getInputPortCount()) return null;
        MidiInputPort port = Shadow.newInstanceOf(MidiInputPort.class);
        // MidiReceiver.send cuts messages to getMaxMessageSize(), which the skipped constructor sets.
        ReflectionHelpers.setField(MidiReceiver.class, port, "mMaxMessageSize", 1015);
        ShadowRytmMidiInputPort s = Shadow.extract(port);
        s.device = this;
        s.portNumber = portNumber;
        return port;
    }

    @Implementation
    protected MidiOutputPort openOutputPort(int portNumber) {
        if (closed || portNumber < 0 || portNumber >= info.getOutputPortCount()) return null;
        MidiOutputPort port = Shadow.newInstanceOf(MidiOutputPort.class);
        ShadowRytmMidiOutputPort s = Shadow.extract(port);
        s.portNumber = portNumber;
        outputs.add(port);
        return port;
    }

    @Implementation
    protected void close() { closed = true; }

    @Implementation
    protected void finalize() {}

    @Implementation
    @Override
    public String toString() { return "MidiDevice: " + info; }

    /** Host -> device: the FakeRytm's replies go out on every open output port, in the wire thread. */
    void fromHost(byte[] msg, int offset, int count) {
        if (closed || !ShadowRytmMidiManager.isPlugged(info)) return; // unplugged: nobody listens
        byte[][] replies = ShadowRytmMidiManager.rytm().receive(msg, offset, count);
        if (replies.length == 0) return;
        ShadowRytmMidiManager.wire().execute(() -> {
            for (byte[] reply : replies)
                for (MidiOutputPort port : outputs) {
                    ShadowRytmMidiOutputPort s = Shadow.extract(port);
                    if (s.closed) outputs.remove(port);
                    else s.deliver(reply);
                }
        });
    }
}
