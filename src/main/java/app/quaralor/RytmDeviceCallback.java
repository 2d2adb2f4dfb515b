/*
 * Reacts to MIDI devices being plugged in or removed on behalf of a RytmController. An added
 * device starts a ConnectCoroutine through runBusy, but only when the controller has no link, is
 * not busy, and findMidiDevices lists a device with the same id. Removing the device behind the
 * current link closes that link and clears midiLinkState. It also logs the unplug and sets the
 * status unless a busy task owns it.
 */
package app.quaralor;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;

import java.util.Iterator;

public final class RytmDeviceCallback extends MidiManager.DeviceCallback {
    public final RytmController owner;

    public RytmDeviceCallback(RytmController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDeviceAdded(MidiDeviceInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        RytmController controller = this.owner;
        // Returning early keeps a second connect from starting while a link exists or another task
        // runs.
        if (controller.getMidiLink() != null || controller.isBusy()) {
            return;
        }
        // Only a device listed by findMidiDevices, matched by id, starts a connect.
        Iterator it = RytmAudioHelper.findMidiDevices(controller.context).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Devices are matched by id only, since the callback's info and the listed info are
            // separate objects.
            if (((MidiDeviceInfo) it.next()).getId() == info.getId()) {
                controller.runBusy("Looking for the Rytm…", new ConnectCoroutine(controller, null, 0));
                return;
            }
        }
    }

    /**
     * Only the removal of the device behind the current link matters; any other removal is
     * ignored.
     */
    @Override
    public final void onDeviceRemoved(MidiDeviceInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        RytmController controller = this.owner;
        RytmDevice connection = controller.getMidiLink();
        if (connection != null && connection.deviceInfo.getId() == info.getId()) {
            // A failing close is handed to failure so that midiLinkState is still cleared and the
            // unplug is still logged.
            try {
                connection.close();
            } catch (Throwable th) {
                app.ui.compose.TextComposables.failure(th);
            }
            controller.midiLinkState.setValue(null);
            controller.logLine("Rytm unplugged");
            // While busy, the running task keeps the status line; the unplug still appears in the
            // log.
            if (controller.isBusy()) {
                return;
            }
            controller.setStatus("Rytm unplugged");
        }
    }
}
