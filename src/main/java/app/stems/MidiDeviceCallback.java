package app.stems;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;

import java.util.Iterator;

public final class MidiDeviceCallback extends MidiManager.DeviceCallback {
    public final RytmStemController owner;

    public MidiDeviceCallback(RytmStemController kit) {
        this.owner = kit;
    }

    @Override
    public final void onDeviceAdded(MidiDeviceInfo info) {
        c4.i_2.e(info, "info");
        RytmStemController kit = this.owner;
        // New devices are ignored while a connection exists or the controller is busy.
        if (kit.getConnection() != null || kit.isBusy()) {
            return;
        }
        // Only a device listed by findMidiDevices, matched by id, triggers onRytmPlugged.
        Iterator it = MidiSampleEngine.findMidiDevices(kit.context).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            if (((MidiDeviceInfo) it.next()).getId() == info.getId()) {
                kit.onRytmPlugged();
                return;
            }
        }
    }

    @Override
    public final void onDeviceRemoved(MidiDeviceInfo info) {
        c4.i_2.e(info, "info");
        RytmStemController kit = this.owner;
        RytmDevice connection = kit.getConnection();
        if (connection != null && connection.deviceInfo.getId() == info.getId()) {
            // A failed close is swallowed, so the connection is still cleared.
            try {
                connection.close();
            } catch (Throwable th) {
                a.a_2.E(th);
            }
            kit.connection.setValue(null);
            kit.appendLog("Rytm unplugged");
            // The unplug is always logged, but the status line is left alone while busy.
            if (kit.isBusy()) {
                return;
            }
            kit.setStatus("Rytm unplugged");
        }
    }
}
