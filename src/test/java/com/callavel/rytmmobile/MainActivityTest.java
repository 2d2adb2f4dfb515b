/*
 * Starts MainActivity from pairing links, a USB attach and a plain launch under Robolectric. A
 * local StemServer is built with the token t0ken, the same token the good pairing link carries.
 * start() builds and resumes the activity and idles the main looper until the controller is no
 * longer busy. The tests then check the status text, selected tab and stored preferences.
 */
package com.callavel.rytmmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.quaralor.RytmController;
import host.StemServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final StemServer server = new StemServer("t0ken");

    @Before
    public void setUp() throws Exception {
        server.start();
        RytmController.instance = null;
        // The status light blinks while busy: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles the main looper at least once and repeats while the controller is busy, giving up
     * after 60 s so a stuck job fails the assertions instead of hanging.
     */
    private static void await(RytmController controller) {
        long end = System.currentTimeMillis() + 60000;
        do {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } while (controller.isBusy() && System.currentTimeMillis() < end);
    }

    private RytmController start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RytmController controller = activity.getController();
        await(controller);
        return controller;
    }

    @Test
    public void pairingLinkOpensSplitAndChecksTheServer() {
        // The address is wrapped in spaces before encoding. The stored server equalling
        // server.url() shows that the link's address is trimmed.
        RytmController controller = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rytmmobile://pair?url=" + Uri.encode(" " + server.url() + " ") + "&token=t0ken")));
        // A good link switches selectedIndex to 2, and the server check finishes before busy
        // clears.
        assertEquals(2, controller.selectedIndex.getIntValue());
        assertEquals("Stem server OK", controller.statusText.getValue());
        assertEquals(server.url(), RuntimeEnvironment.getApplication().getSharedPreferences("rytm", Context.MODE_PRIVATE).getString("server", null));
    }

    @Test
    public void badPairingLinksSayWhy() {
        RytmController controller = start(new Intent(Intent.ACTION_VIEW, Uri.parse("rytmmobile://pair?url=&token=x")));
        assertEquals("Error: incomplete pairing link. Run ~/.rytm-stems/pair, scan again.", controller.statusText.getValue());
        // Nulled again, as in setUp, so the second link is handled with RytmController.instance
        // empty.
        RytmController.instance = null;
        controller = start(new Intent(Intent.ACTION_VIEW, Uri.parse("rytmmobile://pair?url=ftp://x&token=x")));
        assertEquals("Error: bad server address in pairing link: ftp://x", controller.statusText.getValue());
    }

    @Test
    public void usbAttachConnectsToTheRytm() {
        // The attach intent carries no data or extras, so the connection follows from the action
        // alone.
        RytmController controller = start(new Intent("android.hardware.usb.action.USB_DEVICE_ATTACHED"));
        assertEquals("Connected: Analog Rytm MKII 1.70", controller.statusText.getValue());
    }

    @Test
    public void resumeChecksForAnUpdate() {
        server.offerRelease(121, "1.2.1", new byte[10], "notes");
        RuntimeEnvironment.getApplication().getSharedPreferences("rytm", Context.MODE_PRIVATE).edit()
                .putString("releaseUrl", server.url() + "/release.json").apply();
        RytmController controller = start(new Intent(Intent.ACTION_MAIN));
        // The update check can still be running after busy clears, so updateInfo is polled for up
        // to 5 s more.
        long end = System.currentTimeMillis() + 5000;
        while (controller.updateInfo.getValue() == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNotNull(controller.updateInfo.getValue());
        // A positive lastUpdateCheck shows the check's time was recorded.
        assertTrue(controller.lastUpdateCheck > 0);
    }
}
