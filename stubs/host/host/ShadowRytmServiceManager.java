// Host stand-in (not the real device): Robolectric's ServiceManager shadow plus a "midi" service, so
// Context.getSystemService(MIDI_SERVICE) builds a MidiManager (played by ShadowRytmMidiManager)
// instead of returning null. The binder is never called: every MidiManager method the app uses is shadowed.
package host;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.ServiceManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

@Implements(value = ServiceManager.class, isInAndroidSdk = false)
public class ShadowRytmServiceManager extends ShadowServiceManager {
    @Implementation
    protected static IBinder getService(String name) {
        if (Context.MIDI_SERVICE.equals(name)) return new Binder();
        return ShadowServiceManager.getService(name);
    }

    @Implementation
    protected static IBinder checkService(String name) {
        if (Context.MIDI_SERVICE.equals(name)) return new Binder();
        return ShadowServiceManager.checkService(name);
    }
}
