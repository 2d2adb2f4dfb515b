// Launcher (host stand-in, not part of the app): starts the app's MainActivity under Robolectric with
// the host stand-ins (the drum machine on USB MIDI, the media decoder, the stem server and the release
// feed on 127.0.0.1), prints what the screen shows and then takes one command a line from stdin.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.media.midi.MidiManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import app.quaralor.RytmAudioHelper;
import app.quaralor.RytmController;
import com.callavel.rytmmobile.MainActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

public final class Launch {
    static final String HELP = "commands: show | tap <label> | type <field label> <text> | share <wav path> | pick <wav path>"
            + " | link <uri> | usb | plug | unplug | drag <x1> <y1> <x2> <y2> | restart | wait | shot <file.png> | quit";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private ActivityController<MainActivity> activity;
        private Screen screen;
        private ClipData clip; // the clipboard and audio output as last printed
        private String audio = "stopped";
        private AudioTrack audioTrack;

        @Test
        public void run() throws Exception {
            StemServer server = new StemServer("stand-in-token");
            server.start();
            server.offerRelease(121, "1.2.1", "stand-in package".getBytes(), "Offered by the local release feed.");
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("rytm", Context.MODE_PRIVATE).edit()
                    .putString("releaseUrl", server.url() + "/release.json").apply();
            System.out.println("Stem server (stand-in): " + server.url() + "  token: stand-in-token");
            System.out.println("Pairing link: rytmmobile://pair?url=" + server.url() + "&token=stand-in-token");
            System.out.println(HELP);
            // The status light blinks for ever: frames come only as the launcher moves the clock on.
            ShadowChoreographer.setPaused(true);
            activity = Robolectric.buildActivity(MainActivity.class).setup();
            screen = new Screen();
            waitIdle();
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String command = line.split(" ", 2)[0];
                String rest = line.length() > command.length() ? line.substring(command.length()).trim() : "";
                if (command.equals("quit")) break;
                if (!run(command, rest)) System.out.println("? " + HELP);
                screen.settle();
                opened(app);
                outputs(app);
                show();
            }
            server.stop();
        }

        private boolean run(String command, String rest) throws Exception {
            switch (command) {
                case "show":
                    return true;
                case "tap":
                    if (!screen.tap(rest)) System.out.println("? nothing to tap: " + rest);
                    return true;
                case "type":
                    for (String label : screen.fieldLabels()) {
                        if (!label.isEmpty() && rest.toLowerCase().startsWith(label.toLowerCase())) {
                            screen.type(label, rest.substring(label.length()).trim());
                            return true;
                        }
                    }
                    System.out.println("? no field: " + rest);
                    return true;
                case "share":
                    activity.newIntent(new Intent(Intent.ACTION_SEND).setType("audio/wav")
                            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(rest).getAbsoluteFile())));
                    return true;
                case "pick": {
                    // Answers the document picker the app opened, as the system picker would.
                    ShadowActivity shadow = shadowOf((Activity) activity.get());
                    ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
                    if (pending == null) {
                        System.out.println("? no picker is open");
                        return true;
                    }
                    shadow.receiveResult(pending.intent, Activity.RESULT_OK,
                            new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile())));
                    return true;
                }
                case "link":
                    activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                    return true;
                case "usb":
                    // The system's attach intent carries the attached UsbDevice in
                    // UsbManager.EXTRA_DEVICE, but this intent has no extras.
                    activity.newIntent(new Intent("android.hardware.usb.action.USB_DEVICE_ATTACHED"));
                    return true;
                case "plug":
                    ShadowRytmMidiManager.plugIn();
                    waitIdle();
                    return true;
                case "unplug":
                    ShadowRytmMidiManager.unplug();
                    waitIdle();
                    return true;
                case "drag": {
                    String[] xy = rest.split("\\s+");
                    if (xy.length != 4) return false;
                    screen.drag(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[2]), Float.parseFloat(xy[3]));
                    return true;
                }
                case "restart": {
                    // As after the process ended: its jobs, device callbacks, MIDI link and sound go with it;
                    // the preferences, files, device stand-in and server stay.
                    RytmController old = activity.get().getController();
                    activity.pause().stop().destroy();
                    kotlinx.coroutines.CoroutineScopeKt.cancel(old.scope, null);
                    if (old.getMidiLink() != null) old.getMidiLink().close();
                    MidiManager midi = RuntimeEnvironment.getApplication().getSystemService(MidiManager.class);
                    for (MidiManager.DeviceCallback callback : ShadowRytmMidiManager.callbacks()) midi.unregisterDeviceCallback(callback);
                    RytmAudioHelper.stopPlayback();
                    RytmController.instance = null;
                    activity = Robolectric.buildActivity(MainActivity.class).setup();
                    waitIdle();
                    return true;
                }
                case "wait":
                    waitIdle();
                    return true;
                case "shot": {
                    View root = activity.get().getWindow().getDecorView();
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(rest)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + rest);
                    return true;
                }
                default:
                    return false;
            }
        }

        /** Says what the app opened; on the install-permission screen the user allows installs. */
        private void opened(Application app) {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("(opens " + intent.getAction() + " " + intent.getDataString() + ")");
                if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
                    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                    System.out.println("(settings: installs from this app allowed)");
                }
            }
        }

        /** Prints what the app put on the clipboard and what the audio output plays, when they changed. */
        private void outputs(Application app) {
            ClipData now = activity.get().getSystemService(ClipboardManager.class).getPrimaryClip();
            if (now != null && now != clip) {
                String text = String.valueOf(now.getItemAt(0).coerceToText(app));
                String[] lines = text.split("\n", -1);
                int count = text.endsWith("\n") ? lines.length - 1 : lines.length;
                System.out.println("(clipboard: \"" + lines[0] + "\", " + count + (count == 1 ? " line)" : " lines)"));
            }
            clip = now;
            AudioTrack track = RytmAudioHelper.playbackTrack;
            String playing = track == null || track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING ? "stopped"
                    : ((ShadowFloatAudioTrack) Shadow.extract(track)).floatsWritten / track.getChannelCount() + " frames at "
                            + track.getSampleRate() + " Hz";
            if (!playing.equals(audio) || track != audioTrack) System.out.println("(audio output: " + playing + ")");
            audioTrack = track;
            audio = playing;
        }

        /** Until the app is no longer busy (two minutes at most). */
        private void waitIdle() throws InterruptedException {
            long end = System.currentTimeMillis() + 120000;
            do {
                screen.settle();
                Thread.sleep(20);
            } while (activity.get().getController().isBusy() && System.currentTimeMillis() < end);
            screen.settle();
        }

        private void show() {
            System.out.println("---- screen");
            System.out.print(screen.text());
            System.out.println("----");
            System.out.flush();
        }
    }
}
