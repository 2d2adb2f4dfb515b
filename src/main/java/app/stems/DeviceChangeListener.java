/*
 * Forwards audio device add and remove callbacks to RecorderController as a Devices message built
 * from a fresh listInputs call. The info arrays are ignored, so each event carries the whole
 * current input list rather than only the change.
 */
package app.stems;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class DeviceChangeListener extends AudioDeviceCallback {
    public final RecorderController owner;

    public DeviceChangeListener(RecorderController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] info) {
        RecorderController controller = this.owner;
        controller.dispatch(new Devices(controller.listInputs()));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] info) {
        RecorderController controller = this.owner;
        controller.dispatch(new Devices(controller.listInputs()));
    }
}
