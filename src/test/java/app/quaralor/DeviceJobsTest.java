/*
 * Runs device jobs of RytmController against a FakeRytm reached through ShadowRytmMidiManager:
 * connecting, browsing, making folders, deleting, sending a sample, and the error texts of each.
 * setUp seeds the fake drive with a /kick file and an empty /Kits folder before building the
 * controller, so listings are predictable. Most jobs go through runBusy followed by Jobs.await.
 * The plug tests poll with Jobs.until instead, because the controller reacts to plug events on its
 * own.
 */
package app.quaralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import app.actions.JobActionCoroutine;
import host.FakeRytm;
import host.ShadowRytmMidiManager;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private RytmController controller;
    /**
     * Same fake that ShadowRytmMidiManager serves, so files put here are what the controller
     * reads.
     */
    private FakeRytm rytm;

    @Before
    public void setUp() {
        rytm = ShadowRytmMidiManager.device();
        // 64 header bytes plus 96000 data bytes. The listing later reports 96064.
        rytm.putFile("/kick", new byte[64 + 96000]);
        rytm.mkdir("/Kits");
        controller = new RytmController(RuntimeEnvironment.getApplication());
    }

    /**
     * Function2 is Kotlin's two-argument function type, which the coroutine objects are passed as.
     * run blocks until the job ends.
     */
    private void run(String label, kotlin.jvm.functions.Function2 block) {
        controller.runBusy(label, block);
        Jobs.await(controller);
    }

    private void connect() {
        // ConnectCoroutine with 0 is the Rytm connect. ServerJobsTest uses 1 for "Checking job…".
        run("Looking for the Rytm\u2026", new ConnectCoroutine(controller, null, 0));
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // Writes folders as "name/" and files as "name:size", so one list comparison checks order,
        // kind and size.
        for (ArchiveEntry entry : controller.stems.getValue()) names.add(entry.name + (entry.isDir ? "/" : ":" + entry.size));
        return names;
    }

    @Test
    public void connectReadsIdentityAndListsTheDriveFoldersFirst() {
        connect();
        assertEquals("Connected: Analog Rytm MKII 1.70", controller.statusText.getValue());
        // Folders are listed before files.
        assertEquals(List.of("Kits/", "kick:96064"), shown());
    }

    @Test
    public void plugInConnectsAndUnplugForgetsTheLink() {
        ShadowRytmMidiManager.unplug();
        // The condition is never true, so this just runs the looper for 50 ms and lets the unplug
        // settle.
        Jobs.until(() -> false, 50);
        ShadowRytmMidiManager.plugIn();
        // Waits up to 2 s for the plug-in to start a busy job by itself, then waits for that job
        // to end.
        Jobs.until(controller::isBusy, 2000);
        Jobs.await(controller);
        assertEquals("Connected: Analog Rytm MKII 1.70", controller.statusText.getValue());
        ShadowRytmMidiManager.unplug();
        Jobs.until(() -> controller.getMidiLink() == null, 2000);
        assertEquals("Rytm unplugged", controller.statusText.getValue());
        assertTrue(controller.getLog().contains("Rytm unplugged\n"));
    }

    @Test
    public void staleLinkReconnectsAndRepeatsTheStep() throws Exception {
        connect();
        RytmDevice first = controller.getMidiLink();
        // Closing the input port makes the live link stale. The next read must log this, reconnect
        // and repeat the read, which is why the path still ends up at /Kits.
        first.inputPort.close();
        controller.readFile("/Kits");
        Jobs.await(controller);
        assertTrue(controller.getLog().contains("Link went stale during reading /Kits; reconnecting"));
        // A new RytmDevice object, not the closed one.
        assertTrue(controller.getMidiLink() != first);
        assertEquals("/Kits", controller.getPath());
    }

    @Test
    public void browseOpensAFolderAndShowsItsEntries() {
        rytm.putFile("/Kits/snare", new byte[64 + 9600]);
        connect();
        controller.readFile("/Kits");
        Jobs.await(controller);
        assertEquals("/Kits", controller.getPath());
        assertEquals(List.of("snare:9664"), shown());
    }

    @Test
    public void makeFolderCreatesItInTheCurrentFolder() {
        connect();
        // Given the name string and 3, the job makes a folder. The delete test passes an entry and
        // 1.
        run("Creating folder", new JobActionCoroutine(controller, "Loops", null, 3));
        assertEquals("Folder created", controller.statusText.getValue());
        assertTrue(rytm.list("/").contains("Loops"));
        // The new folder is placed with the folders, ahead of the file, in the refreshed listing.
        assertEquals(List.of("Kits/", "Loops/", "kick:96064"), shown());
    }

    @Test
    public void deleteRemovesTheFileWithTheNewRequest() {
        connect();
        // Index 1 is kick because folders come first.
        ArchiveEntry kick = controller.stems.getValue().get(1);
        run("Deleting kick", new JobActionCoroutine(controller, kick, null, 1));
        assertEquals("Deleted kick", controller.statusText.getValue());
        assertFalse(rytm.exists("/kick"));
        assertEquals(List.of("Kits/"), shown());
        // The fake records the type of each request it got, and type 0x20 must be among them.
        assertTrue(rytm.requestTypes().contains(0x20));
    }

    @Test
    public void sendWritesHeaderAndBigEndianSamples() {
        connect();
        // 10000 samples at 48 kHz ≈ 0.208 s, shown as "0.2 s".
        float[] samples = new float[10000];
        samples[0] = 0.5f;
        samples[9999] = -0.5f;
        controller.sample.setValue(new AudioData(samples, 48000));
        controller.sampleName.setValue("snare");
        // With normalize and fades off, the first and last samples reach the file unchanged.
        controller.normalizeOn.setValue(false);
        controller.fadesOn.setValue(false);
        run("Sending to Rytm\u2026", new TaskCoroutine(controller, null));
        assertTrue(controller.statusText.getValue(), controller.statusText.getValue().startsWith("Sent /snare (0.2 s in "));
        ByteBuffer file = ByteBuffer.wrap(rytm.file("/snare"));
        // 16-bit mono: 10000 × 2 = 20000 data bytes after the 64-byte header.
        assertEquals(64 + 20000, file.capacity());
        // ByteBuffer reads big-endian by default. Offset 4 holds the data length, offset 8 the
        // rate, and offset 12 holds 9999, one less than the frame count.
        assertEquals(20000, file.getInt(4));
        assertEquals(48000, file.getInt(8));
        assertEquals(9999, file.getInt(12));
        assertEquals(16384, file.getShort(64), 1);
        assertEquals(-16384, file.getShort(64 + 2 * 9999), 1);
        assertEquals(1f, controller.progress.getFloatValue(), 0f);
        assertTrue(controller.getLog().contains("Send /snare: 10000 frames"));
    }

    @Test
    public void deviceErrorsShowTheirTexts() {
        // No connection yet, so the send fails with the first error text.
        run("Sending to Rytm\u2026", new TaskCoroutine(controller, null));
        assertEquals("Error: Connect the Rytm first", controller.statusText.getValue());

        connect();
        // The fake answers writes with status 2, and that number appears in the error.
        rytm.refuseWrites(2);
        controller.sample.setValue(new AudioData(new float[100], 48000));
        run("Sending to Rytm\u2026", new TaskCoroutine(controller, null));
        assertEquals("Error: Rytm refused the file (status 2)", controller.statusText.getValue());

        // After the unplug there is no device, so the next connect fails and leaves the link null.
        ShadowRytmMidiManager.unplug();
        Jobs.until(() -> controller.getMidiLink() == null, 2000);
        connect();
        assertEquals("Error: No USB-MIDI device. Is the Rytm's USB mode set to USB MIDI, and the OTG cable in?",
                controller.statusText.getValue());
        assertNull(controller.getMidiLink());
    }

    @Test
    public void silentDeviceFailsOnEveryPort() {
        // A silent fake never replies. Connect gives up after trying every port and logs the
        // unanswered request of type 0x01.
        rytm.silent(true);
        connect();
        assertEquals("Error: The Rytm didn't answer on any port. See the log below.", controller.statusText.getValue());
        assertTrue(controller.getLog().contains("\u2717 Rytm did not answer (type 0x01)"));
    }
}
