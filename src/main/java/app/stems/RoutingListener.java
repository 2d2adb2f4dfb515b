/*
 * When the system reroutes a recording, reads the routed device and turns its kind into a short
 * label. The device id and the label are then passed to a NagCallback. With no routed device it
 * sends a null id and an empty name.
 */
package app.stems;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final NagCallback owner;

    public RoutingListener(NagCallback owner) { this.owner = owner; }

    @Override
    public final void onRoutingChanged(AudioRouting r) {
        AudioDeviceInfo d = r.getRoutedDevice();
        Integer routedId = d != null ? Integer.valueOf(d.getId()) : null;
        String routedName;
        if (d != null) {
            AudioInputInfo audioInputInfo = RecordingUtils.toAudioInput(d);
            String name = audioInputInfo.name;
            // The label depends on the enum's ordinal, so reordering the kind constants changes
            // the labels; an ordinal above 6 throws k3.c_2.
            switch (audioInputInfo.kind.ordinal()) {
                case 0:
                    routedName = "Phone mic";
                    break;
                case 1:
                case 2:
                    // Ordinals 1 and 2 share this label; when k4.c_2.h0 holds for the name the
                    // label is "USB · audio", otherwise it is built from k4.c_2.t0 with the name
                    // and 16.
                    routedName = "USB · " + (k4.c_2.h0(name) ? "audio" : k4.c_2.t0(name, 16));
                    break;
                case 3:
                    routedName = "Line in";
                    break;
                case 4:
                    routedName = "Headset mic";
                    break;
                case 5:
                    routedName = "Bluetooth";
                    break;
                case 6:
                    routedName = "Other input";
                    break;
                default:
                    throw new k3.c_2(0);
            }
            if (routedName == null) {
                routedName = "";
            }
        } else {
            routedName = "";
        }
        owner.invoke(routedId, routedName);
    }
}
