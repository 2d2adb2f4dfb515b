/*
 * Runs the in-app update flow under Robolectric against a local StemServer feed. setUp points the
 * releaseUrl preference at the feed before the controller is built, and each test offers a
 * release. check() runs a RytmTask and waits for updateInfo. update() grants install permission,
 * invokes the Update action and waits for updateProgress to fall below zero. The tests then read
 * the started intent, the status text or the downloaded file.
 */
package app.quaralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.quaralor.ui.ViewModelActionRunner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import host.StemServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    private final StemServer feed = new StemServer("unused");
    private final Application app = RuntimeEnvironment.getApplication();
    private RytmController controller;

    @Before
    public void setUp() throws Exception {
        feed.start();
        // Written before new RytmController so the release check reads the feed's address; apply()
        // updates the in-memory preferences at once.
        app.getSharedPreferences("rytm", Context.MODE_PRIVATE).edit().putString("releaseUrl", feed.url() + "/release.json").apply();
        controller = new RytmController(app);
    }

    @After
    public void tearDown() {
        feed.stop();
    }

    private void check() {
        BuildersKt.launch(controller.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RytmTask(controller, null, 0));
        // Waits at most 3000 ms for updateInfo. When nothing newer is offered it stays null, so
        // sameOrOlderReleaseOffersNothing sits out the whole wait before asserting.
        Jobs.until(() -> controller.updateInfo.getValue() != null, 3000);
    }

    /** The Update button, once the user has allowed the app to install packages. */
    private void update() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        new ViewModelActionRunner(controller, 0).invoke();
        // The flow ends with updateProgress at -1 both after the install intent starts and after a
        // checksum failure, so a negative value marks the end.
        Jobs.until(() -> controller.updateProgress.getFloatValue() < 0, 10000);
    }

    @Test
    public void newerReleaseIsDownloadedCheckedAndInstalled() {
        byte[] apk = new byte[200000];
        apk[7] = 42;
        // Version code 121 is offered, while 120 in sameOrOlderReleaseOffersNothing yields no
        // updateInfo.
        feed.offerRelease(121, "1.2.1", apk, "Faster sends");
        check();
        assertEquals("1.2.1", controller.updateInfo.getValue().name);
        update();
        assertEquals(-1f, controller.updateProgress.getFloatValue(), 0f);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.callavel.rytmmobile.updates", install.getData().getAuthority());
        // The installer can read the content URI only because FLAG_GRANT_READ_URI_PERMISSION is
        // set.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadReportsProgressUpToTheWholeFile() throws Exception {
        byte[] apk = new byte[300000];
        feed.offerRelease(122, "1.2.2", apk, "");
        check();
        List<Float> seen = new ArrayList<>();
        // downloadUpdate is called directly, with a Kotlin lambda that from Java must return
        // Unit.INSTANCE.
        java.io.File file = UpdateManager.downloadUpdate(app, controller.updateInfo.getValue(), p -> {
            seen.add(p);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(apk.length, file.length());
        // More than one report, with the first below 1, shows that progress over the 300000 bytes
        // came in steps; the last report must be exactly 1.
        assertTrue(seen.size() > 1 && seen.get(0) < 1f);
        assertEquals(1f, seen.get(seen.size() - 1), 0f);
    }

    @Test
    public void updateFirstAsksToAllowInstalls() {
        feed.offerRelease(121, "1.2.1", new byte[10], "");
        check();
        // setCanRequestPackageInstalls(true) is not called here, so the action opens the
        // unknown-sources settings for this package.
        new ViewModelActionRunner(controller, 0).invoke();
        assertEquals("Allow Rytm Mobile to install apps, then tap Update again.", controller.statusText.getValue());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.callavel.rytmmobile", settings.getDataString());
    }

    @Test
    public void sameOrOlderReleaseOffersNothing() {
        feed.offerRelease(120, "1.2.0", new byte[10], "");
        check();
        assertNull(controller.updateInfo.getValue());
    }

    @Test
    public void wrongHashStartsNoInstaller() {
        feed.offerRelease(130, "1.3.0", new byte[1000], "");
        // The feed's checksum no longer matches the APK, so after the download no installer
        // activity may start.
        feed.corruptSha();
        check();
        update();
        assertEquals("Error: Update file is damaged (checksum mismatch)", controller.statusText.getValue());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
