package app.stems;

import android.media.midi.MidiDevice;
import android.media.midi.MidiManager;

/**
 * Passes the opened MIDI device on to its target.
 */
public final class MidiDeviceListener implements MidiManager.OnDeviceOpenedListener {
    public final l4.h_2 target;

    public MidiDeviceListener(l4.h_2 target) {
        this.target = target;
    }

    @Override
    public final void onDeviceOpened(MidiDevice device) {
        // MidiManager calls this when an open request completes. The device is null if opening
        // failed.
        target.j(device);
    }
}
