// Host stand-in (not the real device): Robolectric shadow of android.media.midi.MidiManager offering
// one USB MIDI device, "Elektron Analog Rytm MKII" (1 input, 1 output port), whose ports are wired to
// a FakeRytm. Plugged in by default; plugIn()/unplug() tell the registered DeviceCallbacks.
// Enable with @Config(shadows = ShadowRytmMidiManager.ALL) (ALL also holds the media decoder shadow).
package host;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.os.Bundle;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

@Implements(MidiManager.class)
public class ShadowRytmMidiManager {
    /** Every shadow of the host stand-ins: @Config(shadows = ...) in tests and the launcher. */
    public static final Class<?>[] ALL = {
        ShadowRytmMidiManager.class, ShadowRytmMidiDevice.class, ShadowRytmMidiInputPort.class,
        ShadowRytmMidiOutputPort.class, ShadowRytmServiceManager.class, ShadowPcmMediaCodec.class,
        ShadowFloatAudioTrack.class, ShadowWavMediaExtractor.class,
    };

    private static FakeRytm rytm;
    private static MidiDeviceInfo plugged; // null while unplugged
    private static int nextId = 1;
    private static final Map<MidiManager.DeviceCallback, Executor> callbacks = new LinkedHashMap<>();
    private static ExecutorService wire; // device -> host delivery, like the output port's own thread
    private static Object test; // state belongs to one test: a new temp directory starts a new one

    /** The drum machine behind the device (its +Drive survives unplug/plugIn). */
    public static synchronized FakeRytm device() { return state(); }

    /** Puts another FakeRytm behind the device, e.g. one with another name. */
    public static synchronized void setDevice(FakeRytm r) { state(); rytm = r; }

    /** The device's info while plugged in, else null. */
    public static synchronized MidiDeviceInfo info() { state(); return plugged; }

    public static synchronized void plugIn() {
        state();
        if (plugged != null) return;
        MidiDeviceInfo info = plugged = newInfo(nextId++);
        for (Map.Entry<MidiManager.DeviceCallback, Executor> e : callbacks.entrySet())
            e.getValue().execute(() -> e.getKey().onDeviceAdded(info));
    }

    public static synchronized void unplug() {
        state();
        MidiDeviceInfo info = plugged;
        if (info == null) return;
        plugged = null;
        for (Map.Entry<MidiManager.DeviceCallback, Executor> e : callbacks.entrySet())
            e.getValue().execute(() -> e.getKey().onDeviceRemoved(info));
    }

    /** Fresh device (plugged in, empty +Drive), no callbacks. Also done on its own for each new test. */
    @Resetter
    public static synchronized void reset() {
        rytm = new FakeRytm();
        plugged = newInfo(nextId++);
        callbacks.clear();
        if (wire != null) wire.shutdownNow();
        wire = null;
        test = RuntimeEnvironment.getTempDirectory();
    }

    private static FakeRytm state() {
        if (rytm == null || test != RuntimeEnvironment.getTempDirectory()) reset();
        return rytm;
    }

    static synchronized boolean isPlugged(MidiDeviceInfo info) { return plugged != null && plugged == info; }

    static synchronized FakeRytm rytm() { return state(); }

    static synchronized Executor wire() {
        if (wire == null) wire = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "rytm-usb-midi");
            t.setDaemon(true);
            return t;
        });
        return wire;
    }

    private static MidiDeviceInfo newInfo(int id) {
        Bundle p = new Bundle();
        p.putString(MidiDeviceInfo.PROPERTY_MANUFACTURER, "Elektron");
        p.putString(MidiDeviceInfo.PROPERTY_PRODUCT, "Analog Rytm MKII");
        p.putString(MidiDeviceInfo.PROPERTY_NAME, "Elektron Analog Rytm MKII");
        p.putString(MidiDeviceInfo.PROPERTY_SERIAL_NUMBER, "000000000001");
        // The constructor is hidden in the SDK but public in android-all.
        return new MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, id, 1, 1, new String[] {"MIDI 1"}, new String[] {"MIDI 1"},
                p, false, MidiDeviceInfo.PROTOCOL_UNKNOWN);
    }

    private static Executor on(Handler h) { return h == null ? Runnable::run : h::post; }

    // ---- MidiManager ----

    @Implementation
    protected void registerDeviceCallback(MidiManager.DeviceCallback callback, Handler handler) {
        synchronized (ShadowRytmMidiManager.class) { state(); callbacks.put(callback, on(handler)); }
    }

    @Implementation(minSdk = 33)
    protected void registerDeviceCallback(int transport, Executor executor, MidiManager.DeviceCallback callback) {
        synchronized (ShadowRytmMidiManager.class) {
            state();
            if (transport == MidiManager.TRANSPORT_MIDI_BYTE_STREAM) callbacks.put(callback, executor);
        }
    }

    @Implementation
    protected void unregisterDeviceCallback(MidiManager.DeviceCallback callback) {
        synchronized (ShadowRytmMidiManager.class) { callbacks.remove(callback); }
    }

    @Implementation
    protected MidiDeviceInfo[] getDevices() {
        MidiDeviceInfo info = info();
        return info == null ? new MidiDeviceInfo[0] : new MidiDeviceInfo[] {info};
    }

    @Implementation(minSdk = 33)
    protected Set<MidiDeviceInfo> getDevicesForTransport(int transport) {
        MidiDeviceInfo info = info();
        Set<MidiDeviceInfo> set = new HashSet<>();
        if (info != null && transport == MidiManager.TRANSPORT_MIDI_BYTE_STREAM) set.add(info);
        return Collections.unmodifiableSet(set);
    }

    /** Answers at once on the calling thread (not through the handler), so a caller blocked off the main looper is not stalled. */
    @Implementation
    protected void openDevice(MidiDeviceInfo info, MidiManager.OnDeviceOpenedListener listener, Handler handler) {
        MidiDevice device = null;
        if (info != null && isPlugged(info)) {
            device = Shadow.newInstanceOf(MidiDevice.class);
            ShadowRytmMidiDevice s = Shadow.extract(device);
            s.info = info;
        }
        listener.onDeviceOpened(device);
    }

    @Implementation
    protected void openBluetoothDevice(android.bluetooth.BluetoothDevice d, MidiManager.OnDeviceOpenedListener listener, Handler handler) {
        listener.onDeviceOpened(null);
    }

    /** Device callbacks registered now (for tests). */
    public static synchronized List<MidiManager.DeviceCallback> callbacks() { state(); return new ArrayList<>(callbacks.keySet()); }
}
