package app.quaralor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.quaralor.RytmController;
import com.callavel.rytmmobile.MainActivity;
import host.Screen;
import host.ShadowRytmMidiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The screen on the real Compose runtime, tapped through jobs: patch in, make a folder, copy the log, switch tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSmokeTest {

    private static void waitIdle(Screen screen, RytmController controller) {
        long end = System.currentTimeMillis() + 30000;
        do {
            screen.settle();
        } while (controller.isBusy() && System.currentTimeMillis() < end);
        screen.settle();
    }

    @Test
    public void patchInMakeAFolderCopyTheLogAndOpenTheChopTab() {
        // The status light's blink runs forever; frames then come only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        RytmController.instance = null;
        ShadowRytmMidiManager.device().mkdir("/Kits");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = new Screen();
        screen.settle();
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
        assertEquals(activity.getController().getLog(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertTrue(screen.tap("Chop"));
        assertTrue(screen.text(), screen.text().toLowerCase().contains("open audio or video"));
    }
}
