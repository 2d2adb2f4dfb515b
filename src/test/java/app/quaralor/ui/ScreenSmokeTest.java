/*
 * Launches MainActivity with the choreographer paused and works its screen through the host Screen
 * helper's settle, text, tap, type and drag calls. waitIdle lets each action finish on the
 * controller before the next assertion reads the screen or the controller's state.
 */
package app.quaralor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.quaralor.RytmController;
import com.callavel.rytmmobile.MainActivity;
import host.Screen;
import host.ShadowRytmMidiManager;
import host.Wav;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The screen on the real Compose runtime, tapped through jobs: patch in, make a folder, copy the log, switch tabs, trim by drag. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSmokeTest {

    /**
     * Settles at least once and keeps settling while the controller reports busy, for up to 30 s,
     * then settles once more so the final state is composed.
     */
    private static void waitIdle(Screen screen, RytmController controller) {
        long end = System.currentTimeMillis() + 30000;
        do {
            screen.settle();
        } while (controller.isBusy() && System.currentTimeMillis() < end);
        screen.settle();
    }

    @Test
    public void patchInMakeAFolderCopyTheLogThenTrimASharedSample() throws Exception {
        // The status light's blink runs forever; frames then come only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        RytmController.instance = null;
        // The fake device gets a /Kits folder, which the listing must show after patching in.
        ShadowRytmMidiManager.device().mkdir("/Kits");
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launched.get();
        Screen screen = new Screen();
        screen.settle();
        // Each assertion passes screen.text() as its message, so a failure prints what was on
        // screen.
        assertTrue(screen.text(), screen.text().contains("[tap] PATCH IN"));

        assertTrue(screen.tap("Patch in"));
        waitIdle(screen, activity.getController());
        assertTrue(screen.text(), screen.text().contains("Connected: Analog Rytm MKII 1.70"));
        assertTrue(screen.text(), screen.text().toLowerCase().contains("kits"));

        assertTrue(screen.text(), screen.type("New folder", "Loops"));
        assertTrue(screen.tap("Add"));
        waitIdle(screen, activity.getController());
        assertEquals("Folder created", activity.getController().statusText.getValue());
        assertTrue(screen.text(), screen.text().toLowerCase().contains("loops"));

        assertTrue(screen.tap("Show log"));
        assertTrue(screen.tap("Copy"));
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // Copy must put the whole controller log, unchanged, as the clipboard's first item.
        assertEquals(activity.getController().getLog(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertTrue(screen.tap("Chop"));
        assertTrue(screen.text(), screen.text().toLowerCase().contains("open audio or video"));

        // A shared sample, trimmed by dragging the waveform's left handle (x 48..288 of the window) to its middle.
        File file = new File(activity.getCacheDir(), "beat.wav");
        // 48000 silent mono samples at 48000 Hz make a one-second clip.
        new Wav(48000, 1, new short[48000]).write(file);
        launched.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
        waitIdle(screen, activity.getController());
        // The handle moves from x 50 to 168. Over the 48..288 span, (168 - 48) / 240 = 0.5, so
        // rangeStart becomes about 0.5, rangeEnd stays 1 and the one-second clip shows 0.50s.
        screen.drag(50, 340, 168, 340);
        assertEquals(0.5f, activity.getController().rangeStart.getFloatValue(), 0.02f);
        assertEquals(1f, activity.getController().rangeEnd.getFloatValue(), 0f);
        assertTrue(screen.text(), screen.text().contains("LENGTH\n0.50s"));
    }
}
