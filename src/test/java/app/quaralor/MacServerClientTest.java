/*
 * Checks that MacServerClient turns the stem server's HTTP failures into readable messages. A
 * local StemServer with token "secret" is started and stopped around each test. failure() expects
 * parseResponse to throw and returns the exception's message.
 */
package app.quaralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import host.StemServer;
import java.io.IOException;
import java.net.HttpURLConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MacServerClientTest {
    private final StemServer server = new StemServer("secret");

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * fail throws an AssertionError, which catch (Exception) does not take, so a response that
     * parses cleanly fails the test instead of returning null.
     */
    private static String failure(HttpURLConnection connection) {
        try {
            MacServerClient.Companion.parseResponse(connection);
            fail("expected an error");
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Test
    public void statusCodesBecomeReadableMessages() throws Exception {
        // A base URL ending in "/" still reaches /models, and the parsed reply has a "stems" key.
        MacServerClient good = new MacServerClient(server.url() + "/", "secret");
        assertTrue(MacServerClient.Companion.parseResponse(good.openApi("/models")).has("stems"));
        assertEquals("Wrong token. Run ~/.rytm-stems/pair, scan again.",
                failure(new MacServerClient(server.url(), "wrong").openApi("/models")));
        assertEquals("That job isn't on the Mac any more. Split the track again.", failure(good.openApi("/jobs/nope")));
        HttpURLConnection post = good.openApi("/jobs");
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        // A hand-built multipart body names model "none". The server's 400 text is appended to the
        // message.
        post.getOutputStream().write("--b\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\nnone\r\n--b--\r\n".getBytes());
        assertEquals("Mac server error 400: unknown model none", failure(post));
        try {
            // downloadStem gives a bare "download 404" IOException rather than the readable job
            // message.
            good.downloadStem("nope", "a b", java.io.File.createTempFile("stem", ".wav"));
            fail("expected an error");
        } catch (IOException e) {
            assertEquals("download 404", e.getMessage());
        }
    }
}
