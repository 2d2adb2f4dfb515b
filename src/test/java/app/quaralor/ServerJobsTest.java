/*
 * Tests the stem-server jobs of RytmController against a local StemServer with token "t0ken":
 * checking the server, splitting a track, resuming a job, downloading one stem and sending all
 * stems to a FakeRytm. Results are read from controller state and from the "rytm"
 * SharedPreferences, where server, token, job and jobName end up. check() sets the address and
 * token before it runs ServerCheckCoroutine. split() checks first, then hands a generated WAV to
 * RytmStateSink and waits.
 */
package app.quaralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import host.FakeRytm;
import host.ShadowRytmMidiManager;
import host.StemServer;
import host.Wav;
import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private final StemServer server = new StemServer("t0ken");
    private RytmController controller;
    /**
     * The same preferences file the controller writes to.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("rytm", Context.MODE_PRIVATE);
        controller = new RytmController(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void check(String address, String token) {
        controller.serverAddressState.setValue(address);
        controller.token.setValue(token);
        controller.runBusy("Contacting stem server\u2026", new ServerCheckCoroutine(controller, null, 0));
        Jobs.await(controller);
    }

    private Uri track() throws Exception {
        // 4800 mono samples at 48 kHz, which is 0.1 s, with amplitude 8000.
        short[] pcm = new short[4800];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (8000 * Math.sin(i / 5.0));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "My Track.wav");
        new Wav(48000, 1, pcm).write(file);
        return Uri.fromFile(file);
    }

    private void split() throws Exception {
        check(server.url().replace("http://", ""), "t0ken");
        // RytmStateSink built with 8 starts the split when invoked with the URI.
        new RytmStateSink(controller, 8).invoke(track());
        Jobs.await(controller);
    }

    @Test
    public void serverCheckStoresServerTokenAndModels() {
        check(" " + server.url().replace("http://", "") + "/ ", "t0ken");
        assertEquals("Stem server OK", controller.statusText.getValue());
        assertEquals(4, controller.stemModes.getValue().size());
        assertEquals(server.url(), prefs.getString("server", null));
        assertEquals("t0ken", prefs.getString("token", null));
    }

    @Test
    public void serverCheckErrorsLeaveThePreferences() throws Exception {
        // Each failure below leaves the preferences unwritten.
        check("", "t0ken");
        assertEquals("Error: Pair with your computer first: run the installer there and scan its code.", controller.statusText.getValue());
        check("ftp://host", "t0ken");
        assertEquals("Error: That server address isn't valid. It looks like http://100.x.y.z:8765", controller.statusText.getValue());
        check(server.url(), "wrong");
        assertEquals("Error: Wrong token. Run ~/.rytm-stems/pair, scan again.", controller.statusText.getValue());
        // A rejected token leaves stemModes empty.
        assertTrue(controller.stemModes.getValue().isEmpty());
        int closed;
        // Binding port 0 and closing the socket leaves a free port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        check("127.0.0.1:" + closed, "t0ken");
        assertEquals("Error: can't reach the computer. Awake? Same Wi-Fi or Tailscale?", controller.statusText.getValue());
        assertNull(prefs.getString("server", null));
    }

    @Test
    public void chosenModelGoesWithTheSplitUntilStemsAreReady() throws Exception {
        // The chosen model goes with the upload. With "vocals" the server returns two stems.
        controller.stemMode.setValue("vocals");
        split();
        assertEquals("vocals", server.lastModel());
        assertEquals("Stems ready: vocals, instrumental", controller.statusText.getValue());
        assertEquals("My Track", controller.jobName.getValue());
        assertEquals(controller.jobId.getValue(), prefs.getString("job", null));
        assertEquals("My Track", prefs.getString("jobName", null));
        assertEquals(List.of("vocals", "instrumental"), controller.getJobStatus().stems);
    }

    @Test
    public void resumeFindsTheJobOrForgetsAGoneOne() throws Exception {
        split();
        // ConnectCoroutine with 1 checks the saved job. This split used the default model, so six
        // stems are reported.
        controller.runBusy("Checking job\u2026", new ConnectCoroutine(controller, null, 1));
        Jobs.await(controller);
        assertEquals("Stems ready: drums, bass, vocals, guitar, piano, other", controller.statusText.getValue());

        // An unknown job id clears both the field and the saved "job".
        controller.jobId.setValue("gone");
        controller.runBusy("Checking job\u2026", new ConnectCoroutine(controller, null, 1));
        Jobs.await(controller);
        assertEquals("Error: That job isn't on the Mac any more. Split the track again.", controller.statusText.getValue());
        assertNull(controller.jobId.getValue());
        assertNull(prefs.getString("job", null));
    }

    @Test
    public void stemIsDownloadedDecodedAndHandedToTheCallback() throws Exception {
        split();
        boolean[] called = {false};
        controller.downloadFile("bass", () -> {
            called[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        Jobs.await(controller);
        assertEquals("Loaded stem bass", controller.statusText.getValue());
        assertTrue(called[0]);
        // The decoded stem has as many samples as the uploaded track.
        assertEquals(4800, controller.sample.getValue().samples.length);
        // The sample name is the job name, "_", then the stem.
        assertEquals("My Track_bass", controller.sampleName.getValue());
    }

    @Test
    public void sendAllPutsEveryStemInAJobFolder() throws Exception {
        split();
        controller.runBusy("Looking for the Rytm\u2026", new ConnectCoroutine(controller, null, 0));
        Jobs.await(controller);
        // Needs the Rytm connection made just above.
        controller.runBusy("Sending all stems\u2026", new StemSendJob(controller, null));
        Jobs.await(controller);
        assertEquals("All stems in /My Track", controller.statusText.getValue());
        FakeRytm rytm = ShadowRytmMidiManager.device();
        // Each stem becomes a file in a folder named after the job, listed alphabetically.
        assertEquals(List.of("bass", "drums", "guitar", "other", "piano", "vocals"), rytm.list("/My Track"));
        // 64-byte header plus 2 bytes for each of the 4800 samples.
        assertEquals(64 + 2 * 4800, rytm.file("/My Track/drums").length);
        // Afterwards the controller browses into the job folder and shows its six stems.
        assertEquals("/My Track", controller.getPath());
        assertEquals(6, controller.stems.getValue().size());
    }
}
